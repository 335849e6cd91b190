/*
 * Empty class; it declares no fields, constructors or methods.
 */
package dratenia.app.com.floating;

public class GlobalFloating {
}
