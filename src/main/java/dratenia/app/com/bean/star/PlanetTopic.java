package dratenia.app.com.bean.star;

/**
 * A topic posted in a planet; no value is read.
 */
public class PlanetTopic {
}
