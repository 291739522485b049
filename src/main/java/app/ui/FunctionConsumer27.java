/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, and separately loads and calls a static
 * no-argument method by reflection. accept and dispatch both go through handleEvent, which picks a
 * branch from the event id modulo a divisor computed at runtime. Only remainder 447 calls the
 * wrapped function with the first argument; any other remainder does nothing.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer27 implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object t) {
        // Because t has static type Object, varargs wraps it in a one-element array, so
        // handleEvent sees it as args[0].
        handleEvent(66863, t);
    }

    public Object dispatch(int id, Object... args) {
        // Unlike accept, this passes args through as given, so the caller must put the value at
        // index 0.
        return this.handleEvent(id, args);
    }

    public FunctionConsumer27(Function1 function) {
        this.function = function;
    }

    private Object handleEvent(int id, Object... args) {
        switch(id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object value = args[0];
                this.function.invoke(value);
                return null;
            default:
                return null;
        }
    }

    /**
     * The class and method names come from strings decoded at runtime. The method is looked up
     * among declared methods with no parameters, made accessible and invoked with a null receiver,
     * so it must be static.
     */
    public static long invokeReflectively() throws Throwable {
        int seed = SeedGenerator.getSeedInt();
        int mask = (0x2044763 | 0xf8f3adc9) & (~33834851 | ~-118247991);
        int xorPart = 0x2f279a7f ^ 0x4176616d;
        int classMask = ~1850867476 & xorPart | ~xorPart & 0x6e51ff14;
        short classKey = (short) (RandomSource2.nextIntSeeded() ^ (~mask & seed | ~seed & mask));
        int classSeed = RandomSource2.nextIntSeeded();
        Class<?> targetClass = Class.forName(ResultMapper6.decodeLiteral("", classKey,
                (short) (~classMask & classSeed | ~classSeed & classMask)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodSeed = SeedGenerator2.getIntSeed();
        int methodMask = (methodSeed | 0x234e2d0b) & (~methodSeed | ~592325899);
        short methodKey = (short) (SeedGenerator2.getIntSeed() ^ (0x351b0112 | 0x351b03bc) & (~890962194 | ~890962876));
        int methodKeySeed = SeedGenerator2.getIntSeed();
        Method method = targetClass.getDeclaredMethod(FingerprintAuthHelper.decodeText("", methodKey,
                (short) (~methodMask & methodKeySeed | ~methodKeySeed & methodMask)), parameterTypes);

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the target method's own exception rather than the reflection wrapper.
            throw e.getCause();
        }

        // The result is unboxed, so a target that returns null raises NullPointerException here.
        return (Long) result;
    }
}
