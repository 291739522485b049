package app.ui;

/**
 * Final class that exposes one shared instance through a static constant.
 */
public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
}
