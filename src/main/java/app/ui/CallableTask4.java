package app.ui;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

public final class CallableTask4 implements Callable {
    public final PhotoTanGateway3 gateway;
    public final String key;

    public CallableTask4(PhotoTanGateway3 photoTanGateway3, String str) {
        this.gateway = photoTanGateway3;
        this.key = str;
    }

    @Override
    public final Object call() {
        return (Object) callImpl(349551);
    }

    private Object callImpl(int selector, Object... methodArgs) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                PhotoTanGateway3 gateway = this.gateway;
                String key = this.key;
                String tag = gateway.tag;
                int firstMix = SeedGenerator.getSeedInt() ^ 0x5080d69;
                int secondMix = SeedMixer.getCachedInt() ^ 0x8748d2a3;
                com.github.kittinunf.result.Result request = PhotoTanGateway3.sendRequest(gateway, key, tag,
                        ResultMapper6.decodeLiteral("", (short) (SeedRegister.getSeedInt() ^ firstMix),
                                (short) (SeedRegister.getSeedInt() ^ secondMix)));
                return (String) gateway.client.withResult(request, (Function2) ResponseStringLookup.INSTANCE);
        }
        return null;
    }

    public Object dispatch(int selector, Object... data) {
        return callImpl(selector, data);
    }
}
