package app.ui;

public class LabelledCode
{

    public LabelledCode(String s, int i)
    {
        label = s;
        code = i;
    }

    public LabelledCode(String s, int i, ConstructorMarker constructormarker)
    {
        this(s, i);
    }

    public final String label;
    public final int code;
}
