/*
 * Mutable holder for two strings; both are set by the constructor and can be reassigned later.
 */
package app.ui;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
