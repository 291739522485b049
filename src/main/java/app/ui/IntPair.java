/*
 * Holds two mutable int fields, readable directly or through getters.
 */
package app.ui;

public class IntPair {
    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
