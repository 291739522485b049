package app.ui;

public abstract class EmptyFallbackFactory {
    public static final BasicSequence emptyProvider = new BasicSequence();
    public static final DerSetSequence defaultProvider = new DerSetSequence();

    public static BasicSequence create(GrowableObjectArray growableObjectArray) {
        return growableObjectArray.count < 1 ? emptyProvider : new BasicSequence(growableObjectArray);
    }
}
