/*
 * Callable that performs a request for a PhotoTanLoginRepository and turns the reply into a
 * PhotoTanState. call passes a fixed selector to dispatchCall, which does the work only when the
 * remainder against a run-time divisor is 867 and otherwise returns null. The request is built
 * from the repository's state and a path decoded from a string. It is executed with the session
 * token and the repository token. The third component of the execution result is then handed to
 * the session together with a ResultStatusMapper for mapping.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

public final class ResultCallable4 implements Callable {
    public final PhotoTanLoginRepository context;

    @Override
    public final Object call() {
        return dispatchCall(225021);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchCall(selector, args);
    }

    public ResultCallable4(PhotoTanLoginRepository repository) {
        this.context = repository;
    }

    private Object dispatchCall(int selector, Object... varArgs) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                PhotoTanLoginRepository repository = this.context;
                // repository.state must be a RequestFactory.Convenience, or this cast throws
                // ClassCastException.
                com.github.kittinunf.fuel.core.RequestFactory.Convenience account = (com.github.kittinunf.fuel.core.RequestFactory.Convenience) repository.state;
                int seed = SeedGenerator2.getIntSeed();
                int mask = ~571061880 & 0x147fa40 | ~21494336 & 0x2209b678;
                int mask2 = ~-1326910741 & 0x4f17360f | ~1326921231 & 0xb0e8f2eb;
                int seed2 = SeedGenerator2.getIntSeed();
                int mask3 = ~-436096641 & 0x3ab06151 | ~984637777 & 0xe601b17f;
                int mask4 = ~mask3 & seed2 | ~seed2 & mask3;
                int seed3 = SecureRandomSource.getSeedInt();
                int seed4 = SecureRandomSource.getSeedInt();
                // component3 keeps only the third part of what executeRequest returns, the Result,
                // and drops the first two.
                com.github.kittinunf.result.Result outcome = (com.github.kittinunf.result.Result) WebRequestReporter.executeRequest(RequestDefaultsKt.requestByPathWithList(account,
                        PathStringDecoder.decode("",
                        (short) ((seed3 | mask2) & (~seed3 | ~mask2)), (short) (~mask4 & seed4 | ~seed4 & mask4)), null), repository.session.getSessionToken(), repository.token).component3();
                // mapResult receives the Result and a mapper bound to this repository; its return
                // is cast to PhotoTanState, so it has to produce one.
                return (PhotoTanState) repository.session.mapResult(outcome, (Function2) new ResultStatusMapper(repository));
            default:
                return null;
        }
    }
}
