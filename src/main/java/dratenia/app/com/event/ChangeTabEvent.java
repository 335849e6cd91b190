package dratenia.app.com.event;

/**
 * Asks MainTabActivity to show the bottom tab with this index.
 */
public class ChangeTabEvent {
    private final int index;

    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
