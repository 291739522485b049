package app.ui;

// Written from its implementer FieldInjector: takes a string value.
public interface StringInjectable {
    void inject(String value);
}
