/*
 * Runs a camera preview screen that checks its preconditions, shows a live preview and hands a
 * result back to the activity that started it. The static initializer tries to load a native
 * library and records the outcome in nativeLoaded. onCreate then takes a chain of reflective
 * steps, resolving each class, method and parameter type from an encoded literal decoded with a
 * key mixed from seed values. It reads a version field, checks a runtime permission, confirms a
 * feature and scans the declared permissions, and only then builds the container. onResume places
 * a preview view and an optional MaskView in that container. The preview calls report back through
 * StatusListener, while onError and onKeyDown also end the screen, all through closePreview.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity whose container is created only when every check in onCreate passes; later callbacks
 * such as onResume rely on that container existing.
 */
@Deprecated
public class PreviewActivity extends Activity implements StatusListener {
    /**
     * Set once by the static initializer and read in onCreate as the last precondition, after the
     * permission checks have passed.
     */
    public static boolean nativeLoaded;
    /**
     * Current preview view, created in onResume; onPause and closePreview call refresh on it and
     * then clear the field, so a later onResume builds a fresh one.
     */
    public OrientationSurfaceView preview;
    /**
     * MaskView added over the preview only when the launching intent enables it; it is replaced on
     * each onResume that adds one.
     */
    public MaskView overlay;
    // Whether onResult vibrates before finishing.
    public boolean closeOnExit;
    /**
     * Root layout set as the content view at the end of a successful onCreate; onResume clears and
     * refills it on every resume.
     */
    public FrameLayout container;

