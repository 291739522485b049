package app.ui;

// Styleable of CredentialsInputLayout and the index of its attribute
public final class ResourceIdsB {
    public static int[] idSetA = R.styleable.CredentialsInputLayout;
    public static int valueAlpha = R.styleable.CredentialsInputLayout_helperVisible;
}
