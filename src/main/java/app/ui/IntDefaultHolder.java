package app.ui;

// Defaults15's initializer resets it.
public class IntDefaultHolder {
    public static int value;
}
