/*
 * RxJava Action that, when run and the dispatch remainder hits case 6225, posts null to the
 * owner's recipientName. Any other remainder does nothing.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class PostNullAction2 implements Action {
    public final TransferViewModel owner;

    @Override
    public final void run() {
        dispatchImpl(388117);
    }

    public Object dispatch(int primary, Object... args) {
        return dispatchImpl(primary, args);
    }

    public PostNullAction2(TransferViewModel owner2) {
        this.owner = owner2;
    }

    private Object dispatchImpl(int primary, Object... args) {
        switch (primary % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                this.owner.recipientName.postValue(null);
                return null;
            default:
                return null;
        }
    }
}
