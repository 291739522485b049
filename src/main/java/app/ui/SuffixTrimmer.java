package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SuffixTrimmer implements Function {
    public final Function1 function;

    public SuffixTrimmer(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchCase(42176, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                Object obj = (Object) objArr[0];
                return this.function.invoke(obj);
            default:
                return null;
        }
    }

    public static String trimMarkedSuffix(String str) {
        short offset = (short) (OffsetKey.value() ^ 0x4701);
        short base = (short) (OffsetKey.value() ^ 0x72b8);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            separatorCodes[separatorLength] = codec.fromValue(offset + separatorLength + value - base);
            separatorLength++;
        }
        String[] split = str.split(new String(separatorCodes, 0, separatorLength));
        String str2 = split[split.length - 1];
        int mask = LengthKey.value() ^ 0xbee9ee17;
        short key = (short) (SecureRandomSource.getSeedInt() ^ mask);
        int[] prefixCodes = new int[";7628\"".length()];
        CodePointReader prefixReader = new CodePointReader(";7628\"");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            prefixCodes[prefixLength] = codec.fromValue((prefixLength ^ key) + value);
            prefixLength++;
        }
        // strips the marker prefix and the last four characters
        if (str2.startsWith(new String(prefixCodes, 0, prefixLength))) {
            int length = str2.length();
            str2 = str2.substring(OffsetKey.value() ^ 0x78b715a6, length - 4);
        }
        return str2;
    }
}
