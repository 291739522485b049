/*
 * Acts as an RxJava Action that ends an activation step on LoginViewModel4. It clears the
 * activation-in-progress flag, swaps the UI state for a copy with new overrides, and writes a
 * debug log line made of a decoded prefix plus the account's activation id. The static bootstrap
 * method is separate from that Action path. It serializes its work on InitLock.class, builds
 * class, field and method names by decoding code points, and uses reflection for every lookup and
 * call.
 */
package app.ui;

import android.content.Context;

import io.reactivex.functions.Action;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class ActivationLogger implements Action {

    public final LoginViewModel4 state;

    @Override
    public final void run() {
        handleRun(778311);
    }

    public Object dispatch(int id, Object... args) {
        return handleRun(id, args);
    }

    public ActivationLogger(LoginViewModel4 loginViewModel4) {
        this.state = loginViewModel4;
    }

    private Object handleRun(int id, Object... args) {
        // The case taken depends on id modulo a divisor derived from
        // SecureRandomSource.getSeedInt(); any other remainder returns null with no state touched.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    LoginViewModel4 loginViewModel4 = state;
                    // postValue lets this run on any thread; the false reaches observers later on
                    // the main thread.
                    loginViewModel4.activationInProgress.postValue(false);
                    MutableStateFlow mutableStateFlow = loginViewModel4.uiStateFlow;
                    Object value;
                    // Retry loop: it reads the current state and builds a copy from it.
                    // compareAndSet succeeds only if no other writer replaced the value meanwhile,
                    // so concurrent updates are never lost.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, BiometricSettingsStrings.copyWithOverrides((BiometricSettingsStrings) value, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (0x3a3920dc | 0x3a3edf2b) & (~976822492 | ~977198891), null)));
                    Timber.Forest forest = Timber.Forest;
                    String activationId = loginViewModel4.getAccount().getActivationId();
                    int keyBase = 0x4f01c6d5 ^ 0x3ba7afff;
                    int keyMask = (keyBase | 0x74a63aa2) & (~keyBase | ~1957051042);
                    int seed = SeedGenerator2.getIntSeed();
                    short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // Decode the obfuscated string one code point at a time
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        Codec codec = Codec.forIndex(codePoint);
                        int decoded = codec.forwardsForceWidth(codePoint);
                        // The three carry-add loops give offset = key + key + key + index. For key
                        // 3 and index 2, offset goes 3→6→9→11.
                        int offset = key;
                        int addend = key;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int secondAddend = key;
                        while (secondAddend != 0) {
                            int sum = offset ^ secondAddend;
                            secondAddend = (offset & secondAddend) << 1;
                            offset = sum;
                        }
                        int indexAddend = index;
                        while (indexAddend != 0) {
                            int sum = offset ^ indexAddend;
                            indexAddend = (offset & indexAddend) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codec.decode(decoded - offset);
                        index++;
                    }
                    String prefix = new String(codePoints, 0, index);
                    // The decoded prefix is joined directly to the activation id with no separator
                    // and logged at debug level through Timber's Forest.
                    forest.d(new StringBuilder(prefix).append(activationId).toString());
                    return null;
                }
            default:
                return null;
        }
    }

    // Reads a static Context field reflectively; when it is unset, resolves an object
    // through reflective calls and hands it to a static method looked up by name.
    public static void bootstrap() throws Throwable {
        // Holding the InitLock.class monitor makes concurrent callers of this method, and any
        // other code locking the same class, run one at a time.
        synchronized (InitLock.class) {
            int keyBase = 0x302f4c2d ^ 0x7a3183cf;
            short key = (short) (SeedGenerator.getSeedInt() ^ (0x7fb5e7a7 ^ 0x804a48fe));
            short step = (short) (SeedGenerator.getSeedInt() ^ (~-1243531646 & keyBase | ~keyBase & 0xb5e13682));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                Codec codec = Codec.forIndex(codePoint);
                int decoded = codec.forwardsForceWidth(codePoint);
                // (shift | key) & (~shift | ~key) is shift XOR key, subtracted from the decoded
                // value. For shift 6 and key 3 the result is 110 ^ 011 = 101 = 5.
                int shift = index * step;
                codePoints[index] = codec.decode(decoded - ((shift | key) & (~shift | ~key)));
                // The carry loop adds 1 to index, so it both stores the next code point's slot and
                // ends as the final length.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            String className = new String(codePoints, 0, index);
            String fieldName = KeyedDecoder.decode("", (short) (SecureRandomSource.getSeedInt() ^ (0x5811dd9d ^ 0xa7ee21bc)),
                    (short) (SecureRandomSource.getSeedInt() ^ (~-1436264020 & 0x559bfcb1 | ~1436286129 & 0xaa6459ac)));
            Object fieldValue = null;
            try {
                Class<?> holderClass = Class.forName(className);
                Field field;
                // Only the getDeclaredField branch runs. It finds fields declared on that class
                // itself, including non-public ones, but not inherited fields.
                if (0 != 0) {
                    field = holderClass.getField(fieldName);
                } else {
                    field = holderClass.getDeclaredField(fieldName);
                }
                // setAccessible allows reading a non-public field. get(null) works only for a
                // static field and throws for an instance field.
                field.setAccessible(true);
                fieldValue = field.get(null);
            } catch (Throwable e) {}
            // Only a null value enters the fallback; a non-null Context ends the method with
            // nothing more done.
            if ((Context) fieldValue == null) {
                try {
                    int classMask = ~1801641903 & 0x6b629778 | ~1801623416 & 0x6b62dfaf;
                    int classSeed = SeedProvider.getSeed();
                    Class<?> cls = Class.forName(TextDecoder.decode("", (short) ((classSeed | classMask) & (~classSeed | ~classMask))));
                    int instanceKeyBase = 0x6104f933 ^ 0x1a8cd07e;
                    short instanceKey = (short) (SeedGenerator2.getIntSeed() ^ (instanceKeyBase | 0x7b884f73) & (~instanceKeyBase | ~2072530803));
                    int[] instanceName = new int["".length()];
                    CodePointReader instanceReader = new CodePointReader("");
                    int instanceLength = 0;
                    while (instanceReader.hasNext()) {
                        int codePoint = instanceReader.nextCodePoint();
                        Codec codec = Codec.forIndex(codePoint);
                        int decoded = codec.forwardsForceWidth(codePoint);
                        // (k & k) + (k | k) + k equals 3k. The next two loops add the position and
                        // then the decoded value, so each character is decoded + 3·key + position.
                        // For key 2, position 1 and decoded 100, the result is 107.
                        int sum = (instanceKey & instanceKey) + (instanceKey | instanceKey) + instanceKey;
                        int addend = instanceLength;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        while (decoded != 0) {
                            int next = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = next;
                        }
                        instanceName[instanceLength] = codec.decode(sum);
                        instanceLength++;
                    }
                    // getMethod with no parameter types finds a public no-argument method, and
                    // invoke(null) requires that method to be static.
                    Object instance = cls.getMethod(new String(instanceName, 0, instanceLength)).invoke(null);
                    int resultMask = (0x39790b51 | 0xc686c459) & (~964234065 | ~-964246439);
                    int resultSeed = PseudoRandom.nextInt();
                    short resultKey = (short) ((resultSeed | resultMask) & (~resultSeed | ~resultMask));
                    short resultStep = (short) (PseudoRandom.nextInt() ^ (0x642da372 ^ 0x9bd20fa7));
                    int[] resultName = new int["".length()];
                    CodePointReader resultReader = new CodePointReader("");
                    int resultLength = 0;
                    while (resultReader.hasNext()) {
                        int codePoint = resultReader.nextCodePoint();
                        Codec codec = Codec.forIndex(codePoint);
                        int decoded = codec.forwardsForceWidth(codePoint);
                        // The key table is indexed modulo its length, so positions wrap around
                        // when the name is longer than the table.
                        short tableKey = EntryRenderers.keyTable[resultLength % EntryRenderers.keyTable.length];
                        int doubled = resultKey;
                        int addend = resultKey;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        // + binds tighter than ^, so this computes (tableKey ^ (2·resultKey +
                        // position·resultStep)) + decoded.
                        resultName[resultLength] = codec.decode((tableKey ^ doubled + resultLength * resultStep) + decoded);
                        resultLength = (resultLength & 1) + (resultLength | 1);
                    }
                    // This time the method is called on the object just obtained, not statically.
                    Object result = cls.getMethod(new String(resultName, 0, resultLength)).invoke(instance);
                    // A null result skips the remaining lookups and the method returns normally.
                    if (result != null) {
                        Class resultClass = result.getClass();
                        int getterBase = (0x7cf63527 | 0xae9f3f) & (~2096510247 | ~11444031);
                        int getterMask = (getterBase | 0x83a76517) & (~getterBase | ~-2086181609);
                        int getterStepMask = (0x476d5abd | 0xb892adef) & (~1198348989 | ~-1198346769);
                        int getterSeed = SecureRandomSource3.nextInt2();
                        int getterStepSeed = SecureRandomSource3.nextInt2();
                        // The getter is found among public methods, including inherited ones, and
                        // is called with no arguments on the result.
                        Object argument = resultClass.getMethod(FingerprintAuthHelper.decodeText("",
                                (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask)), (short) ((getterStepSeed | getterStepMask) & (~getterStepSeed | ~getterStepMask))))
                                .invoke(result);
                        int targetMask = (0x18613826 | 0x1861148d) & (~409024550 | ~409015437);
                        short targetKey = (short) (SeedGenerator2.getIntSeed() ^ (0x615de040 ^ 0x615d94fa));
                        int targetSeed = SeedGenerator2.getIntSeed();
                        short targetStep = (short) ((targetSeed | targetMask) & (~targetSeed | ~targetMask));
                        int[] targetName = new int["".length()];
                        CodePointReader targetReader = new CodePointReader("");
                        int targetLength = 0;
                        while (targetReader.hasNext()) {
                            int codePoint = targetReader.nextCodePoint();
                            Codec codec = Codec.forIndex(codePoint);
                            // (sum & step) + (sum | step) equals sum + step, so each character is
                            // key + position + decoded + step. With sum 5 and step 3 this gives 1
                            // + 7 = 8.
                            int sum = targetKey + targetLength + codec.forwardsForceWidth(codePoint);
                            targetName[targetLength] = codec.decode((sum & targetStep) + (sum | targetStep));
                            targetLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(targetName, 0, targetLength));
                        Class[] parameterTypes = new Class[1];
                        int parameterMask = 0x3f4144dc ^ 0xc0be8f37;
                        int parameterSeed = PseudoRandom.nextInt();
                        // The single parameter type is loaded by name. getDeclaredMethod below
                        // matches this exact type, not a supertype.
                        parameterTypes[0] = Class.forName(EventConsumer.decodeString("", (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask)));
                        Object[] arguments = {argument};
                        int methodMask = (~49591417 & 0x6f2fe876 | ~1865410678 & 0x2f4b479) ^ 0x6ddb0324;
                        int methodSeed = SeedMixer.getCachedInt();
                        short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                        int[] methodName = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.nextCodePoint();
                            Codec codec = Codec.forIndex(codePoint);
                            int decoded = codec.forwardsForceWidth(codePoint);
                            short tableKey = EntryRenderers.keyTable[methodLength % EntryRenderers.keyTable.length];
                            int offset = methodKey + methodLength;
                            // (~offset & tableKey | ~tableKey & offset) is offset XOR tableKey,
                            // where offset is methodKey plus the position.
                            methodName[methodLength] = codec.decode(decoded - (~offset & tableKey | ~tableKey & offset));
                            methodLength++;
                        }
                        Method declaredMethod = targetClass.getDeclaredMethod(new String(methodName, 0, methodLength), parameterTypes);
                        try {
                            // setAccessible permits calling a non-public method. invoke(null)
                            // requires the method to be static.
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // The method's own exception is rethrown unwrapped. Because this sits
                            // inside the outer catch (Exception), only Errors and other
                            // non-Exception Throwables actually leave bootstrap, hence throws
                            // Throwable.
                            throw e.getCause();
                        }
                    }
                } catch (Exception unused) {
                }
                // Both the normal path and a swallowed Exception from the fallback end here
                // without any signal to the caller.
                return;
            }
        }
    }
}
