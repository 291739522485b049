/*
 * Wraps a GrowableObjectArray as a DerSetEncoder or an EncodableSequence; when count is below one,
 * each method returns its shared no-argument instance, otherwise a new one built from the array.
 */
package app.ui;

public abstract class FallbackFactory {
    public static final DerSetEncoder defaultFactory = new DerSetEncoder();
    public static final EncodableSequence alternateFactory = new EncodableSequence();

    public static DerSetEncoder create(GrowableObjectArray growableObjectArray) {
        return growableObjectArray.count < 1 ? defaultFactory : new DerSetEncoder(growableObjectArray);
    }

    public static EncodableSequence createAlternate(GrowableObjectArray growableObjectArray) {
        return growableObjectArray.count < 1 ? alternateFactory : new EncodableSequence(growableObjectArray);
    }
}
