/*
 * Holds one eagerly created shared instance of an otherwise empty class.
 */
package app.ui;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
