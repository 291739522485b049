/*
 * Holds Android attribute id arrays, one per styleable group, along with a block of small int
 * fields and two reflection helpers. The static block fills the arrays whose size comes from a
 * constant expression or a runtime key. It reads each array's highest slot first, so a size that
 * is too small stops class initialization before any field is published. invokeDecodedMethod
 * resolves a class and a method name from decoders and calls that method statically with no
 * arguments. readDecodedField reads a static field the same way and returns null when the lookup
 * fails. Both helpers read SaltKey, OffsetKey, XorKey, CharKey, DispatchKey and MaskKey at call
 * time, so their results follow those values.
 */
package app.ui;

import com.garmerex.photoTAN.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AttrIds6 {
    /**
     * These are public static non-final ints with values from 0 to 11, so any class in the program
     * can read or overwrite them at runtime.
     */
    public static int configValue01 = 0;
    public static int configValue02 = 6;
    public static int configValue03 = 9;
    public static int configValue04 = 0;
    public static int configValue05 = 5;
    public static int configValue06 = 1;
    public static int configValue07 = 10;
    public static int configValue08 = 6;
    public static int configValue09 = 9;
    public static int configValue10 = 2;
    public static int configValue11 = 8;
    public static int configValue12 = 1;
    public static int configValue13 = 4;
    public static int configValue14 = 4;
    public static int configValue15 = 0;
    public static int configValue16 = 6;
    public static int configValue17 = 3;
    public static int configValue18 = 1;
    public static int configValue19 = 3;
    public static int configValue20 = 7;
    public static int configValue21 = 4;
    public static int configValue22 = 8;
    public static int configValue23 = 4;
    public static int configValue24 = 6;
    public static int configValue25 = 1;
    public static int configValue26 = 2;
    public static int configValue27 = 2;
    public static int configValue28 = 11;
    public static int configValue29 = 0;
    public static int configValue30 = 0;
    public static int configValue31 = 2;
    public static int configValue32 = 3;
    public static int configValue33 = 1;
    public static int configValue34 = 0;
    public static int configValue35 = 0;
    public static int configValue36 = 1;
    public static int configValue37 = 2;
    public static int configValue38 = 1;
    public static int configValue39 = 1;
    public static int configValue40 = 5;
    public static int configValue41 = 3;
    public static int configValue42 = 0;
    public static int configValue43 = 4;
    public static int configValue44 = 1;
    public static int configValue45 = 0;
    public static int configValue46 = 3;
    public static int configValue47 = 1;
    public static int configValue48 = 2;
    public static int configValue49 = 5;
    public static int configValue50 = 5;
    public static int configValue51 = 0;
    public static int configValue52 = 7;
    /**
     * The first three entries are literal framework ids and the last two are app attributes. If
     * the array is passed to obtainStyledAttributes, each entry's position becomes its index in
     * the returned TypedArray, so reordering changes every index.
     */
    public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
    public static int[] CoordinatorLayout = new int[]{R.attr.keylines, R.attr.statusBarBackground};
    /**
     * These fields stay null until the static block below assigns them. If that block throws, the
     * class fails with ExceptionInInitializerError, and later uses of the class get
     * NoClassDefFoundError.
     */
    public static int[] CoordinatorLayout_Layout;
    public static int[] FontFamily;
    public static int[] FontFamilyFont;
    public static int[] GradientColor;
    public static int[] GradientColorItem;
    public static int[] SearchView = new int[]{R.attr.queryPatterns, R.attr.shortcutMatchRequired};
    public static int[] Fragment;
    public static int[] FragmentContainerView;

    static {
        // One computed size serves both CoordinatorLayout_Layout and FontFamily, which write slots
        // 0 to 6, so it must be at least 7.
        int layoutCount = (0x17f90eb0 | 0x17f90eb7) & (~402198192 | ~402198199);
        int[] layoutAttrs = new int[layoutCount];
        // Reading the last slot fails early when the computed size is too small.
        int layoutProbe = layoutAttrs[6];
        layoutAttrs[0] = android.R.attr.layout_gravity;
        layoutAttrs[1] = R.attr.layout_anchor;
        layoutAttrs[2] = R.attr.layout_anchorGravity;
        layoutAttrs[3] = R.attr.layout_behavior;
        layoutAttrs[4] = R.attr.layout_dodgeInsetEdges;
        layoutAttrs[5] = R.attr.layout_insetEdge;
        layoutAttrs[6] = R.attr.layout_keyline;
        // The field is assigned only after all seven slots are written, so readers never see a
        // partly filled array.
        CoordinatorLayout_Layout = layoutAttrs;
        // This reuses layoutCount, so any change to that expression changes the FontFamily size as
        // well.
        int[] fontFamilyAttrs = new int[layoutCount];
        int fontFamilyProbe = fontFamilyAttrs[6];
        fontFamilyAttrs[0] = R.attr.fontProviderAuthority;
        fontFamilyAttrs[1] = R.attr.fontProviderCerts;
        fontFamilyAttrs[2] = R.attr.fontProviderFetchStrategy;
        fontFamilyAttrs[3] = R.attr.fontProviderFetchTimeout;
        fontFamilyAttrs[4] = R.attr.fontProviderPackage;
        fontFamilyAttrs[5] = R.attr.fontProviderQuery;
        fontFamilyAttrs[6] = R.attr.fontProviderSystemFontFamily;
        FontFamily = fontFamilyAttrs;
        // The size depends on OffsetKey at class load and must be at least 10. A smaller value
        // fails at the probe of slot 9, and a negative one throws NegativeArraySizeException.
        int[] fontAttrs = new int[OffsetKey.get() ^ (0x14f9176a ^ 0x1bd479a4)];
        int fontProbe = fontAttrs[9];
        fontAttrs[0] = android.R.attr.font;
        fontAttrs[1] = android.R.attr.fontWeight;
        fontAttrs[2] = android.R.attr.fontStyle;
        fontAttrs[3] = android.R.attr.ttcIndex;
        fontAttrs[4] = android.R.attr.fontVariationSettings;
        fontAttrs[5] = R.attr.font;
        fontAttrs[6] = R.attr.fontStyle;
        fontAttrs[7] = R.attr.fontVariationSettings;
        fontAttrs[8] = R.attr.fontWeight;
        fontAttrs[9] = R.attr.ttcIndex;
        FontFamilyFont = fontAttrs;
        // Literal array initializers fix their own length, so these arrays need no probe.
        Fragment = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        FragmentContainerView = new int[]{android.R.attr.name, android.R.attr.tag};
        int gradientKey = DispatchKey.get();
        // The size mixes DispatchKey with constants and must reach 12, which the read of slot 11
        // checks.
        int[] gradientAttrs = new int[~-630592925 & gradientKey | ~gradientKey & 0xda69ea63];
        int gradientProbe = gradientAttrs[11];
        gradientAttrs[0] = android.R.attr.startColor;
        gradientAttrs[1] = android.R.attr.endColor;
        gradientAttrs[2] = android.R.attr.type;
        gradientAttrs[3] = android.R.attr.centerX;
        gradientAttrs[4] = android.R.attr.centerY;
        gradientAttrs[5] = android.R.attr.gradientRadius;
        gradientAttrs[6] = android.R.attr.tileMode;
        gradientAttrs[7] = android.R.attr.centerColor;
        gradientAttrs[8] = android.R.attr.startX;
        gradientAttrs[9] = android.R.attr.startY;
        gradientAttrs[10] = android.R.attr.endX;
        gradientAttrs[11] = android.R.attr.endY;
        GradientColor = gradientAttrs;
        GradientColorItem = new int[]{android.R.attr.color, android.R.attr.offset};
    }

    /**
     * Invokes a static no-argument method whose class and method names are decoded at runtime.
     */
    public static void invokeDecodedMethod() throws Throwable {
        // The class name is decoded from two shorts that combine classMask, SaltKey and OffsetKey.
        // OffsetKey is read again inside the second argument.
        int classMask = ~183578721 & 0xaf10e34 | ~183569972 & 0xaf13061;
        int saltKey = SaltKey.get();
        int offsetKey = OffsetKey.get();
        Class<?> target = Class.forName(ClassNameDecoder.decode("", (short) (classMask ^ offsetKey),
                (short) (OffsetKey.get() ^ (~1123798954 & saltKey | ~saltKey & 0x42fbcfaa))));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int xorMask = XorKey.get() ^ 0x234e15f1;
        int charKey = CharKey.get();
        short shift = (short) (charKey ^ xorMask);
        // One output code is produced per input code point. Each point is turned into an offset,
        // shifted by twice shift plus its position, and mapped back. For example, with shift 3,
        // index 2 and offset 10, the call is fromOffset(18).
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            codes[index] = mapper.fromOffset(shift + shift + index + offset);
            index++;
        }
        // Only the first index codes form the name. getDeclaredMethod finds methods declared on
        // target itself, including private ones, that take no parameters, and throws
        // NoSuchMethodException otherwise.
        Method declaredMethod = target.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
        try {
            // Making the method accessible lets a private or package-private method be invoked.
            // Passing null as the receiver requires a static method.
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // The target's own exception is rethrown unwrapped, which is why the method declares
            // Throwable. Lookup failures above propagate unchanged.
            throw e.getCause();
        }
    }

    /**
     * Reads a static field whose class and field names are decoded at runtime; null if the lookup fails.
     */
    public static SharedInstance readDecodedField() {
        // The class name comes from DispatchKey and MaskKey, and the field name comes from
        // OffsetKey. Each key is read once here.
        int dispatchKey = DispatchKey.get();
        int classMask = ~2126209040 & 0x5b2d1b70 | ~1529682800 & 0x7ebb6010;
        int classKey = classMask ^ dispatchKey;
        int maskKey = MaskKey.get();
        String className = HolderClassDecoder.decode("", (short) (classKey ^ maskKey));
        int fieldMask = ~361993371 & 0x1593c916 | ~362006806 & 0x1593949b;
        int offsetKey = OffsetKey.get();
        String fieldName = HolderFieldDecoder.decode("", (short) (fieldMask ^ offsetKey));
        Object value = null;
        try {
            Class<?> holder = Class.forName(className);
            Field field;
            // The condition is constant false, so the field is always found with getDeclaredField.
            // That finds fields declared on holder itself, including private ones, but not
            // inherited ones.
            if (0 != 0) {
                field = holder.getField(fieldName);
            } else {
                field = holder.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // A null receiver works only for a static field. Any exception here, including one
            // from a missing class or field, is swallowed and leaves value null.
            value = field.get(null);
        } catch (Throwable ignored) {
        }
        // The cast runs outside the try. A non-null value of another type throws
        // ClassCastException to the caller instead of returning null.
        return (SharedInstance) value;
    }
}
