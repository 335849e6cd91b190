package dratenia.app.com.bean.square;

/**
 * A hot encyclopedia entry; its list rows show the name.
 */
public class EntryInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
