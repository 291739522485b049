package app.ui;

// Defaults15's initializer resets it.
public class TextDefaultHolder {
    public static String text;
}
