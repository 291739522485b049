/*
 * Turns a GrowableObjectArray into a DerSequence, returning the one shared emptyProvider when
 * count is below one instead of allocating a new sequence.
 */
package app.ui;

public abstract class EmptyFallbackFactory {
    public static final DerSequence emptyProvider = new DerSequence();
    public static final DerSetSequence defaultProvider = new DerSetSequence();

    public static DerSequence create(GrowableObjectArray growableObjectArray) {
        return growableObjectArray.count < 1 ? emptyProvider : new DerSequence(growableObjectArray);
    }
}
