package app.ui;

// Styleable of RoundedMaskView and the indexes of its attributes
public final class StyleableIds {
    public static int[] roundedMaskView = R.styleable.RoundedMaskView;
    public static int roundedMaskViewCornerRadius = R.styleable.RoundedMaskView_roundedMaskCornerRadius;
    public static int roundedMaskViewFillColor = R.styleable.RoundedMaskView_roundedMaskFillColor;
    public static int roundedMaskViewInset = R.styleable.RoundedMaskView_roundedMaskInset;
}
