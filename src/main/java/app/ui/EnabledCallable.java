package app.ui;

import java.util.concurrent.Callable;

public final class EnabledCallable implements Callable {
    
    public final AvailabilityChecker4 owner;
        
    @Override
    public final Object call() {
        return (Object) dispatchCall2(731443,  new Object[0]);
    }
        
    /**
     * Runs the handler selected by {@code flags}.
     */
    public Object dispatchCall(int flags, Object... args) {
        return dispatchCall2(flags, args);
    }

    public EnabledCallable(AvailabilityChecker4 owner) {
        this.owner = owner;
    }
        
    // Routes a call to its handler by the remainder of the given id.
    private Object dispatchCall2(int flags, Object... args) {
        int _tc = flags % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch(_tc) {
            case 867: {
                return owner.getApi().isReady7() && !owner.getFlag().get().booleanValue();
            }
            default :
        }
        return null;
    }
}
