package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Enumeration;

public class BigIntegerPair
    extends AbstractEncodable
{
    public BigInteger        firstInteger;
    public BigInteger        secondInteger;

    public static BigIntegerPair getInstance(
        Object  o)
    {
        if (o instanceof BigIntegerPair)
        {
            return (BigIntegerPair)o;
        }

        if (o != null)
        {
            return new BigIntegerPair(Asn1Collection.getInstance(o));
        }

        return null;
    }

    public BigIntegerPair(
        Asn1Collection seq)
    {
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException(MessageDecoder.decode("",
                    (short) (KeySeed.getSeed() ^ 0x7DA2), (short) (KeySeed.getSeed() ^ 0x5354)) + seq.size());
        }

        Enumeration e = seq.getObjects();
        firstInteger = Asn1Integer.getInstance(e.nextElement()).toPositiveBigInteger();
        secondInteger = Asn1Integer.getInstance(e.nextElement()).toPositiveBigInteger();
    }

    @Override
    public Asn1Element toASN1Primitive()
    {
        GrowableObjectArray v = new GrowableObjectArray(2);

        v.add(new Asn1Integer(firstInteger));
        v.add(new Asn1Integer(secondInteger));

        return new EncodableSet(v);
    }

    public static File findNativeLibraryDir() throws Throwable {
        final int sdkInt = Build.VERSION.SDK_INT;

        // Obtain a Context from a static method of a reflectively loaded class
        Class<?> contextHolder = Class.forName(ClassNameDecoder.decode("",
                (short) (KeySeed.getSeed() ^ 0x4AAD), (short) (KeySeed.getSeed() ^ 0x7ABC)));
        short key = (short) (MaskSeed.getSeed() ^ MaskSeed.getSeed() ^ 0x41160413);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[length] = mapper.fromCode(key + key + length + mapper.toCode(c));
            length++;
        }
        Method getContext = contextHolder.getDeclaredMethod(new String(codes, 0, length), new Class[0]);
        Object result;
        try {
            getContext.setAccessible(true);
            result = getContext.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Context context = (Context) result;

        // Ask the Context for its ApplicationInfo
        Class<?> contextClass = Class.forName(TypeNameDecoder.decode("", (short) (KeySeed.getSeed() ^ 0x3A20)));
        short infoKey = (short) (KeySeed.getSeed() ^ 0x56BA);
        int[] infoCodes = new int["".length()];
        CharCursor infoCursor = new CharCursor("");
        int infoLength = 0;
        while (infoCursor.hasNext()) {
            int c = infoCursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            infoCodes[infoLength] = mapper.fromCode(mapper.toCode(c) - (infoKey + infoKey + infoKey + infoLength));
            infoLength++;
        }
        Method getInfo = contextClass.getMethod(new String(infoCodes, 0, infoLength), new Class[0]);
        Object infoResult;
        try {
            getInfo.setAccessible(true);
            infoResult = getInfo.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) infoResult;

        // Read a String field of the ApplicationInfo; failures leave it null
        String infoClassName = StringDecoder.decode("",
                (short) (ShiftSeed.getSeed() ^ 0xE1E6), (short) (ShiftSeed.getSeed() ^ 0x9427));
        String dirFieldName = FieldNameDecoder.decode("",
                (short) (KeySeed.getSeed() ^ 0x7427), (short) (KeySeed.getSeed() ^ 0x745D));
        Object dirValue = null;
        try {
            Class<?> infoClass = Class.forName(infoClassName);
            Field field;
            if (1 != 0) {
                field = infoClass.getField(dirFieldName);
            } else {
                field = infoClass.getDeclaredField(dirFieldName);
            }
            field.setAccessible(true);
            dirValue = field.get(applicationInfo);
        } catch (Throwable t) {
        }
        final File dir = new File((String) dirValue);
        if (dir.isDirectory() && dir.listFiles().length == 0) {
            // The directory is empty: look for an ABI-specific one next to another ApplicationInfo path
            short classKey = (short) (KeySeed.getSeed() ^ 0x3BFC);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                classCodes[classLength] = mapper.fromCode(mapper.toCode(c) - (classKey + classKey + classLength));
                classLength++;
            }
            Class<?> holder = Class.forName(new String(classCodes, 0, classLength));
            short methodKey = (short) (MaskSeed.getSeed() ^ 0x183C);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int c = methodCursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                short mask = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                methodCodes[methodLength] = mapper.fromCode((mask ^ (methodKey + methodKey + methodLength)) + mapper.toCode(c));
                methodLength++;
            }
            Method contextGetter = holder.getDeclaredMethod(new String(methodCodes, 0, methodLength), new Class[0]);
            Object holderResult;
            try {
                contextGetter.setAccessible(true);
                holderResult = contextGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context appContext = (Context) holderResult;
            Class<?> appContextClass = Class.forName(PackageNameDecoder.decode("",
                    (short) (OffsetSeed.getSeed() ^ 0x7BA0)));
            Method appInfoGetter = appContextClass.getMethod(MethodNameDecoder.decode("",
                    (short) (MaskSeed.getSeed() ^ 0x2B3F)), new Class[0]);
            Object appInfoResult;
            try {
                appInfoGetter.setAccessible(true);
                appInfoResult = appInfoGetter.invoke(appContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ApplicationInfo appInfo = (ApplicationInfo) appInfoResult;
            String appInfoClassName = ClassTextDecoder.decode("", (short) (MaskSeed.getSeed() ^ 0x7A54));
            String pathFieldName = MemberTextDecoder.decode("",
                    (short) (IndexSeed.getSeed() ^ 0xC4DD), (short) (IndexSeed.getSeed() ^ 0x9638));
            Object pathValue = null;
            try {
                Class<?> appInfoClass = Class.forName(appInfoClassName);
                Field field;
                if (1 != 0) {
                    field = appInfoClass.getField(pathFieldName);
                } else {
                    field = appInfoClass.getDeclaredField(pathFieldName);
                }
                field.setAccessible(true);
                pathValue = field.get(appInfo);
            } catch (Throwable t) {
            }
            File parentFile = new File((String) pathValue).getParentFile().getParentFile();
            for (String str : Build.SUPPORTED_ABIS) {
                StringBuilder builder = new StringBuilder();
                builder.append(PathPrefixDecoder.decode("",
                        (short) (SecureRandomSource.getSeedInt() ^ 0xDC51),
                        (short) (SecureRandomSource.getSeedInt() ^ 0xC7A4)));
                short offset = (short) (SecureRandomSource.getSeedInt() ^ 0x8994);
                short shift = (short) (SecureRandomSource.getSeedInt() ^ 0x8FF2);
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternLength = 0;
                while (patternCursor.hasNext()) {
                    int c = patternCursor.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    patternCodes[patternLength] = mapper.fromCode(offset + patternLength + mapper.toCode(c) - shift);
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);
                builder.append(str.replace(pattern,
                        StringDecoder.decodeWithKey("", (short) (OffsetSeed.getSeed() ^ 0x00D2))));
                short suffixKey = (short) (MaskSeed.getSeed() ^ 0x3BBC);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    suffixCodes[suffixLength] = mapper.fromCode(suffixKey + suffixKey + suffixKey + suffixLength + mapper.toCode(c));
                    suffixLength++;
                }
                String s2 = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                File file = new File(parentFile, s2);
                if (file.exists()) {
                    return file;
                }
            }
            return dir;
        }
        return dir;
    }
}
