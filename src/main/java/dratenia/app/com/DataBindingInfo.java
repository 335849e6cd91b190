/*
 * Declares an empty public class with no fields or methods.
 */
package dratenia.app.com;

public class DataBindingInfo {
}
