package app.ui;

/** A vector over a finite field that knows its length. */
public abstract class BitVectorBase {
    public int length;
}
