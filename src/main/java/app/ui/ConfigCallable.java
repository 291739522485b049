/*
 * Runs a confirmation request as a Callable. call() routes through runTask, which sends the stored
 * key and a decoded second string through PhotoTanGateway3.sendConfirmation, then passes that
 * Result and a ResponseValueMapper to the owner's client.withResult.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {

    public final PhotoTanGateway3 owner;

    public final String key;

    @Override
    public final Object call() {
        return (Object) runTask(158605);
    }

    public Object dispatch(int id, Object... args) {
        return runTask(id, args);
    }

    public ConfigCallable(PhotoTanGateway3 owner, String str) {
        this.owner = owner;
        this.key = str;
    }

    private Object runTask(int id, Object... args) {
        // The branch depends on id modulo a divisor derived from SecureRandomSource.getSeedInt();
        // other remainders make call() return null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                {
                    PhotoTanGateway3 photoTanGateway3 = owner;
                    String str = key;
                    com.github.kittinunf.result.Result sendConfirmation = PhotoTanGateway3.sendConfirmation(photoTanGateway3, str, CustomCurveParams.decodeText("", (short) (SecureRandomSource3.nextInt2() ^ (0x4ecb515f | 0xb134fe0c) & (~1321947487 | ~-1321927156))));
                    // The mapped value is cast to String, so a non-String result from withResult
                    // throws ClassCastException out of call().
                    return (String) photoTanGateway3.client.withResult(sendConfirmation, new ResponseValueMapper(photoTanGateway3));
                }
            default:
                return null;
        }
    }
}
