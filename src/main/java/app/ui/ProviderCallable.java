/*
 * Wraps a PhotoTanGateway3 as a Callable: call and invokeWithArgs both pass an integer id to
 * dispatch. Its working branch reads the value held in the gateway's tanStore, sends it with a
 * decoded label through sendConfirmation, and returns the client's response as a string.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

public final class ProviderCallable implements Callable {
    public final PhotoTanGateway3 session;

    public ProviderCallable(PhotoTanGateway3 photoTanSession) {
        this.session = photoTanSession;
    }

    @Override
    public final Object call() {
        return dispatch(673329);
    }

    public Object invokeWithArgs(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int id, Object... args) {
        // Only the remainder of the id modulo a computed divisor selects the branch; remainder 867
        // runs the confirmation, every other remainder returns null, and args are never read.
        switch (id % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                {
                    PhotoTanGateway3 gateway = this.session;
                    String pinValue = gateway.tanStore.get();
                    int i1 = SeedMixer.nextInt() ^ 0x234E32C3;
                    // The client's result is mapped through ResponseStringLookup and then cast to
                    // String, so a result of any other type would fail with ClassCastException.
                    String photoTanResponse = (String) gateway.client.withResult(
                            PhotoTanGateway3.sendConfirmation(gateway, pinValue,
                                    ResultMapper6.decodeLiteral("",
                                            (short) (RandomSource2.nextIntSeeded() ^ 0x41FF),
                                            (short) (RandomSource2.nextIntSeeded() ^ i1))),
                            (Function2) ResponseStringLookup.INSTANCE);
                    return photoTanResponse;
                }
            default:
                return null;
        }
    }
}