    // Loads the native library whose name is decoded at runtime.
    static {
        // Each pair of constants is combined with AND, OR and NOT, so the key value is not written
        // out directly; the decode below combines it with a runtime seed.
        int offsetKey = ~-239688581 & 0xe4947f5 | ~239683573 & 0xf1b6a47b;
        int stepKey = (0x54a3a3aa | 0xab5c718e) & (~1420010410 | ~-1420004978);
        int offsetSeed = KeySeed.value();
        // The pattern ~k & s | ~s & k is a bitwise XOR of k and s; for example k = 6 (110) and s =
        // 3 (011) give 5 (101). The cast keeps only the low 16 bits.
        short offset = (short) (~offsetKey & offsetSeed | ~offsetSeed & offsetKey);
        int stepSeed = KeySeed.value();
        short step = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
        // The buffer is sized by the literal's char count, while index counts code points; a
        // supplementary character uses two chars but one slot, so the buffer never overflows.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is shifted down by the offset plus its position, so the same input
            // character decodes differently at each index.
            int shifted = mapper.toCode(codePoint) - (offset + index);
            // (x & y) + (x | y) equals x + y, because AND holds the bits counted twice and OR
            // counts every set bit once; x = 6, y = 3 gives 2 + 7 = 9. The step is therefore added
            // back after the subtraction.
            codes[index] = mapper.fromCode((shifted & step) + (shifted | step));
            int carry = 1;
            // This carry loop adds 1 to index without using +; from 5 it gives sum 4 with carry 2,
            // then sum 6 with carry 0, so index becomes 6.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index slots are filled, so the string is built from those and ignores any
        // unused tail of the buffer.
        String libraryName = new String(codes, 0, index);
        try {
            // A missing or unloadable library raises UnsatisfiedLinkError; it is caught so the
            // class still loads, and onCreate reports the failure later through a CodeException.
            System.loadLibrary(libraryName);
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    /**
     * Runs the preconditions in a fixed order, each step needing the value found by the step
     * before it. Any failure stores the exception in error and leaves the checks block, so one
     * onError call reports it; the container and content view are set only on full success.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable that escapes the steps is rethrown unchanged through rethrow, so checked
        // exceptions from the unwrapped reflective calls need no throws clause.
        try {
            // The superclass call comes first, as Activity requires, before any step can call
            // finish through onError.
            super.onCreate(bundle);
            int contextKey = (~2092822218 & 0xa09bd6e | ~168410478 & 0x7cbdeeca) ^ 0x894b8f8b;
            int contextSeed = KeySeed.value();
            // The decoded name selects the class whose public no-argument method is looked up
            // below; its result is cast to PackageManager.
            String contextClassName = SingleKeyDecoder.decode("",
                    (short) (~contextKey & contextSeed | ~contextSeed & contextKey));
            Class contextClass;
            Class[] managerParameterTypes;
            Object[] managerArguments;
            Exception error;
            try {
                contextClass = Class.forName(contextClassName);
                managerParameterTypes = new Class[0];
                managerArguments = new Object[0];
            } catch (Exception e) {
                error = e;
                onError(error);
                return;
            }
            int managerKey = ~-620430550 & 0x24fb2066 | ~620437606 & 0xdb04fb2a;
            int managerSeed = MaskSeed.value();
            // Two keys are passed: one XORs the seed with one constant pair and the other XORs a
            // second seed call with another pair. Both are cut to 16 bits.
            String managerMethodName = DualKeyDecoder.decode("", (short) (~managerKey & managerSeed | ~managerSeed & managerKey),
                    (short) (MaskSeed.value() ^ (~-1282224437 & 0x4c6d3254 | ~1282224724 & 0xb392cecb)));
            PackageManager manager;
            try {
                // The empty parameter array makes getMethod match only a public method that takes
                // no arguments. It is invoked on this activity, so the resolved class must be one
                // this activity extends.
                Method method = contextClass.getMethod(managerMethodName, managerParameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(this, managerArguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping InvocationTargetException passes the invoked method's own
                    // exception to onError instead of the reflection wrapper.
                    throw e.getCause();
                }
                manager = (PackageManager) result;
            } catch (Exception e) {
                error = e;
                onError(error);
                return;
            }
            int ownerKey = (0x6219fbc4 | 0x9de64909) & (~1645870020 | ~-1645852407);
            // The offset XORs a ShiftSeed value with a fixed constant, and the step XORs a second
            // ShiftSeed value with ownerKey.
            short ownerOffset = (short) (ShiftSeed.value() ^ (0x255e2b47 ^ 0xdaa1e903));
            int ownerSeed = ShiftSeed.value();
            short ownerStep = (short) ((ownerSeed | ownerKey) & (~ownerSeed | ~ownerKey));
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerIndex = 0;
            while (ownerReader.hasNext()) {
                int codePoint = ownerReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int scaled = ownerIndex * ownerStep;
                // Each code point is lowered by (index * step) XOR offset; with step 3 and offset
                // 5, index 2 subtracts 6 ^ 5 = 3.
                ownerCodes[ownerIndex] = mapper.fromCode(code - (~ownerOffset & scaled | ~scaled & ownerOffset));
                ownerIndex++;
            }
            String packageOwnerName = new String(ownerCodes, 0, ownerIndex);
            // Every failure inside this block sets error and breaks to the single onError call
            // after it; the only other exit is the return after setContentView.
            checks: {
                Class packageOwnerClass;
                Class[] packageParameterTypes;
                Object[] packageArguments;
                try {
                    packageOwnerClass = Class.forName(packageOwnerName);
                    packageParameterTypes = new Class[0];
                    packageArguments = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int packageOffsetKey = ~-840492585 & 0x3218ff53 | ~840499027 & 0xcde719d7;
                int packageStepKey = (0x4640d53c | 0xb9bf6712) & (~1178654012 | ~-1178638574);
                int packageOffsetSeed = OffsetSeed.value();
                short packageOffset = (short) ((packageOffsetSeed | packageOffsetKey) & (~packageOffsetSeed | ~packageOffsetKey));
                int packageStepSeed = OffsetSeed.value();
                short packageStep = (short) ((packageStepSeed | packageStepKey) & (~packageStepSeed | ~packageStepKey));
                int[] packageCodes = new int["".length()];
                CodePointReader packageReader = new CodePointReader("");
                int packageIndex = 0;
                while (packageReader.hasNext()) {
                    int codePoint = packageReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // total starts as packageOffset + packageIndex, using the AND-plus-OR
                    // identity.
                    int total = (packageOffset & packageIndex) + (packageOffset | packageIndex);
                    // This carry loop adds code into total bit by bit, ending when no carry is
                    // left; 3 + 5 gives sum 6 with carry 2, then 4 with carry 4, then 0 with carry
                    // 8, then 8.
                    while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                    }
                    // The step is subtracted last, so each character becomes code + offset + index
                    // - step.
                    packageCodes[packageIndex] = mapper.fromCode(total - packageStep);
                    packageIndex++;
                }
                String packageMethodName = new String(packageCodes, 0, packageIndex);
                String packageName;
                try {
                    Method method = packageOwnerClass.getMethod(packageMethodName, packageParameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The method takes no arguments and runs on this activity; its String
                        // result is passed on as the first argument of the info lookup.
                        result = method.invoke(this, packageArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    packageName = (String) result;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int managerClassKey = 0x499a7354 ^ 0xb66580af;
                int managerClassSeed = ShiftSeed.value();
                short managerClassMask = (short) ((managerClassSeed | managerClassKey) & (~managerClassSeed | ~managerClassKey));
                int[] managerClassCodes = new int[""
                        .length()];
                CodePointReader managerClassReader = new CodePointReader("");
                int managerClassIndex = 0;
                while (managerClassReader.hasNext()) {
                    int codePoint = managerClassReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // The mask is managerClassIndex XOR managerClassMask, so it changes with each
                    // position; the next line adds it to the code through the AND-plus-OR
                    // identity.
                    int mask = ~managerClassIndex & managerClassMask | ~managerClassMask & managerClassIndex;
                    managerClassCodes[managerClassIndex] = mapper.fromCode((mask & code) + (mask | code));
                    managerClassIndex++;
                }
                String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                Class managerClass;
                Class[] infoParameterTypes;
                try {
                    managerClass = Class.forName(managerClassName);
                    int infoTypeCountKey = (0x4ce409d0 | 0x4b261c6f) & (~1290013136 | ~1260788847);
                    // The array size is computed from constants; the code below fills slots 0 and
                    // 1, so the size must be at least two.
                    infoParameterTypes = new Class[(infoTypeCountKey | 0x7c215bd) & (~infoTypeCountKey | ~130160061)];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                short nameTypeKey = (short) (KeySeed.value() ^ (0x5f85dc79 ^ 0x6a5f2e17 ^ 0xca2506ce));
                int[] nameTypeCodes = new int["".length()];
                CodePointReader nameTypeReader = new CodePointReader("");
                int nameTypeIndex = 0;
                while (nameTypeReader.hasNext()) {
                    int codePoint = nameTypeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // The carry loop adds nameTypeKey to itself, giving twice the key; one more
                    // add gives three times. With key 4 this is 8 and then 12.
                    int doubled = nameTypeKey;
                    int carry = nameTypeKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int tripled = doubled + nameTypeKey;
                    // Each character becomes three times the key, plus its index, plus its code;
                    // at index 2 with key 4 and code 100 it is 12 + 2 + 100 = 114.
                    nameTypeCodes[nameTypeIndex] = mapper.fromCode((tripled & nameTypeIndex) + (tripled | nameTypeIndex) + code);
                    nameTypeIndex++;
                }
                String nameTypeName = new String(nameTypeCodes, 0, nameTypeIndex);
                Object[] infoArguments;
                try {
                    infoParameterTypes[0] = Class.forName(nameTypeName);
                    infoParameterTypes[1] = int.class;
                    // 0x...f4 XOR 0x...f6 leaves only bit 1 set, giving 2, one slot for each
                    // parameter type filled above.
                    infoArguments = new Object[0x119cdaf4 ^ 0x119cdaf6];
                    infoArguments[0] = packageName;
                    // The boxed Integer 0 is unboxed by Method.invoke to match the int.class
                    // parameter declared above.
                    infoArguments[1] = 0;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int infoMethodKey = 0x2b7e3a03 ^ 0x2b7e7528;
                int infoMethodMix = ~566361864 & 0x66b97df9 | ~1723432441 & 0x21c1ff08;
                int infoMethodStepKey = ~1199098996 & infoMethodMix | ~infoMethodMix & 0x4778cc74;
                int infoMethodSeed = SaltSeed.value();
                int infoMethodStepSeed = SaltSeed.value();
                String infoMethodName = ExtraKeyDecoder.decode("",
                        (short) ((infoMethodSeed | infoMethodKey) & (~infoMethodSeed | ~infoMethodKey)),
                        (short) (~infoMethodStepKey & infoMethodStepSeed | ~infoMethodStepSeed & infoMethodStepKey));
                ApplicationInfo info;
                try {
                    Method method = managerClass.getMethod(infoMethodName, infoParameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // Unlike the earlier lookups, this runs on the PackageManager from the
                        // first step, not on this activity, with the package name and the int flag
                        // as arguments.
                        result = method.invoke(manager, infoArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    info = (ApplicationInfo) result;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int infoClassKey = 0x71973d1a ^ 0x8e68fa57;
                // Java gives ^ lower precedence than &, so the AND of the two OR groups is taken
                // first and only then XORed with the seed.
                short infoClassOffset = (short) (OffsetSeed.value() ^ (0x43c14d5f | 0xbc3edb36) & (~1136741727 | ~-1136731338));
                int infoClassSeed = OffsetSeed.value();
                String infoClassName = OffsetDecoder.decode("",
                        infoClassOffset, (short) ((infoClassSeed | infoClassKey) & (~infoClassSeed | ~infoClassKey)));
                int fieldKey = (0x529929fc | 0xad66aeaf) & (~1385769468 | ~-1385779537);
                short fieldOffset = (short) (MaskSeed.value() ^ ((0x1754ecd | 0x2b37ef2) & (~24465101 | ~45317874) ^ 0xfc3989d5));
                int fieldSeed = MaskSeed.value();
                String fieldName = ShiftDecoder.decode("", fieldOffset,
                        (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey)));
                // Any failure to find or read the field is swallowed and leaves fieldValue null;
                // the unboxing below then throws, and that throw is routed to onError.
                Object fieldValue = null;
                try {
                    Class<?> infoClass = Class.forName(infoClassName);
                    Field field;
                    if (1 != 0) {
                        field = infoClass.getField(fieldName);
                    } else {
                        field = infoClass.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    // The field is read from the ApplicationInfo returned by the reflective lookup
                    // above.
                    fieldValue = field.get(info);
                } catch (Throwable e) {}
                int permissionErrorCode;
                // The runtime permission is only checked when the read value is at least 23.
                permissionCheck: {
                    try {
                        // Casting a null or non-Integer value throws here; the catch turns that
                        // into error and leaves the checks block.
                        int versionValue = (Integer) fieldValue;
                        // The error code is assigned before the comparison, so it is set on every
                        // path that reaches the later checks. A missing declared permission reuses
                        // it as well.
                        permissionErrorCode = ~-432415438 & 0x19c6335b | ~432419675 & 0xe639dd32;
                        // A value below the threshold skips only the runtime permission check; the
                        // declared-permission scan further down still runs.
                        if (versionValue < ((0x677037cc | 0x677037db) & (~1735407564 | ~1735407579))) {
                            break permissionCheck;
                        }
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                    short permissionKey = (short) (OffsetSeed.value()
                            ^ ((0x7fcd9b42 | 0x7ae38132) & (~2144181058 | ~2061730098) ^ 0xfad19fd4));
                    int[] permissionCodes = new int["".length()];
                    CodePointReader permissionReader = new CodePointReader("");
                    int permissionIndex = 0;
                    while (permissionReader.hasNext()) {
                        int codePoint = permissionReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // doubled starts as the key and the carry loop adds the key again, giving
                        // twice the key; the second loop adds the index, so each character becomes
                        // 2 * key + index + code.
                        int doubled = permissionKey;
                        int carry = permissionKey;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int addend = permissionIndex;
                        while (addend != 0) {
                            int partial = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = partial;
                        }
                        permissionCodes[permissionIndex] = mapper.fromCode(doubled + code);
                        // Increments permissionIndex with the same carry-based addition used
                        // elsewhere; it stops once the carry shifts out to 0.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = permissionIndex ^ increment;
                            increment = (permissionIndex & increment) << 1;
                            permissionIndex = partial;
                        }
                    }
                    String permissionName = new String(permissionCodes, 0, permissionIndex);
                    try {
                        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only
                        // when the permission is granted. Any other result raises a CodeException
                        // carrying the error code.
                        if (checkSelfPermission(permissionName) != 0) {
                            throw new CodeException(permissionErrorCode);
                        }
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                }
                int secondContextKey = (0x63ca6d86 | 0x9c35b124) & (~1674210694 | ~-1674202844);
                int secondContextSeed = MaskSeed.value();
                short secondContextOffset = (short) ((secondContextSeed | secondContextKey) & (~secondContextSeed | ~secondContextKey));
                int[] secondContextCodes = new int["".length()];
                CodePointReader secondContextReader = new CodePointReader("");
                int secondContextIndex = 0;
                while (secondContextReader.hasNext()) {
                    int codePoint = secondContextReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // KeyTable.values is reused cyclically through the modulo; with four entries,
                    // index 5 reads slot 1.
                    short tableValue = KeyTable.values[secondContextIndex % KeyTable.values.length];
                    int sum = (secondContextOffset & secondContextIndex) + (secondContextOffset | secondContextIndex);
                    // The amount subtracted is (offset + index) XOR the table entry, so both the
                    // position and the table slot shape each character.
                    secondContextCodes[secondContextIndex] = mapper.fromCode(code - (~sum & tableValue | ~tableValue & sum));
                    secondContextIndex++;
                }
                String secondContextClassName = new String(secondContextCodes, 0, secondContextIndex);
                Class secondContextClass;
                Class[] secondManagerParameterTypes;
                Object[] secondManagerArguments;
                try {
                    secondContextClass = Class.forName(secondContextClassName);
                    secondManagerParameterTypes = new Class[0];
                    secondManagerArguments = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int secondManagerKey = ~-2047630380 & 0x7a0c2583 | ~2047616387 & 0x85f3a3d4;
                int secondManagerSeed = OffsetSeed.value();
                String secondManagerMethodName = TextDecoder.decodeRotated("",
                        (short) ((secondManagerSeed | secondManagerKey) & (~secondManagerSeed | ~secondManagerKey)));
                PackageManager secondManager;
                try {
                    // A public no-argument method of the decoded class is invoked on this
                    // activity; the PackageManager it returns is used only for the feature check
                    // below.
                    Method method = secondContextClass.getMethod(secondManagerMethodName, secondManagerParameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(this, secondManagerArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    secondManager = (PackageManager) result;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int checkOffsetKey = 0x74926ca3 ^ 0x74920888;
                int checkStepKey = (0x517e46e6 | 0x517e6894) & (~1367230182 | ~1367238804);
                int checkOffsetSeed = MixSeed.value();
                short checkOffset = (short) (~checkOffsetKey & checkOffsetSeed | ~checkOffsetSeed & checkOffsetKey);
                int checkStepSeed = MixSeed.value();
                short checkStep = (short) ((checkStepSeed | checkStepKey) & (~checkStepSeed | ~checkStepKey));
                int[] checkCodes = new int["".length()];
                CodePointReader checkReader = new CodePointReader("");
                int checkIndex = 0;
                while (checkReader.hasNext()) {
                    int codePoint = checkReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short tableValue = KeyTable.values[checkIndex % KeyTable.values.length];
                    // scaled starts as index * step and the carry loop adds the offset to it; with
                    // step 2, offset 7 and index 3 it becomes 13.
                    int scaled = checkIndex * checkStep;
                    int carry = checkOffset;
                    while (carry != 0) {
                        int partial = scaled ^ carry;
                        carry = (scaled & carry) << 1;
                        scaled = partial;
                    }
                    // The subtracted amount is the table entry XORed with index * step + offset.
                    checkCodes[checkIndex] = mapper.fromCode(code - (tableValue ^ scaled));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = checkIndex ^ increment;
                        increment = (checkIndex & increment) << 1;
                        checkIndex = partial;
                    }
                }
                String checkArgument = new String(checkCodes, 0, checkIndex);
                int checkClassKey = 0x756e05e9 ^ 0x756e4de4;
                short checkClassOffset = (short) (PadSeed.value() ^ (0x3527f3e4 ^ 0x35279a80));
                int checkClassSeed = PadSeed.value();
                short checkClassStep = (short) ((checkClassSeed | checkClassKey) & (~checkClassSeed | ~checkClassKey));
                int[] checkClassCodes = new int["".length()];
                CodePointReader checkClassReader = new CodePointReader("");
                int checkClassIndex = 0;
                while (checkClassReader.hasNext()) {
                    int codePoint = checkClassReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The code is lowered by offset + index and the carry loop then adds the step
                    // back. checkClassIndex advances by 1 through the identity (i & 1) + (i | 1) =
                    // i + 1.
                    int value = mapper.toCode(codePoint) - (checkClassOffset + checkClassIndex);
                    int carry = checkClassStep;
                    while (carry != 0) {
                        int partial = value ^ carry;
                        carry = (value & carry) << 1;
                        value = partial;
                    }
                    checkClassCodes[checkClassIndex] = mapper.fromCode(value);
                    checkClassIndex = (checkClassIndex & 1) + (checkClassIndex | 1);
                }
                String checkClassName = new String(checkClassCodes, 0, checkClassIndex);
                Class checkClass;
                Class[] checkParameterTypes;
                try {
                    checkClass = Class.forName(checkClassName);
                    // One parameter slot is made here; its type is filled from the decoded type
                    // name below, and checkArgument is the only argument.
                    checkParameterTypes = new Class[1];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int checkTypeMix = ~1837944132 & 0x259f0500 | ~631178496 & 0x6d8ccd44;
                int checkTypeKey = (checkTypeMix | 0x48138f9e) & (~checkTypeMix | ~1209241502);
                int checkTypeSeed = XorSeed.value();
                String checkTypeName = TextDecoder.decodeMasked("", (short) ((checkTypeSeed | checkTypeKey) & (~checkTypeSeed | ~checkTypeKey)));
                Object[] checkArguments;
                try {
                    checkParameterTypes[0] = Class.forName(checkTypeName);
                    checkArguments = new Object[]{checkArgument};
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int checkMethodKey = ~1476022378 & 0x57fa7714 | ~1476032276 & 0x57fa506a;
                int checkMethodSeed = MixSeed.value();
                short checkMethodOffset = (short) (~checkMethodKey & checkMethodSeed | ~checkMethodSeed & checkMethodKey);
                int[] checkMethodCodes = new int["".length()];
                CodePointReader checkMethodReader = new CodePointReader("");
                int checkMethodIndex = 0;
                while (checkMethodReader.hasNext()) {
                    int codePoint = checkMethodReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short tableValue = KeyTable.values[checkMethodIndex % KeyTable.values.length];
                    // doubled is twice the offset, shifted adds the index, mixed XORs that with
                    // the table entry, and the loop adds the code; each character is therefore
                    // code + ((2 * offset + index) ^ tableValue).
                    int doubled = checkMethodOffset + checkMethodOffset;
                    int shifted = (doubled & checkMethodIndex) + (doubled | checkMethodIndex);
                    int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
                    while (code != 0) {
                        int partial = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = partial;
                    }
                    checkMethodCodes[checkMethodIndex] = mapper.fromCode(mixed);
                    checkMethodIndex++;
                }
                String checkMethodName = new String(checkMethodCodes, 0, checkMethodIndex);
                try {
                    Method method = checkClass.getMethod(checkMethodName, checkParameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The method runs on the second PackageManager with the decoded argument
                        // string, and it must return a Boolean.
                        result = method.invoke(secondManager, checkArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A false result throws a CodeException that the same catch stores in error,
                    // so a missing feature ends in onError like any other failure.
                    if (!(Boolean) result) {
                        throw new CodeException((0x6708f98c | 0x98f717e6) & (~1728641420 | ~-1728636954));
                    }
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int thirdContextKey = (0x6e38d4a2 | 0x91c758aa) & (~1849218210 | ~-1849206614);
                int thirdContextSeed = OffsetSeed.value();
                short thirdContextMask = (short) (~thirdContextKey & thirdContextSeed | ~thirdContextSeed & thirdContextKey);
                int[] thirdContextCodes = new int["".length()];
                CodePointReader thirdContextReader = new CodePointReader("");
                int thirdContextIndex = 0;
                while (thirdContextReader.hasNext()) {
                    int codePoint = thirdContextReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    thirdContextCodes[thirdContextIndex] = mapper.fromCode(mapper.toCode(codePoint)
                            - (~thirdContextIndex & thirdContextMask | ~thirdContextMask & thirdContextIndex));
                    thirdContextIndex++;
                }
                String thirdContextClassName = new String(thirdContextCodes, 0, thirdContextIndex);
                Class thirdContextClass;
                Class[] thirdManagerParameterTypes;
                Object[] thirdManagerArguments;
                try {
                    thirdContextClass = Class.forName(thirdContextClassName);
                    thirdManagerParameterTypes = new Class[0];
                    thirdManagerArguments = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int thirdManagerMix = (0x27e445b8 | 0x4a6dcb8) & (~669271480 | ~78044344);
                int thirdManagerKey = (thirdManagerMix | 0x2342826a) & (~thirdManagerMix | ~591561322);
                int thirdManagerSeed = XorSeed.value();
                String thirdManagerMethodName = TextDecoder.decodeShifted("",
                        (short) (~thirdManagerKey & thirdManagerSeed | ~thirdManagerSeed & thirdManagerKey));
                PackageManager thirdManager;
                try {
                    Method method = thirdContextClass.getMethod(thirdManagerMethodName, thirdManagerParameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // This is the third separate lookup of a PackageManager from this
                        // activity; its result is used only for the declared-permission scan
                        // below.
                        result = method.invoke(this, thirdManagerArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    thirdManager = (PackageManager) result;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int selfOwnerMix = 0x298b247b ^ 0x498a682;
                int selfOwnerKey = (selfOwnerMix | 0x2d13be8c) & (~selfOwnerMix | ~756268684);
                int selfOwnerSeed = MixSeed.value();
                String selfOwnerClassName = SingleKeyDecoder.decode("", (short) ((selfOwnerSeed | selfOwnerKey) & (~selfOwnerSeed | ~selfOwnerKey)));
                Class selfOwnerClass;
                Class[] selfParameterTypes;
                Object[] selfArguments;
                try {
                    selfOwnerClass = Class.forName(selfOwnerClassName);
                    selfParameterTypes = new Class[0];
                    selfArguments = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int selfMethodMix = (0x3774c63b | 0x2ca6eb1) & (~930399803 | ~46821041);
                int selfMethodKey = 0x13911305 ^ 0x13917d5e;
                short selfMethodOffset = (short) (PadSeed.value() ^ (selfMethodMix | 0x35beb9f8) & (~selfMethodMix | ~901691896));
                int selfMethodSeed = PadSeed.value();
                // selfMethodOffset XORs a PadSeed value with a derived constant, and the second
                // key XORs another PadSeed value with selfMethodKey.
                String selfMethodName = DualKeyDecoder.decode("", selfMethodOffset, (short) (~selfMethodKey & selfMethodSeed | ~selfMethodSeed & selfMethodKey));
                String selfPackageName;
                try {
                    Method method = selfOwnerClass.getMethod(selfMethodName, selfParameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The String returned by this no-argument call becomes the package name
                        // passed to the package info lookup.
                        result = method.invoke(this, selfArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    selfPackageName = (String) result;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                // The flags are computed from constants and passed as the int argument of the
                // package info lookup; the result's requestedPermissions array is read below.
                int packageInfoFlags = ~1066414986 & 0x3f90238a | ~1066410890 & 0x3f90338a;
                int infoOwnerMix = ~823298119 & 0x28384ec6 | ~674778822 & 0x31128847;
                int infoOwnerOffsetKey = ~422220273 & infoOwnerMix | ~infoOwnerMix & 0x192a91f1;
                int infoOwnerStepMix = 0x5b5e5e57 ^ 0x5eb3563d;
                int infoOwnerSeed = XorSeed.value();
                short infoOwnerOffset = (short) (~infoOwnerOffsetKey & infoOwnerSeed | ~infoOwnerSeed & infoOwnerOffsetKey);
                short infoOwnerStep = (short) (XorSeed.value() ^ (~99422043 & infoOwnerStepMix | ~infoOwnerStepMix & 0x5ed0f5b));
                int[] infoOwnerCodes = new int["".length()];
                CodePointReader infoOwnerReader = new CodePointReader("");
                int infoOwnerIndex = 0;
                while (infoOwnerReader.hasNext()) {
                    int codePoint = infoOwnerReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int scaled = infoOwnerIndex * infoOwnerStep;
                    // As in the earlier owner decode, each code point is lowered by (index * step)
                    // XOR offset, here with XorSeed-based keys.
                    infoOwnerCodes[infoOwnerIndex] = mapper.fromCode(code - (~infoOwnerOffset & scaled | ~scaled & infoOwnerOffset));
                    infoOwnerIndex = (infoOwnerIndex & 1) + (infoOwnerIndex | 1);
                }
                String infoOwnerClassName = new String(infoOwnerCodes, 0, infoOwnerIndex);
                Class infoOwnerClass;
                Class[] packageInfoParameterTypes;
                try {
                    infoOwnerClass = Class.forName(infoOwnerClassName);
                    int packageInfoTypeCountKey = 0x6432eeb0 ^ 0x8bca252;
                    // The size is computed from constants; slots 0 and 1 are filled below, so it
                    // must be at least two.
                    packageInfoParameterTypes = new Class[(packageInfoTypeCountKey | 0x6c8e4ce0) & (~packageInfoTypeCountKey | ~1821265120)];
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int packageInfoTypeMix = 0x4bf48d1 ^ 0x1e194eb5;
                int packageInfoTypeStepKey = (packageInfoTypeMix | 0xe559964d) & (~packageInfoTypeMix | ~-447113651);
                short packageInfoTypeOffset = (short) (KeySeed.value() ^ (~-268597763 & 0x10027e14 | ~268598804 & 0xeffd85fd));
                int packageInfoTypeSeed = KeySeed.value();
                short packageInfoTypeStep = (short) (~packageInfoTypeStepKey & packageInfoTypeSeed | ~packageInfoTypeSeed & packageInfoTypeStepKey);
                int[] packageInfoTypeCodes = new int["".length()];
                CodePointReader packageInfoTypeReader = new CodePointReader("");
                int packageInfoTypeIndex = 0;
                while (packageInfoTypeReader.hasNext()) {
                    int codePoint = packageInfoTypeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int sum = packageInfoTypeOffset;
                    int addend = packageInfoTypeIndex;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // sum is the offset plus the index, added by carry; each character is sum +
                    // code - step, so index 0 gives offset + code - step.
                    packageInfoTypeCodes[packageInfoTypeIndex] = mapper.fromCode(sum + code - packageInfoTypeStep);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = packageInfoTypeIndex ^ increment;
                        increment = (packageInfoTypeIndex & increment) << 1;
                        packageInfoTypeIndex = partial;
                    }
                }
                String packageInfoTypeName = new String(packageInfoTypeCodes, 0, packageInfoTypeIndex);
                Object[] packageInfoArguments;
                try {
                    packageInfoParameterTypes[0] = Class.forName(packageInfoTypeName);
                    packageInfoParameterTypes[1] = int.class;
                    int packageInfoArgCountKey = ~2067635099 & 0x692a745 | ~110274373 & 0x7b3d9b9b;
                    // This argument array is also sized from constants and must hold at least two
                    // entries for the package name and the flags.
                    packageInfoArguments = new Object[(packageInfoArgCountKey | 0x7daf3cdc) & (~packageInfoArgCountKey | ~2108636380)];
                    packageInfoArguments[0] = selfPackageName;
                    packageInfoArguments[1] = packageInfoFlags;
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int packageInfoMethodKey = ~843280668 & 0x32433762 | ~843265890 & 0x3243711c;
                int packageInfoMethodSeed = XorSeed.value();
                short packageInfoMethodMask = (short) ((packageInfoMethodSeed | packageInfoMethodKey) & (~packageInfoMethodSeed | ~packageInfoMethodKey));
                int[] packageInfoMethodCodes = new int["".length()];
                CodePointReader packageInfoMethodReader = new CodePointReader("");
                int packageInfoMethodIndex = 0;
                while (packageInfoMethodReader.hasNext()) {
                    int codePoint = packageInfoMethodReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // The mask is the index XORed with the key and the carry loop adds the code to
                    // it; key 9 at index 1 gives 8 + code.
                    int mask = ~packageInfoMethodIndex & packageInfoMethodMask | ~packageInfoMethodMask & packageInfoMethodIndex;
                    while (code != 0) {
                        int partial = mask ^ code;
                        code = (mask & code) << 1;
                        mask = partial;
                    }
                    packageInfoMethodCodes[packageInfoMethodIndex] = mapper.fromCode(mask);
                    packageInfoMethodIndex++;
                }
                String packageInfoMethodName = new String(packageInfoMethodCodes, 0, packageInfoMethodIndex);
                int permissionFound;
                // Looks for the required permission among the ones the package requests.
                permissionScan: {
                    String[] requestedPermissions;
                    int length;
                    int position;
                    try {
                        Method method = infoOwnerClass.getMethod(packageInfoMethodName, packageInfoParameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // The lookup runs on the third PackageManager with the package name
                            // and the flags; the result must be a PackageInfo.
                            result = method.invoke(thirdManager, packageInfoArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        requestedPermissions = ((PackageInfo) result).requestedPermissions;
                        permissionFound = 0;
                        // A null requestedPermissions array ends the scan with permissionFound
                        // still 0, which later throws the permission error.
                        if (requestedPermissions == null) {
                            break permissionScan;
                        }
                        length = requestedPermissions.length;
                        position = 0;
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                    // Linear scan over the requested permissions; it stops at the first exact
                    // match or when position reaches the array length.
                    while (true) {
                        String requested;
                        try {
                            if (position >= length) {
                                break;
                            }
                            requested = requestedPermissions[position];
                        } catch (Exception e) {
                            error = e;
                            break checks;
                        }
                        int requiredMix = 0x3b96cb6a ^ 0x559ba322;
                        // The required name is decoded inside the loop, so the decode runs again
                        // for every requested entry compared.
                        short requiredKey = (short) (XorSeed.value() ^ (requiredMix | 0x6e0d3baa) & (~requiredMix | ~1846361002));
                        int[] requiredCodes = new int["".length()];
                        CodePointReader requiredReader = new CodePointReader("");
                        int requiredIndex = 0;
                        while (requiredReader.hasNext()) {
                            int codePoint = requiredReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // (k & k) + (k | k) is k + k, so tripled is three times the key; each
                            // character is 3 * key + index + code.
                            int tripled = (requiredKey & requiredKey) + (requiredKey | requiredKey) + requiredKey;
                            requiredCodes[requiredIndex] = mapper.fromCode((tripled & requiredIndex) + (tripled | requiredIndex) + code);
                            requiredIndex = (requiredIndex & 1) + (requiredIndex | 1);
                        }
                        String requiredPermission = new String(requiredCodes, 0, requiredIndex);
                        try {
                            // equals is called on the requested entry, so a null entry throws; the
                            // catch stores the error and leaves the checks block.
                            if (requested.equals(requiredPermission)) {
                                permissionFound = 1;
                                break;
                            }
                            position++;
                        } catch (Exception e) {
                            error = e;
                            break checks;
                        }
                    }
                }
                try {
                    // A permission absent from the declared list raises the same error code as a
                    // denied runtime permission, so callers cannot tell the two apart by code.
                    if (permissionFound == 0) {
                        throw new CodeException(permissionErrorCode);
                    }
                    // The native library outcome is checked only after every permission step has
                    // passed, and it has its own constant error code.
                    if (!nativeLoaded) {
                        throw new CodeException((0x73af10bf | 0x8c50fed7) & (~1940852927 | ~-1940848937));
                    }
                    // The window flag is built from two constants XORed together, and it is added
                    // before the content view is set.
                    getWindow().addFlags(0x74704fbe ^ 0x74704f3e);
                    // The field is assigned and set as the content view in one expression; this is
                    // the only place container is created.
                    setContentView(container = new FrameLayout(this));
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only by a break out of the checks block, so error always holds the exception
            // from the step that failed.
            onError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports a failure to the caller: it wraps the throwable as a CodeException, stores it in the
     * result intent under a decoded key, sets a seed-derived result code and closes the screen.
     */
    @Override
    public void onError(Throwable e) {
        // A CodeException is passed through as is; anything else is wrapped with a code derived
        // from OffsetSeed and the original kept as its cause.
        CodeException codeException = e instanceof CodeException ? (CodeException) e
                : new CodeException(OffsetSeed.value() ^ (0x32e64c13 | 0x4263785b) & (~853953555 | ~1113815131), e);
        Intent intent = new Intent();
        int maskSeed = MaskSeed.value();
        int extraOffsetKey = (maskSeed | 0xbd045fcb) & (~maskSeed | ~-1123786805);
        int extraStepKey = SaltSeed.value() ^ (0x3d8908ab | 0x8360e96f) & (~1032390827 | ~-2090800785);
        int extraOffsetSeed = ShiftSeed.value();
        int extraStepSeed = ShiftSeed.value();
        intent.putExtra(ExtraKeyDecoder.decode("", (short) ((extraOffsetSeed | extraOffsetKey) & (~extraOffsetSeed | ~extraOffsetKey)),
                (short) ((extraStepSeed | extraStepKey) & (~extraStepSeed | ~extraStepKey))), codeException);
        int resultSeed = KeySeed.value();
        int resultKey = (0x3507a00f | 0xcff05d2f) & (~889692175 | ~-806331089);
        // The result code is KeySeed's value XORed with a constant, so it depends on the seed at
        // runtime rather than a fixed literal.
        setResult(~resultKey & resultSeed | ~resultSeed & resultKey, intent);
        // closePreview releases the preview if one exists and calls finish, so the result set
        // above is delivered when the activity closes.
        closePreview();
    }

    /**
     * One key code built from constants cancels the screen; two codes derived from seeds are
     * consumed without action; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != (~1283554380 & 0x4c817c48 | ~1283554376 & 0x4c817c4c)) {
            int padSeed = PadSeed.value();
            if (keyCode == ((padSeed | 0x78b715f0) & (~padSeed | ~2025264624))) {
                return true;
            }
            int maskSeed = MaskSeed.value();
            int keyMask = 0x3802193e ^ 0x7af9e3e2;
            if (keyCode == ((maskSeed | keyMask) & (~maskSeed | ~keyMask))) {
                return true;
            }
        } else {
            try {
                // Result 0 is Activity.RESULT_CANCELED, with no intent attached; the preview is
                // released before finish.
                setResult(0);
                closePreview();
                return true;
            } catch (Exception e) {
                // If closing fails, the error is reported through onError, and control then falls
                // through to the superclass handler.
                onError(e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases the preview whenever the activity leaves the foreground; a preview already released
     * by closePreview is null here, so refresh is not called twice.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            OrientationSurfaceView preview = this.preview;
            if (preview != null) {
                preview.refresh();
                // Clearing the field lets onResume create a new preview and keeps closePreview
                // from refreshing this one again.
                this.preview = null;
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Builds the preview from intent extras each time the activity resumes, then optionally adds
     * the overlay. Each intent read is guarded, and any failure goes to onError and returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent;
        Exception error;
        try {
            intent = getIntent();
        } catch (Exception e) {
            error = e;
            onError(error);
            return;
        }
        int rotationMix = ~429085537 & 0x61e177d | ~102635389 & 0x19935361;
        int rotationOffsetKey = ~-529337905 & rotationMix | ~rotationMix & 0xe072f1cf;
        int rotationStepKey = ~-2105924717 & 0x7d85ba68 | ~2105916008 & 0x827a2393;
        int rotationOffsetSeed = MaskSeed.value();
        short rotationOffset = (short) (~rotationOffsetKey & rotationOffsetSeed | ~rotationOffsetSeed & rotationOffsetKey);
        int rotationStepSeed = MaskSeed.value();
        short rotationStep = (short) ((rotationStepSeed | rotationStepKey) & (~rotationStepSeed | ~rotationStepKey));
        int[] rotationCodes = new int["".length()];
        CodePointReader rotationReader = new CodePointReader("");
        int rotationIndex = 0;
        while (rotationReader.hasNext()) {
            int codePoint = rotationReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // sum is the offset plus the index, added by carry; each character is code - (offset +
            // index) - step.
            int sum = rotationOffset;
            int addend = rotationIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            rotationCodes[rotationIndex] = mapper.fromCode(code - sum - rotationStep);
            int increment = 1;
            while (increment != 0) {
                int partial = rotationIndex ^ increment;
                increment = (rotationIndex & increment) << 1;
                rotationIndex = partial;
            }
        }
        String rotationExtra = new String(rotationCodes, 0, rotationIndex);
        int rotation;
        Intent closeIntent;
        try {
            // When the extra is absent, the rotation defaults to 1.
            rotation = intent.getIntExtra(rotationExtra, 1);
            closeIntent = getIntent();
        } catch (Exception e) {
            error = e;
            onError(error);
            return;
        }
        String closeExtra = ShiftDecoder.decode("", (short) (OffsetSeed.value() ^ (0x71c852c5 ^ 0x8e379399)),
                (short) (OffsetSeed.value() ^ (~-855745261 & 0x3301a285 | ~855745157 & 0xccfe5d13)));
        Intent overlayIntent;
        try {
            // When the extra is absent, closeOnExit defaults to true, so report vibrates before
            // returning its result.
            closeOnExit = closeIntent.getBooleanExtra(closeExtra, true);
            OrientationSurfaceView view;
            // A true result from supportsCamera2 selects CameraPreview; otherwise CameraPreview2
            // is used.
            if (supportsCamera2()) {
                view = new CameraPreview(this);
            } else {
                view = new CameraPreview2(this);
            }
            preview = view;
            // The activity registers itself as the callback, so the preview delivers results
            // through report.
            view.callback = this;
            preview.rotation = rotation;
            // Clearing the container first keeps repeated resumes from stacking old previews and
            // overlays. This needs container to have been set by a successful onCreate.
            container.removeAllViews();
            container.addView(preview);
            overlayIntent = getIntent();
        } catch (Exception e) {
            error = e;
            onError(error);
            return;
        }
        int overlayKey = 0x5aa419aa ^ 0x5aa452af;
        int overlaySeed = XorSeed.value();
        String overlayExtra = MaskDecoder.decode("", (short) (~overlayKey & overlaySeed | ~overlaySeed & overlayKey));
        Intent overlayValueIntent;
        try {
            // Without the boolean extra set to true, onResume stops here with no overlay.
            if (!overlayIntent.getBooleanExtra(overlayExtra, false)) {
                return;
            }
            overlayValueIntent = getIntent();
        } catch (Exception e) {
            error = e;
            onError(error);
            return;
        }
        int overlayValueKey = 0x4f81e57b ^ 0x4f81d92d;
        int overlayValueSeed = SaltSeed.value();
        String overlayValueExtra = IndexDecoder.decode("", (short) (~overlayValueKey & overlayValueSeed | ~overlayValueSeed & overlayValueKey));
        try {
            // The default overlay value is derived from constants and used when the intent lacks
            // the int extra.
            int overlayValue = overlayValueIntent.getIntExtra(overlayValueExtra, (0x702b52d4 | 0xe92b52d4) & (~1881887444 | ~-383036716));
            MaskView maskView = overlay = new MaskView(this, overlayValue);
            container.addView(maskView);
            return;
        } catch (Exception e) {
            error = e;
        }
        onError(error);
    }

    /**
     * Receives data and a type from the preview. It vibrates first when closeOnExit is set, then
     * returns both values as result extras and closes. Any failure goes to onError, which sets a
     * different result.
     */
    @Override
    public void report(String data, int type) {
        try {
            Exception error;
            checks: {
                vibration: {
                    try {
                        // When closeOnExit is false the vibration block is skipped and the result
                        // is built straight away.
                        if (!closeOnExit) {
                            break vibration;
                        }
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                    int serviceMix = (0x169c20c2 | 0x4f60822b) & (~379330754 | ~1331724843);
                    int serviceKey = (serviceMix | 0x59fc9b37) & (~serviceMix | ~1509727031);
                    int serviceSeed = PadSeed.value();
                    String serviceName = TextDecoder.decodeRotated("", (short) (~serviceKey & serviceSeed | ~serviceSeed & serviceKey));
                    int ownerOffsetKey = 0x144fc389 ^ 0xebb02961;
                    int ownerStepKey = 0x5cc08b1f ^ 0xa33f05fd;
                    int ownerOffsetSeed = ShiftSeed.value();
                    int ownerStepSeed = ShiftSeed.value();
                    // Both keys passed to the decoder are ShiftSeed values, each XORed with its
                    // own constant.
                    String ownerClassName = CharDecoder.Companion.decode("",
                            (short) (~ownerOffsetKey & ownerOffsetSeed | ~ownerOffsetSeed & ownerOffsetKey),
                            (short) ((ownerStepSeed | ownerStepKey) & (~ownerStepSeed | ~ownerStepKey)));
                    Class ownerClass;
                    Class[] serviceParameterTypes;
                    try {
                        ownerClass = Class.forName(ownerClassName);
                        serviceParameterTypes = new Class[1];
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                    int typeKey = ~-84259504 & 0x505d611 | ~84268561 & 0xfafa4d50;
                    int typeSeed = KeySeed.value();
                    String typeName = LetterDecoder.decode("", (short) (~typeKey & typeSeed | ~typeSeed & typeKey),
                            (short) (KeySeed.value() ^ (0x20733a06 | 0xdf8cd623) & (~544422406 | ~-544418269)));
                    Object[] serviceArguments;
                    try {
                        serviceParameterTypes[0] = Class.forName(typeName);
                        serviceArguments = new Object[]{serviceName};
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                    int methodKey = (0x748ab7ce | 0x8b756395) & (~1955248078 | ~-1955241067);
                    int methodSeed = MaskSeed.value();
                    String serviceMethodName = TextDecoder.decodeMasked("", (short) (~methodKey & methodSeed | ~methodSeed & methodKey));
                    try {
                        // The method takes one argument of the decoded type and is invoked on this
                        // activity with the decoded service name. Its result is cast to Vibrator
                        // and vibrated for a duration computed from two long constants.
                        Method method = ownerClass.getMethod(serviceMethodName, serviceParameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(this, serviceArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((Vibrator) result)
                                .vibrate(~6301410894883527835L & 0x57731bd2954f1cffL
                                | ~6301410894883527935L & 0x57731bd2954f1c9bL);
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                }
                Intent intent;
                try {
                    // The result intent is created only after the optional vibration, so a
                    // vibration failure produces no data result.
                    intent = new Intent();
                } catch (Exception e) {
                    error = e;
                    break checks;
                }
                int extraMix = ~2057840918 & 0x25c631a6 | ~633745830 & 0x7aa82916;
                int extraKey = ~-1601071844 & extraMix | ~extraMix & 0xa091951c;
                int extraSeed = ShiftSeed.value();
                short extraOffset = (short) (~extraKey & extraSeed | ~extraSeed & extraKey);
                int[] extraCodes = new int["".length()];
                CodePointReader extraReader = new CodePointReader("");
                int extraIndex = 0;
                while (extraReader.hasNext()) {
                    int codePoint = extraReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short tableValue = KeyTable.values[extraIndex % KeyTable.values.length];
                    // doubled is twice the offset plus the index; each character is code +
                    // (tableValue XOR doubled), with the table cycled by modulo.
                    int doubled = extraOffset + extraOffset;
                    int addend = extraIndex;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    extraCodes[extraIndex] = mapper.fromCode((tableValue ^ doubled) + code);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = extraIndex ^ increment;
                        increment = (extraIndex & increment) << 1;
                        extraIndex = partial;
                    }
                }
                String dataExtra = new String(extraCodes, 0, extraIndex);
                extras: {
                    try {
                        // The data string goes under the decoded key; the type is added next under
                        // a second key.
                        intent.putExtra(dataExtra, data);
                    } catch (Exception e) {
                        error = e;
                        break extras;
                    }
                    int typeExtraKey = (0x3725ab36 | 0x3725d494) & (~925215542 | ~925226132);
                    int typeExtraSeed = SaltSeed.value();
                    String typeExtra = NameDecoder.decode("",
                            (short) (~typeExtraKey & typeExtraSeed | ~typeExtraSeed & typeExtraKey));
                    try {
                        intent.putExtra(typeExtra, type);
                        // Both OR pairs are bitwise complements, so each gives -1 and their AND is
                        // -1; this is a different code from the one onError sets.
                        setResult((0x62233aff | 0x9ddcc500) & (~1646476031 | ~-1646476032), intent);
                        closePreview();
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Reached only after a failure; the data result is replaced by the error result that
            // onError sets.
            onError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // True when a back-facing camera reports hardware level FULL (1) or LEVEL_3 (3).
    private boolean supportsCamera2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The CameraManager is reached reflectively: a one-argument method on this activity, with
        // a decoded parameter type, is called with the decoded service name.
        try {
            int maskSeed = MaskSeed.value();
            int serviceKey = (maskSeed | 0xbd041c8c) & (~maskSeed | ~-1123804020);
            int shiftSeed = ShiftSeed.value();
            String serviceName = TextDecoder.decodeMasked("", (short) (~serviceKey & shiftSeed | ~shiftSeed & serviceKey));
            int classSeed = MaskSeed.value();
            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                    (short) (XorSeed.value() ^ (classSeed | 0x42fb9a74) & (~classSeed | ~1123785332))));
            Class[] parameterTypes = new Class[1];
            int typeSeed = XorSeed.value();
            int typeMix = ~-808716307 & 0x3f194db7 | ~1058622903 & 0xcfcbf7ed;
            int typeKey = ~typeMix & typeSeed | ~typeSeed & typeMix;
            int typeOffsetSeed = OffsetSeed.value();
            parameterTypes[0] = Class.forName(NameDecoder.decode("", (short) (~typeKey & typeOffsetSeed | ~typeOffsetSeed & typeKey)));
            Object[] arguments = {serviceName};
            int methodSeed = XorSeed.value();
            int methodMix = (0x13584ef3 | 0xe38acf61) & (~324554483 | ~-477442207);
            int methodKey = ~methodMix & methodSeed | ~methodSeed & methodMix;
            int methodOffsetSeed = MaskSeed.value();
            short methodOffset = (short) ((methodOffsetSeed | methodKey) & (~methodOffsetSeed | ~methodKey));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is lowered by offset + index, and index advances by 1 through
                // the AND-plus-OR identity.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - ((methodOffset & index) + (methodOffset | index)));
                index = (index & 1) + (index | 1);
            }
            Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The invoked method's result is cast to CameraManager; any other type throws
            // ClassCastException, which rethrow passes up.
            CameraManager manager = (CameraManager) result;
            try {
                // Cameras are checked in the order getCameraIdList returns them, and the first
                // qualifying one ends the search.
                String[] cameraIdList = manager.getCameraIdList();
                int length = cameraIdList.length;
                int position = 0;
                while (position < length) {
                    CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraIdList[position]);
                    Integer hardwareLevel = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // A camera missing either value returns false at once, even if a later camera
                    // would qualify.
                    if (lensFacing == null || hardwareLevel == null) {
                        return false;
                    }
                    if (lensFacing.intValue() == 1
                            && (hardwareLevel.intValue() == 1 || hardwareLevel.intValue() == (0x235cdb4a ^ 0x235cdb49))) {
                        return true;
                    }
                    int increment = 1;
                    while (increment != 0) {
                        int partial = position ^ increment;
                        increment = (position & increment) << 1;
                        position = partial;
                    }
                }
            } catch (CameraAccessException e) {}
            // Reached when no camera qualifies, the list is empty, or a CameraAccessException was
            // swallowed above.
            return false;
        } catch (Throwable thrown) {
            // Reflective failures and exceptions from the invoked method are rethrown unchanged;
            // onResume's catch of Exception then routes them to onError.
            throw rethrow(thrown);
        }
    }

    /**
     * Shared exit path for report, onError and onKeyDown: releases the preview as onPause does,
     * then finishes with whatever result was set beforehand.
     */
    private void closePreview() {
        OrientationSurfaceView preview = this.preview;
        if (preview != null) {
            preview.refresh();
            this.preview = null;
        }
        // finish ends the activity, and the result set by the caller is delivered to the activity
        // that started it.
        finish();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked and the
        // original throwable, checked or not, is thrown as is. The method never returns, and its
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
