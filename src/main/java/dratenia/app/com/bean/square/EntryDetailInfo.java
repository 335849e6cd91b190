package dratenia.app.com.bean.square;

/**
 * An encyclopedia entry in a paged list; its list rows show the name.
 */
public class EntryDetailInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
