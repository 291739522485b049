package app.ui;

// Written from its caller (Defaults15's initializer resets it); stands nowhere in the tree.
public class TextDefaultHolder {
    public static String text;
}
