package dratenia.app.com.bean.star;

/**
 * A planet (community); no value is read.
 */
public class PlanetInfo {
}
