package app.ui;

/**
 * The polynomial of an extension field: its degree, the factor by which the extension multiplies the dimension.
 */
public interface Settings2 {
    int getFactor();
}
