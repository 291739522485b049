package app.ui;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class ReflectiveConsumer implements Consumer {
    public final Function1 function;

    public ReflectiveConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        dispatchCase(681211, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object obj = (Object) objArr[0];
                this.function.invoke(obj);
                return null;
            default:
                return null;
        }
    }

    public static boolean invokeReflective() throws Throwable {
        int classMask = TagKey.value() ^ 0x42fbac74;
        short classKey = (short) (ShiftKey.value() ^ classMask);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            classCodes[classLength] = codec.fromValue(3 * classKey + classLength + value);
            classLength++;
        }
        Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
        Class<?>[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int methodMask = LimitKey.value() ^ 0x8f7a966d;
        short step = (short) (ShiftKey.value() ^ 0x32e7);
        short scale = (short) (ShiftKey.value() ^ methodMask);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = EntryRenderers.keyTable[methodLength % EntryRenderers.keyTable.length];
            int shift = step + step + methodLength * scale;
            methodCodes[methodLength] = codec.fromValue((tableKey ^ shift) + value);
            methodLength++;
        }
        Method declaredMethod = cls.getDeclaredMethod(new String(methodCodes, 0, methodLength), clsArr);
        Object invoke;
        try {
            declaredMethod.setAccessible(true);
            invoke = declaredMethod.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) invoke;
    }
}
