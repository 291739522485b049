package app.ui;

/** Written from its one subclass, BitVector: a vector over a finite field that knows its length. */
public abstract class BitVectorBase {
    public int length;
}
