/*
 * Holds two strings in final fields, set once at construction.
 */
package app.ui;

public class StringPair2 {
  public final String first;
  public final String second;

  public StringPair2(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
