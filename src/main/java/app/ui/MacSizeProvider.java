/*
 * Declares one method, getMacSize, which returns an int.
 */
package app.ui;

public interface MacSizeProvider {
    public int getMacSize();
}
