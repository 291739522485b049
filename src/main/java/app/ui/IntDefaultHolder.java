package app.ui;

// Written from its caller (Defaults15's initializer resets it); stands nowhere in the tree.
public class IntDefaultHolder {
    public static int value;
}
