/*
 * Pairs an RxJava Consumer over a Kotlin Function1 with a static helper that calls a no-argument
 * static method by reflection. accept dispatches each item so case 447 invokes the function;
 * invokeNamedStatic builds a class name and a method name from keys mixed with runtime values,
 * looks the method up on that class, opens access and invokes it with no receiver.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class ReflectiveConsumer2 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        dispatchInternal(440453 , t);
    }

    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }
    
    private Object dispatchInternal(int d, Object... args) {
        switch (d % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 447:
                Object t = args[0];
                this.function.invoke(t);
                return null;
            default:
                return null;
        }
    }
    public ReflectiveConsumer2(Function1 function) {
        super();
        this.function = function;
    }
    public static void invokeNamedStatic() throws Throwable {
       
        // use reflection; class and method names are decoded at runtime
        int classMix = ~149238253 & 0x4f24a25a | ~1327800922 & 0x8e531ed;
        // classKey is classMix XOR a constant, written as and-not terms; with OffsetSource it
        // yields the two shorts passed to RegexHolder.decodeString.
        int classKey = ~-1203867084 & classMix | ~classMix & 0xb83e7234;
        short classBase = (short) (OffsetSource.value() ^ (0x5a6170bb | 0xa59ec7cb) & (~1516335291 | ~-1516320821));
        int classMask = OffsetSource.value();
        Class<?> clazz = Class.forName( RegexHolder.decodeString("", classBase, (short) ((classMask | classKey) & (~classMask | ~classKey))));
        Class[] paramTypesCls = new Class[0];
        Object[] paramObjects = new Object[0];
        int stepKey = RandomSource2.nextIntSeeded() ^ 0x4116671d;
        short offsetBase = (short) (RandomSource2.nextIntSeeded() ^ (0x7b3b1ee1 | 0x7b3b1767) & (~2067472097 | ~2067470183));
        short offsetStep = (short) (RandomSource2.nextIntSeeded() ^ stepKey);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Each code point becomes an offset via its CharMapper, is lowered by offsetBase XOR
        // (index × offsetStep), and is mapped back; index 2 with step 3 and base 5 gives 6 XOR 5 =
        // 3, so the offset drops by 3.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            int shift = length * offsetStep;
            decoded[length] = mapper.fromOffset(offset - ((shift | offsetBase) & (~shift | ~offsetBase)));
            length++;
        }
        // getDeclaredMethod also finds private methods, but only ones declared on clazz itself,
        // not inherited ones.
        Method targetMethodMethod = clazz.getDeclaredMethod(
            new String(decoded, 0, length)
              , paramTypesCls
            );
        try {
            targetMethodMethod.setAccessible(true);
                
            targetMethodMethod.invoke(null
                  , paramObjects
                );
            return;
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the method's own exception instead of the
            // reflective wrapper.
            throw e.getCause();
        }
    }

}
