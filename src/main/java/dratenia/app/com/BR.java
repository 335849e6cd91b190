/*
 * Declares one integer constant, _all, whose value is zero.
 */
package dratenia.app.com;

public class BR {
  public static final int _all = 0;
}
