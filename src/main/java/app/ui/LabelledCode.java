/*
 * Immutable pair of a text label and an integer code.
 */
package app.ui;

public class LabelledCode
{

    public LabelledCode(String s, int i)
    {
        label = s;
        code = i;
    }

    /**
     * The marker argument is ignored, and construction goes to the two-argument form.
     */
    public LabelledCode(String s, int i, kotlin.jvm.internal.DefaultConstructorMarker constructormarker)
    {
        this(s, i);
    }

    public final String label;
    public final int code;
}
