package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public final class NativeBridge {
    public static boolean ready;
    public static String name;

    // Stores a reflected string value, clears a reflected flag, then runs a second reflected method.
    static {
        try {
            int i = SeedGenerator2.getIntSeed();
            int i1 = ~1289881975 & 0x6fac4d5c | ~1873562972 & 0x4ce20977;
            int i2 = ~i1 & i | ~i & i1;
            int i3 = SeedState.getStateKey();
            Class<?> cls = Class.forName(ValueInput.decodeString("", (short) (~i2 & i3 | ~i3 & i2)));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int i4 = ~1923706437 & 0x116892d6 | ~292066006 & 0x72a96e45;
            int i5 = (i4 | 0x9c3e5c0b) & (~i4 | ~-1673634805);
            int i6 = MaskSource.getMask();
            int i7 = (0x7f2550c2 | 0xc1cca690) & (~2133151938 | ~-1043552624);
            int i8 = SeedMixer.getCachedInt();
            short s = (short) (~i5 & i8 | ~i8 & i5);
            short s1 = (short) (SeedMixer.getCachedInt() ^ (~i7 & i6 | ~i6 & i7));
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i9 = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                Codec forIndex = Codec.forIndex(nextChar);
                int width = forIndex.width(nextChar);
                short key = EntryRenderers.keyTable[i9 % EntryRenderers.keyTable.length];
                int i11 = (s & s) + (s | s);
                int i12 = i9 * s1;
                int i13 = (i11 & i12) + (i11 | i12);
                iArr[i9] = forIndex.offset((~i13 & key | ~key & i13) + width);
                int i14 = 1;
                while (i14 != 0) {
                    int i15 = i9 ^ i14;
                    i14 = (i9 & i14) << 1;
                    i9 = i15;
                }
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr, 0, i9), clsArr);
            Object invoke;
            try {
                declaredMethod.setAccessible(true);
                invoke = declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String str = (String) invoke;
            int i10 = ~1369081357 & 0x588ac6e4 | ~1485489892 & 0x519a860d;
            int i11 = (0x11e3fb38 | 0x49e35e60) & (~300153656 | ~1239637600);
            int i12 = ~1476451654 & i11 | ~i11 & 0x5800dd46;
            short s3 = (short) (OffsetSource.getOffset() ^ (~152051718 & i10 | ~i10 & 0x9102006));
            int i13 = OffsetSource.getOffset();
            String className = SeedGenerator3.decodeString("", s3, (short) ((i13 | i12) & (~i13 | ~i12)));
            int i14 = 0x62256c7a ^ 0x7bf5aec1 ^ 0x19d0fdd9;
            int i15 = MaskSource.getMask();
            String fieldName = GlyphProgram.decodeString("", (short) ((i15 | i14) & (~i15 | ~i14)),
                    (short) (MaskSource.getMask() ^ (~211504479 & 0xc9b2d76 | ~211496310 & 0xc9b4d5f)));
            try {
                Class<?> cls1 = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = cls1.getField(fieldName);
                } else {
                    field = cls1.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(null, str);
            } catch (Throwable unused) {
            }
            int i16 = (~2079404896 & 0x78cfb3c2 | ~2026877890 & 0x7bf13360) ^ 0x33eea09;
            short s6 = (short) (SeedGenerator2.getIntSeed() ^ i16);
            int[] iArr1 = new int["".length()];
            CharCursor charCursor1 = new CharCursor("");
            int i17 = 0;
            while (charCursor1.hasNext()) {
                int nextChar = charCursor1.nextChar();
                Codec forIndex = Codec.forIndex(nextChar);
                iArr1[i17] = forIndex.offset((s6 & s6) + (s6 | s6) + i17 + forIndex.width(nextChar));
                i17 = (i17 & 1) + (i17 | 1);
            }
            String className2 = new String(iArr1, 0, i17);
            int i18 = ~1023877538 & 0x3d07666b | ~1023895147 & 0x3d0721a2;
            int i19 = MaskSource.getMask();
            short s8 = (short) ((i19 | i18) & (~i19 | ~i18));
            int[] iArr2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int i20 = 0;
            while (charCursor2.hasNext()) {
                int nextChar = charCursor2.nextChar();
                Codec forIndex = Codec.forIndex(nextChar);
                int width = forIndex.width(nextChar);
                short key = EntryRenderers.keyTable[i20 % EntryRenderers.keyTable.length];
                int i22 = s8 + i20;
                iArr2[i20] = forIndex.offset(width - ((key | i22) & (~key | ~i22)));
                i20 = (i20 & 1) + (i20 | 1);
            }
            String fieldName2 = new String(iArr2, 0, i20);
            Boolean bool = false;
            try {
                Class<?> cls2 = Class.forName(className2);
                Field field2;
                if (0 != 0) {
                    field2 = cls2.getField(fieldName2);
                } else {
                    field2 = cls2.getDeclaredField(fieldName2);
                }
                field2.setAccessible(true);
                field2.set(null, bool);
            } catch (Throwable unused2) {
            }
            int i21 = (0x20a51f71 | 0x1402cc3e) & (~547692401 | ~335727678) ^ 0xcb580caf;
            int i22 = SecureRandomSource.getSeedInt();
            Class<?> cls3 = Class.forName(ThemeableGlyphView.decodeString("", (short) (~i21 & i22 | ~i22 & i21)));
            Class[] clsArr1 = new Class[0];
            Object[] objArr1 = new Object[0];
            int i23 = 0xff60146 ^ 0x7b8825f1;
            int i24 = 0x6e9d1875 ^ 0x949aced ^ 0x982b331c;
            short s10 = (short) (SeedMixer.getCachedInt() ^ (~-1954420862 & i23 | ~i23 & 0x8b81e782));
            int i25 = SeedMixer.getCachedInt();
            short s11 = (short) ((i25 | i24) & (~i25 | ~i24));
            int[] iArr3 = new int["".length()];
            CharCursor charCursor3 = new CharCursor("");
            int i26 = 0;
            while (charCursor3.hasNext()) {
                int nextChar = charCursor3.nextChar();
                Codec forIndex = Codec.forIndex(nextChar);
                int width = forIndex.width(nextChar);
                short key = EntryRenderers.keyTable[i26 % EntryRenderers.keyTable.length];
                int i28 = i26 * s11 + s10;
                iArr3[i26] = forIndex.offset(width - (~i28 & key | ~key & i28));
                i26++;
            }
            Method declaredMethod1 = cls3.getDeclaredMethod(new String(iArr3, 0, i26), clsArr1);
            try {
                declaredMethod1.setAccessible(true);
                declaredMethod1.invoke(null, objArr1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static native long ŭЪū亯љ乊_(long j);

    public static native boolean ǔŭט();

    public static native long ЉЙ乌(long j);

    public static native void Љкइ();

    public static native void Ѝŭљς_();

    public static native boolean ЍЍЪǖ_(String str);

    public static native boolean ЍЯЩיईחЪҀ();

    public static native void ЍआЩ();

    public static native void Щ亭Џइט__ऊ();

    public static native void ЭᎡ亰义џ();

    public static String decodeString() {
        int i = ~1986728285 & 0x766b732c | ~1986753324 & 0x766b115d;
        int i1 = SecureRandomSource.getSeedInt();
        int i2 = 0x1c66592e ^ 0xc60fba47;
        int i3 = ~i2 & i1 | ~i1 & i2;
        int i4 = SeedState.getStateKey();
        short s = (short) ((i4 | i) & (~i4 | ~i));
        int i5 = SeedState.getStateKey();
        short s2 = (short) ((i5 | i3) & (~i5 | ~i3));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i6 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int i7 = forIndex.width(nextChar) - ((s & i6) + (s | i6));
            iArr[i6] = forIndex.offset((i7 & s2) + (i7 | s2));
            i6 = (i6 & 1) + (i6 | 1);
        }
        return new String(iArr, 0, i6);
    }

    public static native String щᎢҀЉξต(int i);

    public static native float я乍ᎤЙςКЊǘ();

    public static native boolean њ亭לЉ();

    public static native long _҄ךЉ亰(Method method);

    public static native long _҅Ꭳ_э(long j, long j2, long j3);

    public static native byte[] _҇亮亱अЩ(long j, int i);

    public static native void טǘ_();

    public static native float अπя();

    public static native long ऊЯ_я亲Ъ();

    public static native boolean _उตǔū之_Э();

    public static native void __Љ之();

    public static native boolean _п__ל();

    // One-time setup guarded by a reflected flag, followed by a reflected method call.
    public static void initialize() throws Throwable {
        synchronized (NativeBridge.class) {
            int i = (0x74db4cce | 0x2be3a5f8) & (~1960529102 | ~736339448);
            String className = ThemeableGlyphView.decodeText("", (short) (TweakSource.getTweak() ^ (i | 0xa0c72932) & (~i | ~-1597560526)));
            int i1 = 0x54b8defc ^ 0x54b8afca;
            int i2 = MaskSource.getMask();
            String fieldName = FieldNameDecoder.decode("", (short) (~i1 & i2 | ~i2 & i1));
            Object fieldValue = null;
            try {
                Class<?> cls = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = cls.getField(fieldName);
                } else {
                    field = cls.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                fieldValue = field.get(null);
            } catch (Throwable unused) {
            }
            if (!(Boolean) fieldValue) {
                short s2 = (short) (SeedState.getStateKey() ^ (~546380560 & 0x209167bb | ~546400187 & 0x20911b10));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    Codec forIndex = Codec.forIndex(nextChar);
                    iArr[i3] = forIndex.offset(forIndex.width(nextChar) - (~i3 & s2 | ~s2 & i3));
                    i3++;
                }
                String className1 = new String(iArr, 0, i3);
                int i4 = ~58197493 & 0x8816dd0 | ~142699984 & 0x37805f5;
                short s4 = (short) (TweakSource.getTweak() ^ (~-200891289 & i4 | ~i4 & 0xf406a467));
                int[] iArr1 = new int["".length()];
                CharCursor charCursor1 = new CharCursor("");
                int i5 = 0;
                while (charCursor1.hasNext()) {
                    int nextChar = charCursor1.nextChar();
                    Codec forIndex = Codec.forIndex(nextChar);
                    iArr1[i5] = forIndex.offset(forIndex.width(nextChar) - (s4 + i5));
                    i5++;
                }
                String fieldName1 = new String(iArr1, 0, i5);
                Object fieldValue1 = null;
                try {
                    Class<?> cls = Class.forName(className1);
                    Field field;
                    if (0 != 0) {
                        field = cls.getField(fieldName1);
                    } else {
                        field = cls.getDeclaredField(fieldName1);
                    }
                    field.setAccessible(true);
                    fieldValue1 = field.get(null);
                } catch (Throwable unused) {
                }
                String str = (String) fieldValue1;
                int i6 = 0x493c21ad ^ 0xb6c394fc;
                int i7 = SeedMixer.getCachedInt();
                short s7 = (short) (~i6 & i7 | ~i7 & i6);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i8 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar = charCursor2.nextChar();
                    Codec forIndex = Codec.forIndex(nextChar);
                    iArr2[i8] = forIndex.offset(s7 + i8 + forIndex.width(nextChar));
                    i8 = (i8 & 1) + (i8 | 1);
                }
                Class<?> cls = Class.forName(new String(iArr2, 0, i8));
                Class[] clsArr = new Class[1];
                int i9 = 0x6b62e239 ^ 0x50c0c9cb;
                int i10 = ~1000495761 & i9 | ~i9 & 0x3ba25a91;
                int i11 = (0x1b4e6088 | 0x792fa8b5) & (~458121352 | ~2033166517) ^ 0x6261eecc;
                int i12 = MaskSource.getMask();
                short s8 = (short) (~i10 & i12 | ~i12 & i10);
                int i13 = MaskSource.getMask();
                short s9 = (short) (~i11 & i13 | ~i13 & i11);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor3 = new CharCursor("");
                int i14 = 0;
                while (charCursor3.hasNext()) {
                    int nextChar = charCursor3.nextChar();
                    Codec forIndex = Codec.forIndex(nextChar);
                    int width = forIndex.width(nextChar);
                    int i16 = i14 * s9 ^ s8;
                    while (width != 0) {
                        int i17 = i16 ^ width;
                        width = (i16 & width) << 1;
                        i16 = i17;
                    }
                    iArr3[i14] = forIndex.offset(i16);
                    int i17 = 1;
                    while (i17 != 0) {
                        int i18 = i14 ^ i17;
                        i17 = (i14 & i17) << 1;
                        i14 = i18;
                    }
                }
                clsArr[0] = Class.forName(new String(iArr3, 0, i14));
                Object[] objArr = {str};
                int i15 = (0x3394a5b6 | 0x3394e5ed) & (~865379766 | ~865396205);
                int i16 = (0x625437d0 | 0x6254077f) & (~1649686480 | ~1649674111);
                int i17 = SeedState.getStateKey();
                int i18 = SeedState.getStateKey();
                Method declaredMethod = cls.getDeclaredMethod(MethodNameDecoder.decode("",
                        (short) ((i17 | i15) & (~i17 | ~i15)), (short) ((i18 | i16) & (~i18 | ~i16))), clsArr);
                try {
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int i19 = ~617135551 & 0x112e6bfd | ~288254973 & 0x24c8bdbf;
                int i20 = ~904323857 & i19 | ~i19 & 0x35e6e311;
                int i21 = (0x3aed6b0 | 0x3937c96b) & (~61789872 | ~959957355);
                int i22 = (i21 | 0x3a990cac) & (~i21 | ~983108780);
                int i23 = SeedGenerator2.getIntSeed();
                int i24 = SeedGenerator2.getIntSeed();
                String className2 = ClassNameDecoder.decode("", (short) ((i23 | i20) & (~i23 | ~i20)),
                        (short) ((i24 | i22) & (~i24 | ~i22)));
                int i25 = (0x3fa0c6f5 | 0x1495e8d) & (~1067501301 | ~21585549);
                int i26 = (i25 | 0x3ee99c44) & (~i25 | ~1055497284);
                int i27 = OffsetSource.getOffset();
                short s11 = (short) (~i26 & i27 | ~i27 & i26);
                int[] iArr4 = new int["".length()];
                CharCursor charCursor4 = new CharCursor("");
                int i28 = 0;
                while (charCursor4.hasNext()) {
                    int nextChar = charCursor4.nextChar();
                    Codec forIndex = Codec.forIndex(nextChar);
                    int width = forIndex.width(nextChar);
                    int i30 = s11 ^ i28;
                    while (width != 0) {
                        int i31 = i30 ^ width;
                        width = (i30 & width) << 1;
                        i30 = i31;
                    }
                    iArr4[i28] = forIndex.offset(i30);
                    i28++;
                }
                String fieldName2 = new String(iArr4, 0, i28);
                Boolean bool = true;
                try {
                    Class<?> cls1 = Class.forName(className2);
                    Field field;
                    if (0 != 0) {
                        field = cls1.getField(fieldName2);
                    } else {
                        field = cls1.getDeclaredField(fieldName2);
                    }
                    field.setAccessible(true);
                    field.set(null, bool);
                } catch (Throwable unused) {
                }
            }
        }
        int i = 0x7805c3e4 ^ 0x2b2ad4e;
        int i1 = ~2058826733 & i | ~i & 0x7ab733ed;
        int i2 = OffsetSource.getOffset();
        short s = (short) (~i1 & i2 | ~i2 & i1);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i3 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int width = forIndex.width(nextChar);
            int i5 = s;
            int i6 = s;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            int i7 = (i5 & s) + (i5 | s) + i3;
            iArr[i3] = forIndex.offset((i7 & width) + (i7 | width));
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i3 ^ i8;
                i8 = (i3 & i8) << 1;
                i3 = i9;
            }
        }
        Class<?> cls = Class.forName(new String(iArr, 0, i3));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int i4 = (~2064454972 & 0x55209eef | ~1428201199 & 0x7b0d153c) ^ 0xd1d2632b;
        int i5 = (~1495293635 & 0x18fd2c33 | ~419245107 & 0x59205ec3) ^ 0xbe22fcff;
        int i6 = SecureRandomSource.getSeedInt();
        short s1 = (short) ((i6 | i4) & (~i6 | ~i4));
        int i7 = SecureRandomSource.getSeedInt();
        short s2 = (short) ((i7 | i5) & (~i7 | ~i5));
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i8 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int width = forIndex.width(nextChar);
            short key = EntryRenderers.keyTable[i8 % EntryRenderers.keyTable.length];
            int i10 = s1 + s1;
            int i11 = i8 * s2;
            int i12 = (i10 & i11) + (i10 | i11);
            int i13 = (key | i12) & (~key | ~i12);
            iArr1[i8] = forIndex.offset((i13 & width) + (i13 | width));
            i8++;
        }
        Method declaredMethod = cls.getDeclaredMethod(new String(iArr1, 0, i8), clsArr);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, objArr);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static native long 乊_Ꭱ҄亰Э_();

    public static native Set 亭__乌Ꭲν(byte[] bArr);

    public static native boolean 亯ςऊοיъ乊Э(long j);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
