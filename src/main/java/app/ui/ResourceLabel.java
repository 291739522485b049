/*
 * Holds a fixed resource id with a label and hint that can change later; the one-argument
 * constructor leaves both null.
 */
package app.ui;

public class ResourceLabel {

    public final int resourceId;
    public String label;
    public String hint;

    public ResourceLabel(int resourceId) {
        this(resourceId, null, null);
    }

    public ResourceLabel(int resourceId, String label, String hint) {
        this.resourceId = resourceId;
        this.label = label;
        this.hint = hint;
    }
}
