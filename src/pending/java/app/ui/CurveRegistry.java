/*
 * Keeps a two-way mapping between curve names and their ObjectIdentifier values, and resolves
 * names to curve parameters. A static initializer builds fifteen names, each from a key and shift
 * taken from seed sources, using either a per-code-point transform or a decoding helper, and
 * passes each name with its CurveOids constant to register. register writes both byName and
 * namesByOid, so the two tables stay paired only while entries arrive through it. Lookups pass the
 * name through StringDecryptor.toggleCase before reading byName. The parameter getters return null
 * when no OID matches and otherwise delegate to CurveSource.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class CurveRegistry
{
    /**
     * Name-to-OID table; Hashtable rejects null keys and values, so a null name or OID passed to
     * register throws NullPointerException, and inside the static initializer that fails class
     * loading.
     */
    public static final Hashtable byName = new Hashtable();
    /**
     * Reverse table from OID to name; a later registration for the same OID replaces the earlier
     * name here, while the old name stays in byName.
     */
    public static final Hashtable namesByOid = new Hashtable();

    // Registers each curve OID under its name, decoded from the obfuscated string data.
    static
    {
        ObjectIdentifier oid1 = CurveOids.FIRST;
        // mask1 mixes a SeedGenerator value with a constant expression, so the final key depends
        // on two separate seed calls.
        int mask1 = SeedGenerator.seedInt() ^ (~703531110 & 0x68f91816 | ~1761155094 & 0x29ef0866);
        int shiftMask1 = (0x1024b5c5 | 0x1024fe42) & (~270841285 | ~270859842);
        int keySeed1 = SeedState.getStateKey();
        // (a | b) & (~a | ~b) equals a XOR b, so key1 is keySeed1 ^ mask1; the short cast keeps
        // the low 16 bits, which are sign-extended again in the int arithmetic below.
        short key1 = (short) ((keySeed1 | mask1) & (~keySeed1 | ~mask1));
        // getStateKey is called a second time for the shift, so the key and the shift come from
        // consecutive calls in this order.
        int shiftSeed1 = SeedState.getStateKey();
        short shift1 = (short) (~shiftMask1 & shiftSeed1 | ~shiftSeed1 & shiftMask1);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int pos1 = 0;
        // Each code point is mapped through its Codec to an offset, moved by the key, position and
        // shift, then mapped back; pos1 both indexes the output and counts the characters kept.
        while (reader1.hasMore()) {
            int ch = reader1.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            int sum = key1;
            int carry = pos1;
            // The carry loop adds carry into sum without using +: with sum 5 and carry 3 it steps
            // through (6,2), (4,4), (0,8), (8,0) and ends at 8, so here sum becomes key1 + pos1.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The output offset is offset - (key1 + pos1) - shift1, so the same input code point
            // maps to different characters at different positions.
            chars1[pos1] = codec.fromOffset(offset - sum - shift1);
            // (p & 1) + (p | 1) equals p + 1: for p = 2 it is 0 + 3 = 3, and for p = 3 it is 1 + 3
            // = 4.
            pos1 = (pos1 & 1) + (pos1 | 1);
        }
        // Only the first pos1 entries form the name, which is registered under the first OID.
        register(new String(chars1, 0, pos1), oid1);

        ObjectIdentifier oid2 = CurveOids.SECOND;
        int seed2 = PseudoRandom.nextInt();
        int mask2 = ~592325054 & seed2 | ~seed2 & 0x234e29be;
        int shiftMask2 = 0x2e2b02d ^ 0x7d05ae0 ^ 0x53291d6;
        int keySeed2 = SeedState.getStateKey();
        // (~m & s) | (~s & m) is also XOR, so key2 is keySeed2 ^ mask2 truncated to 16 bits;
        // shift2 below is shiftSeed2 ^ shiftMask2 in the same way.
        short key2 = (short) (~mask2 & keySeed2 | ~keySeed2 & mask2);
        int shiftSeed2 = SeedState.getStateKey();
        short shift2 = (short) ((shiftSeed2 | shiftMask2) & (~shiftSeed2 | ~shiftMask2));
        int[] chars2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int pos2 = 0;
        while (reader2.hasMore()) {
            int ch = reader2.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            // (a & b) + (a | b) equals a + b, because together the two terms count every set bit
            // of a and of b once, so base is key2 + pos2.
            int base = (key2 & pos2) + (key2 | pos2);
            // Unlike the first name, this one adds instead of subtracting: the result is offset +
            // key2 + pos2 + shift2.
            chars2[pos2] = codec.fromOffset((base & offset) + (base | offset) + shift2);
            int step = 1;
            // The character is stored before pos2 advances; this loop adds 1 by carry propagation,
            // e.g. 3 becomes 2 with step 2, then 0 with step 4, then 4.
            while (step != 0) {
                int next = pos2 ^ step;
                step = (pos2 & step) << 1;
                pos2 = next;
            }
        }
        register(new String(chars2, 0, pos2), oid2);

        ObjectIdentifier oid3 = CurveOids.THIRD;
        // key3 is a RandomSource seed XORed with a constant expression and truncated to 16 bits;
        // this name uses no separate shift.
        short key3 = (short) (RandomSource.nextSeed() ^ ((0x4f8ed237 | 0x7addad85) & (~1334759991 | ~2061348229) ^ 0xcaacf922));
        int[] chars3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int pos3 = 0;
        while (reader3.hasMore()) {
            int ch = reader3.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            int sum = key3;
            int carry = key3;
            // The three carry loops compute key3 + key3, then add pos3, then add offset, giving 2
            // * key3 + pos3 + offset as the output offset.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = pos3;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            chars3[pos3] = codec.fromOffset(sum);
            pos3++;
        }
        register(new String(chars3, 0, pos3), oid3);

        ObjectIdentifier oid4 = CurveOids.FOURTH;
        int mask4 = (0x571c1471 | 0xa8e38b2b) & (~1461458033 | ~-1461482709);
        int seed4 = SeedProvider.getSeed();
        // key4 is seed4 ^ mask4, cut to 16 bits.
        short key4 = (short) ((seed4 | mask4) & (~seed4 | ~mask4));
        int[] chars4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int pos4 = 0;
        while (reader4.hasMore()) {
            int ch = reader4.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            // tableKey cycles through KeyTable.keys by position, e.g. with four keys position 5
            // uses entry 1; an empty table makes the remainder throw ArithmeticException.
            short tableKey = KeyTable.keys[pos4 % KeyTable.keys.length];
            int sum = key4;
            int carry = pos4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The amount subtracted is (key4 + pos4) XOR tableKey.
            chars4[pos4] = codec.fromOffset(offset - (~sum & tableKey | ~tableKey & sum));
            pos4 = (pos4 & 1) + (pos4 | 1);
        }
        register(new String(chars4, 0, pos4), oid4);

        ObjectIdentifier oid5 = CurveOids.FIFTH;
        int seed5 = PseudoRandom.nextInt();
        int mask5 = 0x1973c0f1 ^ 0xc5c20067;
        // Because & binds tighter than ^, key5 is KeyProvider.getKey() ^ (seed5 ^ mask5),
        // truncated to 16 bits.
        short key5 = (short) (KeyProvider.getKey() ^ (seed5 | mask5) & (~seed5 | ~mask5));
        int[] chars5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int pos5 = 0;
        while (reader5.hasMore()) {
            int ch = reader5.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            // sum starts at 2 * key5 and the loop adds key5 again, so the output is offset - (3 *
            // key5 + pos5); e.g. key5 = 2 at position 1 subtracts 7.
            int sum = key5 + key5;
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars5[pos5] = codec.fromOffset(offset - (sum + pos5));
            pos5++;
        }
        register(new String(chars5, 0, pos5), oid5);

        ObjectIdentifier oid6 = CurveOids.SIXTH;
        int mask6 = (0x39fd50cd | 0xc602e48f) & (~972902605 | ~-972888945);
        // shiftMask6 mixes a SecureRandomSource value with constants, so the shift also depends on
        // a seed call.
        int shiftMask6 = SecureRandomSource.getSeedInt() ^ (0x64b67db6 ^ 0x412078fa);
        // KeyProvider.getKey is called twice: the first result becomes the key and the second the
        // shift, each XORed with its mask and cut to 16 bits.
        int keySeed6 = KeyProvider.getKey();
        int shiftSeed6 = KeyProvider.getKey();
        // This name comes from StringKind.decrypt with that key and shift instead of an inline
        // loop.
        register(StringKind.decrypt("", (short) ((keySeed6 | mask6) & (~keySeed6 | ~mask6)), (short) ((shiftSeed6 | shiftMask6) & (~shiftSeed6 | ~shiftMask6))),
                oid6);

        ObjectIdentifier oid7 = CurveOids.SEVENTH;
        // key7 and shift7 come from two separate RandomSource.nextSeed calls, each XORed with its
        // own constant expression.
        short key7 = (short) (RandomSource.nextSeed() ^ (~-388545657 & 0x1728ba3a | ~388545082 & 0xe8d74387));
        short shift7 = (short) (RandomSource.nextSeed() ^ ((0x4ff8e44b | 0x68dab0f3) & (~1341711435 | ~1759162611) ^ 0xd8ddc78e));
        int[] chars7 = new int["".length()];
        CodePointReader reader7 = new CodePointReader("");
        int pos7 = 0;
        while (reader7.hasMore()) {
            int ch = reader7.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            int sum = key7;
            int carry = pos7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // diff is offset - (key7 + pos7), and the stored value is diff + shift7, written as (d
            // & s) + (d | s).
            int diff = offset - sum;
            chars7[pos7] = codec.fromOffset((diff & shift7) + (diff | shift7));
            int step = 1;
            while (step != 0) {
                int next = pos7 ^ step;
                step = (pos7 & step) << 1;
                pos7 = next;
            }
        }
        register(new String(chars7, 0, pos7), oid7);

        ObjectIdentifier oid8 = CurveOids.EIGHTH;
        int mask8 = (0x6b719695 | 0x948e56a2) & (~1802606229 | ~-1802611038);
        int seed8 = SecureRandomSource.getSeedInt();
        // key8 is seed8 ^ mask8, truncated to 16 bits.
        short key8 = (short) (~mask8 & seed8 | ~seed8 & mask8);
        int[] chars8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int pos8 = 0;
        while (reader8.hasMore()) {
            int ch = reader8.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            int sum = key8;
            int carry = key8;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key8, so the output is offset - (2 * key8 + pos8); e.g. key8 = 3 at
            // position 4 subtracts 10.
            chars8[pos8] = codec.fromOffset(offset - ((sum & pos8) + (sum | pos8)));
            pos8 = (pos8 & 1) + (pos8 | 1);
        }
        register(new String(chars8, 0, pos8), oid8);

        ObjectIdentifier oid9 = CurveOids.NINTH;
        int mask9 = ~1725854419 & 0x66de3d5c | ~1725840732 & 0x66de72d3;
        int seed9 = SeedGenerator.seedInt();
        short key9 = (short) (~mask9 & seed9 | ~seed9 & mask9);
        int[] chars9 = new int["".length()];
        CodePointReader reader9 = new CodePointReader("");
        int pos9 = 0;
        while (reader9.hasMore()) {
            int ch = reader9.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            short tableKey = KeyTable.keys[pos9 % KeyTable.keys.length];
            int sum = key9;
            int carry = key9;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // indexed is 2 * key9 + pos9; it is XORed with the cycling table key and the loop then
            // adds offset, so the output is ((2 * key9 + pos9) ^ tableKey) + offset.
            int indexed = (sum & pos9) + (sum | pos9);
            int mixed = ~indexed & tableKey | ~tableKey & indexed;
            while (offset != 0) {
                int partial = mixed ^ offset;
                offset = (mixed & offset) << 1;
                mixed = partial;
            }
            chars9[pos9] = codec.fromOffset(mixed);
            pos9 = (pos9 & 1) + (pos9 | 1);
        }
        register(new String(chars9, 0, pos9), oid9);

        ObjectIdentifier oid10 = CurveOids.TENTH;
        short key10 = (short) (RandomSource.nextSeed() ^ ((~1386131831 & 0x3f9a9e89 | ~1067097737 & 0x529eb177) ^ 0x92fb8c33));
        int[] chars10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int pos10 = 0;
        while (reader10.hasMore()) {
            int ch = reader10.next();
            Codec codec = Codec.forIndex(ch);
            // The amount subtracted is pos10 XOR key10 rather than a sum: e.g. key10 = 5 at
            // position 3 subtracts 6.
            chars10[pos10] = codec.fromOffset(codec.offset(ch) - (~pos10 & key10 | ~key10 & pos10));
            pos10++;
        }
        register(new String(chars10, 0, pos10), oid10);

        ObjectIdentifier oid11 = CurveOids.ELEVENTH;
        int mask11 = ~1855588885 & 0x229332dc | ~580072156 & 0x6e9a0a15;
        // Since & binds before ^, key11 is the SeedGenerator value XORed with a mix of mask11 and
        // a constant, then truncated to 16 bits.
        short key11 = (short) (SeedGenerator.seedInt() ^ (mask11 | 0x4c092270) & (~mask11 | ~1275667056));
        int[] chars11 = new int["".length()];
        CodePointReader reader11 = new CodePointReader("");
        int pos11 = 0;
        while (reader11.hasMore()) {
            int ch = reader11.next();
            Codec codec = Codec.forIndex(ch);
            // The output offset is offset - (key11 + pos11), with pos11 advanced by the p + 1
            // identity.
            chars11[pos11] = codec.fromOffset(codec.offset(ch) - (key11 + pos11));
            pos11 = (pos11 & 1) + (pos11 | 1);
        }
        register(new String(chars11, 0, pos11), oid11);

        ObjectIdentifier oid12 = CurveOids.TWELFTH;
        short key12 = (short) (KeyProvider.getKey() ^ (~-547086289 & 0x209b85f8 | ~547063288 & 0xdf64202f));
        int[] chars12 = new int["".length()];
        CodePointReader reader12 = new CodePointReader("");
        int pos12 = 0;
        while (reader12.hasMore()) {
            int ch = reader12.next();
            Codec codec = Codec.forIndex(ch);
            // Adds key12 + pos12 to the offset: e.g. key12 = 4 at position 2 adds 6.
            chars12[pos12] = codec.fromOffset((key12 & pos12) + (key12 | pos12) + codec.offset(ch));
            pos12 = (pos12 & 1) + (pos12 | 1);
        }
        register(new String(chars12, 0, pos12), oid12);

        ObjectIdentifier oid13 = CurveOids.THIRTEENTH;
        int mask13 = (0x29b7d362 | 0x29b7e891) & (~699913058 | ~699918481);
        // shiftMask13 is derived from baseMask13 and another constant, while the key uses mask13
        // alone.
        int baseMask13 = (0x67ce4170 | 0x56400a5c) & (~1741570416 | ~1447037532);
        int shiftMask13 = ~831396839 & baseMask13 | ~baseMask13 & 0x318e1be7;
        // Two SeedSupplier.getSeed calls supply first the key seed and then the shift seed; each
        // is XORed with its mask and truncated to 16 bits before TextDecoder.decode.
        int keySeed13 = SeedSupplier.getSeed();
        int shiftSeed13 = SeedSupplier.getSeed();
        register(TextDecoder.decode("", (short) (~mask13 & keySeed13 | ~keySeed13 & mask13), (short) (~shiftMask13 & shiftSeed13 | ~shiftSeed13 & shiftMask13)), oid13);

        ObjectIdentifier oid14 = CurveOids.FOURTEENTH;
        int mask14 = ~-2042276000 & 0x79ba8a27 | ~2042268199 & 0x86455760;
        int partMask14 = 0x7ab0753b ^ 0x526d65e5;
        // factorMask14 combines partMask14 with a constant, and factor14 below is factorSeed14 ^
        // factorMask14, truncated.
        int factorMask14 = (partMask14 | 0xd722e9ec) & (~partMask14 | ~-685577748);
        int keySeed14 = RandomSource.nextSeed();
        short key14 = (short) (~mask14 & keySeed14 | ~keySeed14 & mask14);
        int factorSeed14 = RandomSource.nextSeed();
        short factor14 = (short) ((factorSeed14 | factorMask14) & (~factorSeed14 | ~factorMask14));
        int[] chars14 = new int["".length()];
        CodePointReader reader14 = new CodePointReader("");
        int pos14 = 0;
        while (reader14.hasMore()) {
            int ch = reader14.next();
            Codec codec = Codec.forIndex(ch);
            int offset = codec.offset(ch);
            // The amount subtracted is (pos14 * factor14) XOR key14, e.g. factor 3 and key 1 at
            // position 2 subtract 7.
            int scaled = pos14 * factor14;
            chars14[pos14] = codec.fromOffset(offset - ((scaled | key14) & (~scaled | ~key14)));
            int step = 1;
            while (step != 0) {
                int next = pos14 ^ step;
                step = (pos14 & step) << 1;
                pos14 = next;
            }
        }
        register(new String(chars14, 0, pos14), oid14);

        ObjectIdentifier oid15 = CurveOids.FIFTEENTH;
        // Because & binds before ^, mask15 is a SecureRandomSource value XORed with a constant
        // expression.
        int mask15 = SecureRandomSource.getSeedInt() ^ (0x21ab9920 | 0x43dd548) & (~564893984 | ~71161160);
        int shiftSeed15 = SeedGenerator.seedInt();
        int shiftMask15 = (0xee16c71 | 0xb008d2b6) & (~249654385 | ~-1341599050);
        int keySeed15 = RandomSource.nextSeed();
        // The key is keySeed15 ^ mask15, and the shift is a further RandomSource.nextSeed value
        // XORed with shiftSeed15 ^ shiftMask15, so nextSeed is called once for the key seed and
        // once more inside this argument list.
        register(StringCipher.decode("", (short) (~mask15 & keySeed15 | ~keySeed15 & mask15),
                (short) (RandomSource.nextSeed() ^ (shiftSeed15 | shiftMask15) & (~shiftSeed15 | ~shiftMask15))), oid15);
    }

    /**
     * Looks up a curve's ObjectIdentifier by its name.
     *
     * @param curveName the curve name to check
     * @return ObjectIdentifier found for the name,
     * or null if not found
     */
    public static ObjectIdentifier lookupOid(String curveName) {
        // Keys are matched against the result of StringDecryptor.toggleCase, not the raw name; a
        // name with no entry makes Hashtable.get return null.
        return (ObjectIdentifier) byName.get(StringDecryptor.toggleCase(curveName));
    }

    public static void register(
            String curveName,
            ObjectIdentifier oid) {
        // Both tables are written together so each name and OID resolve to each other; registering
        // a name again replaces its OID in byName but leaves the old OID's entry in namesByOid.
        byName.put(curveName, oid);
        namesByOid.put(oid, curveName);
    }

    /**
     * Returns a LazyCurveParams representing the domain parameters
     * using a curve's ObjectIdentifier looked up from its name.
     *
     * @param name the name of the curve to check
     * @return LazyCurveParams for the name, if found,
     * or null, if not found
     */
    public static LazyCurveParams getDomainParams(String name) {
        ObjectIdentifier oid = lookupOid(name);

        // CurveSource.lazyCurveParams is called only when an OID was found; an unknown name
        // returns null without reaching CurveSource.
        return oid != null
                ? CurveSource.lazyCurveParams(oid) : null;
    }

    /**
     * Returns a X9ECParameters representing the curve parameters
     * using a curve's ObjectIdentifier looked up from its name.
     *
     * @param name the name of the curve to check
     * @return X9ECParameters for the name, if found,
     * or null, if not found
     */
    public static X9ECParameters getCurveParams(String name) {
        ObjectIdentifier oid = lookupOid(name);

        // Uses the same null-on-unknown pattern as getDomainParams, but builds full X9ECParameters
        // through CurveSource.curveParams.
        return oid != null
                ? CurveSource.curveParams(oid) : null;
    }

    /**
     * Returns all registered curve names as an enumeration
     *
     * @return the names of all curves
     */
    public static Enumeration getNames() {
        // Enumerates the names as register stored them; the order follows Hashtable hashing, not
        // registration order.
        return byName.keys();
    }
}
