/*
 * Two mutable static resource ids, a label and a name, held as literals.
 */
package app.ui;

public final class ResourceIds16 {
    public static int labelId = 2131755009;
    public static int nameId = 2131755008;
}
