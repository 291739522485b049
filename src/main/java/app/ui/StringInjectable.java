package app.ui;

// Takes a string value.
public interface StringInjectable {
    void inject(String value);
}
