package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveBlockCipher implements BlockCipherEngine {
    public final BlockCipherEngine delegate;
    public final byte[] state;

    public ReflectiveBlockCipher(byte[] key, BlockCipherEngine delegate) throws Throwable {
        this.delegate = delegate;
        int seed0 = SeedMixer.getCachedInt() ^ (0x5e47ac2f ^ 0x1cbc5c5a);
        int seed1 = SeedMixer.getCachedInt() ^ ((0x2e589424 | 0x6ca36e0f) & (~777557028 | ~1822649871));
        int mix0 = CrosswordLoader.getByte();
        int mix1 = CrosswordLoader.getByte();
        Class<?> targetClass0 = Class.forName(StringDecoder.decode("", (short) (seed0 ^ mix0),
                (short) (mix1 ^ seed1)));

        Class[] paramTypes0 = new Class[0];
        Object[] args0 = new Object[0];
        int seed2 = SecureRandomSource.getSeedInt() ^ ((0x520c1ae | 0xf5f23d0b) & (~86032814 | ~-168674037));
        int seed3 = RandomSourceProbe.getSeed() ^ 0xbee9d682;
        int mix2 = SeedState.getStateKey();
        int mix3 = SeedState.getStateKey();
        Method m0 = targetClass0.getMethod(StringDecoder.decode("", (short) (mix2 ^ seed2),
                (short) (mix3 ^ seed3)), paramTypes0);

        Object result0;
        try {
            m0.setAccessible(true);
            result0 = m0.invoke(delegate, args0);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int blockSize = ((Integer) result0).intValue();
        this.state = Arrays.copyOf(key, blockSize);
    }

    @Override
    public int getBlockSize() {
        return this.state.length;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        try {
            short classKey1 = (short) (SecureRandomSource.getSeedInt() ^ (0x7f783e81 ^ 0x7f784ed5));
            int[] codes1 = new int["".length()];
            CharIterator chars1 = new CharIterator("");
            int len1 = 0;
            while (chars1.hasNext()) {
                int ch = chars1.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes1[len1] = codec.fromCode(codec.toCode(ch) - (classKey1 ^ len1));
                len1++;
            }
            Class<?> targetClass1 = Class.forName(new String(codes1, 0, len1));

            Class[] paramTypes1 = new Class[0];
            Object[] args1 = new Object[0];
            Constructor<?> ctor1 = targetClass1.getConstructor(paramTypes1);

            Object result1;
            try {
                ctor1.setAccessible(true);
                result1 = ctor1.newInstance(args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SecureRandom rng = (SecureRandom) result1;
            byte[] keyStream = new byte[this.state.length];
            int classSeed2 = (~83351049 & 0x67b84481 | ~1740129409 & 0x4f7d609) ^ 0x9cb05939;
            Class<?> targetClass2 = Class.forName(DigestUtil.decodeString("",
                    (short) (classSeed2 ^ SeedMixer.getCachedInt())));

            Class[] paramTypes2 = new Class[1];
            paramTypes2[0] = byte[].class;
            Object[] args2 = new Object[1];
            args2[0] = keyStream;
            Method m2 = targetClass2.getMethod(StringDecoder.decodeString("",
                    (short) (SeedState.getStateKey() ^ ((0x7de68047 | 0x82193f4c) & (~2112258119 | ~-2112274612)))),
                    paramTypes2);

            try {
                m2.setAccessible(true);
                m2.invoke(rng, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            for (int i = 0; i < this.state.length; i++) {
                this.state[i] = (byte) (this.state[i] ^ keyStream[i]);
            }
            BlockCipherEngine d = this.delegate;
            int seed3a = 0x7295ac36 ^ 0x7295b6f6;
            int seed3b = ~353301423 & 0x150eae41 | ~353283649 & 0x150ef3af;
            int mix3a = SecureRandomSource.getSeedInt();
            int mix3b = SecureRandomSource.getSeedInt();
            Class<?> targetClass3 = Class.forName(StringUtils.getString("", (short) (seed3a ^ mix3a),
                    (short) (mix3b ^ seed3b)));

            Class[] paramTypes3 = new Class[0];
            Object[] args3 = new Object[0];
            int seed3c = (~1765338106 & 0x15f69598 | ~368481688 & 0x6938ebfa) ^ 0x7cce2e41;
            int seed3d = (0x3f2be4d5 | 0x403dc13) & (~1059841237 | ~67361811);
            int seed3e = ~992481897 & seed3d | ~seed3d & 0x3b281269;
            int mix3c = CrosswordLoader.getByte();
            int mix3d = CrosswordLoader.getByte();
            Method m3 = targetClass3.getMethod(StringDecoder.decode("", (short) (mix3c ^ seed3c),
                    (short) (seed3e ^ mix3d)), paramTypes3);
            try {
                m3.setAccessible(true);
                m3.invoke(d, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int mask4 = CrosswordLoader.getByte() ^ 0x8748c624;
            short classKey4 = (short) (SeedMixer.getCachedInt() ^ mask4);
            int[] codes4 = new int["".length()];
            CharIterator chars4 = new CharIterator("");
            int len4 = 0;
            while (chars4.hasNext()) {
                int ch = chars4.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                codes4[len4] = codec.fromCode((len4 ^ classKey4) + code);
                len4++;
            }
            Class<?> targetClass4 = Class.forName(new String(codes4, 0, len4));

            Class[] paramTypes4 = new Class[0];
            Object[] args4 = new Object[0];
            int seed4 = SeedState.getStateKey() ^ ((0x5069be5 | 0x2090b8c1) & (~84319205 | ~546355393));
            int mix4 = SecureRandomSource3.nextInt2();
            Method m4 = targetClass4.getMethod(CustomCurveParams.decodeText("", (short) (seed4 ^ mix4)), paramTypes4);

            Object result4;
            try {
                m4.setAccessible(true);
                result4 = m4.invoke(this, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int blockSize = ((Integer) result4).intValue();
            BlockCipherEngine d2 = this.delegate;
            int seed5 = (~2004612691 & 0x507ddf0b | ~1350426379 & 0x777bf653) ^ 0x27062f9d;
            short base5 = (short) (CrosswordLoader.getByte() ^ ((0x26f7e90a | 0x26f7e2b0) & (~653781258 | ~653779632)));
            short step5 = (short) (CrosswordLoader.getByte() ^ seed5);
            int[] codes5 = new int["".length()];
            CharIterator chars5 = new CharIterator("");
            int len5 = 0;
            while (chars5.hasNext()) {
                int ch = chars5.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = KeyTable.keyTable[len5 % KeyTable.keyTable.length];
                int key = base5 + base5 + len5 * step5;
                codes5[len5] = codec.fromCode((key ^ tableKey) + code);
                len5++;
            }
            Class<?> targetClass5 = Class.forName(new String(codes5, 0, len5));

            Class[] paramTypes5 = new Class[4];
            paramTypes5[0] = byte[].class;
            paramTypes5[1] = int.class;
            paramTypes5[2] = byte[].class;
            paramTypes5[3] = int.class;
            Object[] args5 = new Object[4];
            args5[0] = in;
            args5[1] = inOff;
            args5[2] = out;
            args5[3] = outOff;
            Method m5 = targetClass5.getMethod(StringDecoder.decode("",
                    (short) (SecureRandomSource3.nextInt2() ^ (0x5bf4dadb ^ 0xa40b405a)),
                    (short) (SecureRandomSource3.nextInt2() ^ (0x68bb1531 ^ 0x9744be19))), paramTypes5);
            try {
                m5.setAccessible(true);
                m5.invoke(d2, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] s = this.state;
            int seed6 = ((0x7940b875 | 0x571d0f4e) & (~2034284661 | ~1461522254)) ^ 0xd1a2667d;
            short base6 = (short) (seed6 ^ SecureRandomSource3.nextInt2());
            short offset6 = (short) (SecureRandomSource3.nextInt2() ^ (0xeec6509 ^ 0xf113dd9b));
            int[] codes6 = new int["".length()];
            CharIterator chars6 = new CharIterator("");
            int len6 = 0;
            while (chars6.hasNext()) {
                int ch = chars6.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes6[len6] = codec.fromCode((base6 + len6) + codec.toCode(ch) + offset6);
                len6++;
            }
            Class<?> targetClass6 = Class.forName(new String(codes6, 0, len6));

            Class[] paramTypes6 = new Class[5];
            paramTypes6[0] = byte[].class;
            paramTypes6[1] = int.class;
            paramTypes6[2] = byte[].class;
            paramTypes6[3] = int.class;
            paramTypes6[4] = int.class;
            Object[] args6 = new Object[5];
            args6[0] = out;
            args6[1] = outOff;
            args6[2] = s;
            args6[3] = 0;
            args6[4] = blockSize;
            short nameKey6 = (short) (SecureRandomSource.getSeedInt() ^ (0x1105fce9 ^ 0x1105c383));
            int[] nameCodes6 = new int["".length()];
            CharIterator nameChars6 = new CharIterator("");
            int nameLen6 = 0;
            while (nameChars6.hasNext()) {
                int ch = nameChars6.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                nameCodes6[nameLen6] = codec.fromCode(nameKey6 + nameKey6 + nameLen6 + code);
                nameLen6++;
            }
            Method m6 = targetClass6.getDeclaredMethod(new String(nameCodes6, 0, nameLen6), paramTypes6);
            try {
                m6.setAccessible(true);
                m6.invoke(null, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(in, inOff, this.state, 0, blockSize);
            return blockSize;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int mask7 = SecureRandomSource3.nextInt2() ^ (~419317051 & 0x687b690f | ~1752918287 & 0x18fe453b);
            short classKey7 = (short) (PseudoRandom.nextInt() ^ mask7);
            int[] codes7 = new int["".length()];
            CharIterator chars7 = new CharIterator("");
            int len7 = 0;
            while (chars7.hasNext()) {
                int ch = chars7.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes7[len7] = codec.fromCode(codec.toCode(ch)
                        - (KeyTable.keyTable[len7 % KeyTable.keyTable.length] ^ (classKey7 + len7)));
                len7++;
            }
            Class<?> targetClass7 = Class.forName(new String(codes7, 0, len7));

            Class[] paramTypes7 = new Class[0];
            Object[] args7 = new Object[0];
            int mix7 = RandomSourceUtil.getInt();
            short methodKey7 = (short) (PseudoRandom.nextInt() ^ (mix7 ^ 0xdcb18be0));
            int[] nameCodes7 = new int["".length()];
            CharIterator nameChars7 = new CharIterator("");
            int nameLen7 = 0;
            while (nameChars7.hasNext()) {
                int ch = nameChars7.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int key = methodKey7 + methodKey7 + methodKey7;
                nameCodes7[nameLen7] = codec.fromCode(code - (key + nameLen7));
                nameLen7++;
            }
            Method m7 = targetClass7.getMethod(new String(nameCodes7, 0, nameLen7), paramTypes7);

            Object result7;
            try {
                m7.setAccessible(true);
                result7 = m7.invoke(this, args7);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int blockSize = ((Integer) result7).intValue();
            byte[] s = this.state;
            int seed8a = (0x13a5b880 | 0xec5a4569) & (~329627776 | ~-329628311);
            int seed8b = 0x16303bdb ^ 0xe9cfb919;
            short base8 = (short) (seed8a ^ SecureRandomSource3.nextInt2());
            short step8 = (short) (SecureRandomSource3.nextInt2() ^ seed8b);
            int[] codes8 = new int["".length()];
            CharIterator chars8 = new CharIterator("");
            int len8 = 0;
            while (chars8.hasNext()) {
                int ch = chars8.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = KeyTable.keyTable[len8 % KeyTable.keyTable.length];
                int key = len8 * step8 + base8;
                codes8[len8] = codec.fromCode(code - (tableKey ^ key));
                len8++;
            }
            Class<?> targetClass8 = Class.forName(new String(codes8, 0, len8));

            Class[] paramTypes8 = new Class[5];
            paramTypes8[0] = byte[].class;
            paramTypes8[1] = int.class;
            paramTypes8[2] = byte[].class;
            paramTypes8[3] = int.class;
            paramTypes8[4] = int.class;
            Object[] args8 = new Object[5];
            args8[0] = s;
            args8[1] = 0;
            args8[2] = in;
            args8[3] = inOff;
            args8[4] = blockSize;
            int seed8c = (0xe0d1730 | 0xe0d691a) & (~235738928 | ~235759898);
            int seed8d = (~1198244219 & 0x5f81ab51 | ~1602333521 & 0x476bc17b) ^ 0x18ea66ef;
            int mix8a = SecureRandomSource.getSeedInt();
            int mix8b = SecureRandomSource.getSeedInt();
            Method m8 = targetClass8.getDeclaredMethod(RandomUtil.getRandomString("", (short) (seed8c ^ mix8a),
                    (short) (seed8d ^ mix8b)), paramTypes8);

            try {
                m8.setAccessible(true);
                m8.invoke(null, args8);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BlockCipherEngine d3 = this.delegate;
            byte[] in2 = this.state;
            byte[] out2 = this.state;
            int seed9 = 0xee30c87 ^ 0x6f44d27b;
            int mixed9 = ~1638379689 & seed9 | ~seed9 & 0x61a7b0a9;
            short classKey9 = (short) (mixed9 ^ RandomSourceProbe.getSeed());
            int[] codes9 = new int["".length()];
            CharIterator chars9 = new CharIterator("");
            int len9 = 0;
            while (chars9.hasNext()) {
                int ch = chars9.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int key = classKey9 + classKey9;
                codes9[len9] = codec.fromCode(code - (key + len9));
                len9++;
            }
            Class<?> targetClass9 = Class.forName(new String(codes9, 0, len9));

            Class[] paramTypes9 = new Class[4];
            paramTypes9[0] = byte[].class;
            paramTypes9[1] = int.class;
            paramTypes9[2] = byte[].class;
            paramTypes9[3] = int.class;
            Object[] args9 = new Object[4];
            args9[0] = in2;
            args9[1] = 0;
            args9[2] = out2;
            args9[3] = 0;
            short methodKey9 = (short) (SeedMixer.getCachedInt() ^ (0x26d752ca ^ 0xd928f03f));
            int[] nameCodes9 = new int["".length()];
            CharIterator nameChars9 = new CharIterator("");
            int nameLen9 = 0;
            while (nameChars9.hasNext()) {
                int ch = nameChars9.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = KeyTable.keyTable[nameLen9 % KeyTable.keyTable.length];
                int key = methodKey9 + methodKey9 + nameLen9;
                nameCodes9[nameLen9] = codec.fromCode((key ^ tableKey) + code);
                nameLen9++;
            }
            Method m9 = targetClass9.getMethod(new String(nameCodes9, 0, nameLen9), paramTypes9);
            try {
                m9.setAccessible(true);
                m9.invoke(d3, args9);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(this.state, 0, out, outOff, blockSize);
            return blockSize;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
