package app.ui;

public interface Resettable {
    Resettable copy();

    void reset(Resettable other);
}
