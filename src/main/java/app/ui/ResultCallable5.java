/*
 * A Callable that runs one request through the PhotoTanGateway3 held in request. For its fixed
 * code it casts the client's account to a fuel RequestFactory.Convenience and builds a path
 * decoded at call time. It runs that request through WebRequestReporter.executeRequest with the
 * client's Gson and the gateway's responseHandler, then gives the Result to client.withResult
 * along with a ResponseResultHandler for the same gateway. A code that matches no case returns
 * null.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCallable5 implements Callable {
    public final PhotoTanGateway3 request;

    @Override
    public final Object call() {
        return this.dispatchInternal(225021);
    }

    public Object invokeCompute(int operation, Object... parameters) {
        return this.dispatchInternal(operation, parameters);
    }

    private Object dispatchInternal(int operation, Object... parameters) {
        switch (operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                {
                    PhotoTanGateway3 gateway = request;
                    com.github.kittinunf.fuel.core.RequestFactory.Convenience account = (com.github.kittinunf.fuel.core.RequestFactory.Convenience) gateway.client.getAccount();
                    int seed = SeedGenerator2.getIntSeed();
                    int key = (0x6e8e93e7 | 0x4dc0dfdf) & (~1854837735 | ~1304485855);
                    int requestType = ~key & seed | ~seed & key;
                    int shortKey = ~-131756696 & 0x7da4f7a | ~131747706 & 0xf8258d68;
                    int seed2 = SecureRandomSource3.nextInt2();
                    // offsetKey is the low 16 bits of seed2 XOR shortKey, and it sign-extends when
                    // used as an int.
                    short offsetKey = (short) ((seed2 | shortKey) & (~seed2 | ~shortKey));

                    // Decode the obfuscated request path.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // With carry starting equal to sum, this XOR-and-carry addition doubles
                        // offsetKey, so sum ends as 2 * offsetKey.
                        int sum = offsetKey;
                        int carry = offsetKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) is a + b, so each value rises by 3 * offsetKey plus
                        // its position. For example, with offsetKey 4 the code point at position 2
                        // rises by 14.
                        codePoints[count] = codec.fromValue((sum & offsetKey) + (sum | offsetKey) + count + value);
                        // (c & 1) + (c | 1) is c + 1, so count moves on by one for each code
                        // point.
                        count = (count & 1) + (count | 1);
                    }
                    com.github.kittinunf.result.Result<String, com.github.kittinunf.fuel.core.FuelError> outcome = (com.github.kittinunf.result.Result<String, com.github.kittinunf.fuel.core.FuelError>)
                            WebRequestReporter.executeRequest(
                                    RequestDefaultsKt.requestByPathOnly(account, new String(codePoints, 0, count), null),
                                    gateway.client.getGson(), gateway.responseHandler)
                                    .component3();
                    // The third component of what executeRequest returns is passed on as a fuel
                    // Result, together with a handler bound to this same gateway.
                    gateway.client.withResult(outcome, (Function2) new ResponseResultHandler(gateway));
                    // This case returns Unit.INSTANCE, so call() yields Unit when the request path
                    // runs and null for any other code.
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    /**
     * The gateway must be set here before call or invokeCompute runs, because the request case
     * reads its client and responseHandler.
     */
    public ResultCallable5(PhotoTanGateway3 gateway) {
        this.request = gateway;
    }
}
