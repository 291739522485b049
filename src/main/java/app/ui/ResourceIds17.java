/*
 * Exposes one mutable static int, drawableId, which any code in the package can read or reassign.
 */
package app.ui;

public final class ResourceIds17 {
    public static int drawableId = 2130837539;
}
