/*
 * Picks one of two start routines at launch. If the probe reports no marker, it returns at once.
 * Otherwise, when either check is active, it decodes a class name and a method name from
 * key-derived shifts, calls that static no-argument method by reflection, and treats a true result
 * as a veto. CheckedStart runs only when a check was active and no veto came; in every other case
 * DefaultStart runs.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/*
 Chooses one of two start routines; a method looked up by reflection can veto the first one.
 */
public class ReflectiveStarter {

    public static void start() throws Throwable {
        if (Probe.isAppWithoutMarker()) return;
        boolean appropriate = ConditionCheck.isActive() || FallbackCheck.isActive();
        if (appropriate) {
            // decodes the class name
            int classKey = ClassKey.value() ^ 0x8f7af8d3;
            short shift = (short) (OffsetKey.value() ^ classKey);
            short offset = (short) (OffsetKey.value() ^ 0x418a);
            int[] classNameCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classNameLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.next();
                CharCodec codec = CharCodec.forCodePoint(c);
                // Each code point is moved by the key-derived shift plus its index, minus the
                // offset, within the code space that its CharCodec picks for it.
                classNameCodes[classNameLength] = codec.fromCode(shift + classNameLength + codec.toCode(c) - offset);
                classNameLength++;
            }
            Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] initArgs = new Object[0];

            // decodes the method name
            short methodShift = (short) ((MethodKey.value() ^ 0xf2d12fd) ^ BindingKey.value());
            int[] methodNameCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodCursor.hasNext()) {
                int c = methodCursor.next();
                CharCodec codec = CharCodec.forCodePoint(c);
                // Here the shift is XORed with the index instead of added to it, and no offset is
                // subtracted.
                methodNameCodes[methodNameLength] = codec.fromCode((methodShift ^ methodNameLength) + codec.toCode(c));
                methodNameLength++;
            }
            Method launchMethod = targetClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);

            Object result;
            try {
                launchMethod.setAccessible(true);
                result = launchMethod.invoke(null, initArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper,
                // so callers see the real failure.
                throw e.getCause();
            }
            if ((Boolean) result) appropriate = false;
        }
        if (appropriate) CheckedStart.start();
        else DefaultStart.start();
    }
}
