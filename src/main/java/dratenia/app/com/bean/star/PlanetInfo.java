package dratenia.app.com.bean.star;

/**
 * A planet (community); its list rows show the name.
 */
public class PlanetInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
