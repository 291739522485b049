/*
 * Builds three lookup structures for the registry it extends: a list of Byte values, a map from
 * Byte keys to short strings built from fixed byte arrays, and a second map from Byte keys to
 * strings recovered from one-character literals. Every index, length, key and decoder parameter is
 * written as an expression of integer constants, often combined with values returned by the seed
 * classes, so many results are known only when the methods run. createCache sends each byte array
 * through ByteText.decode and adds a run of consecutive entries in a loop. createIndex hands each
 * literal either to a decoder class or to an inline loop that walks its code points with
 * CodePointCursor and moves each one through GlyphMapper. The three methods share no fields, and
 * each call builds and returns a new collection.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three factory methods of AbstractRegistry. None of them caches its result, so
 * each call repeats all the seed calls and decoding.
 */
public class ByteLookupTables extends AbstractRegistry {
    /**
     * Fills a Byte array whose length comes from LengthSeed and returns it as a list. item0 is a
     * plain zero, and item1 through item6 are computed from constants or seeds before they are
     * stored at computed indexes.
     */
    @Override
    public List createItems() {
        Byte item0 = (byte) 0;
        // The shape ~a & b | ~b & a sets a bit only where exactly one operand has it, so it equals
        // a ^ b. Here the hex and decimal numbers match pairwise, so mix is simply the XOR of two
        // constants. The same identity recurs throughout the file.
        int mix = ~1496955358 & 0x67c033d7 | ~1740649431 & 0x5939b9de;
        // The byte cast keeps only the low eight bits of the int result, so any value is folded
        // into the range -128 to 127. This is true of every Byte built in this file.
        Byte item1 = (byte) (~1056541187 & mix | ~mix & 0x3ef98a03);
        int seed = IndexSeed.value();
        // Here 0x8f7ada29 is the same int as -1887774167, so by the identity above item2 is
        // IndexSeed.value() XORed with that constant. item2 therefore changes whenever the seed
        // changes.
        Byte item2 = (byte) (~-1887774167 & seed | ~seed & 0x8f7ada29);
        seed = ShiftSeed.value();
        mix = ~-1099555141 & 0x4481e3a2 | ~1149363106 & 0xbe761ebb;
        // The expression ~mix & seed | ~seed & mix is seed ^ mix, so item3 depends on
        // ShiftSeed.value() as well as on the constants folded into mix.
        Byte item3 = (byte) (~mix & seed | ~seed & mix);
        mix = 0x55bc941b ^ 0x1ff1095e;
        Byte item4 = (byte) (~1246600485 & mix | ~mix & 0x4a4d9d25);
        // The shape (a | b) & (~a | ~b) also keeps only the bits set in exactly one operand. When
        // the complemented numbers are the same as the ones on the left, it equals a ^ b.
        mix = (0x22a00ce8 | 0x4643b790) & (~580914408 | ~1178843024);
        Byte item5 = (byte) (~1692646150 & mix | ~mix & 0x64e3bb06);
        // Only the low eight bits of the XOR survive the byte cast, so only the last byte of the
        // constant affects item6.
        Byte item6 = (byte) (OffsetSeed.value() ^ 0x42fbfab8);
        // The length is LengthSeed.value() XORed with a constant. It must cover every index
        // written below, or the stores throw ArrayIndexOutOfBoundsException. Any slot that is not
        // written stays null in the returned list.
        Byte[] items = new Byte[LengthSeed.value() ^ (~557115881 & 0x27aa5d4 | ~41592276 & 0x2134e9e9)];
        items[0] = item0;
        items[1] = item1;
        mix = (0x1a7dd0ca | 0x62e0d546) & (~444453066 | ~1658901830);
        // The index is mix XORed with 2023556494, written bit by bit. Because it is computed, a
        // maintainer has to evaluate it before moving item2.
        items[~2023556494 & mix | ~mix & 0x789d058e] = item2;
        // 0x8894fb and 0x8894f8 differ only in their two low bits, and 8951035 and 8951032 are the
        // same two numbers in decimal. The expression therefore reduces to 0xfb ^ 0xf8 = 3, so
        // item3 is stored at index 3.
        items[(0x8894fb | 0x8894f8) & (~8951035 | ~8951032)] = item3;
        seed = MaskSeed.value();
        // (seed | c) & (~seed | ~c) with equal constants is seed ^ c, so the slot that receives
        // item4 moves with MaskSeed.value(). If it lands on an index already written, item4
        // replaces that element.
        items[(seed | 0x78b715a4) & (~seed | ~2025264548)] = item4;
        // A chain of three XORs. Only the bits set in an odd number of the three constants remain.
        items[0x221874be ^ 0x57b27193 ^ 0x75aa0528] = item5;
        mix = ~1181905225 & 0x198f2fd9 | ~428814297 & 0x46727149;
        items[(mix | 0x5ffd5e96) & (~mix | ~1610440342)] = item6;
        // Arrays.asList wraps the array without copying it. The list has exactly the array's
        // length, set writes through to the array, and add or remove throw
        // UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /**
     * Maps Byte keys to short strings, each produced by ByteText.decode from a two- or three-byte
     * array. Most entries are written out one by one, and a loop in the middle adds a run of
     * consecutive keys. The try is required because ByteText.decode is the only call inside it
     * that can throw the checked UnsupportedEncodingException caught below.
     */
    @Override
    public Map createCache() {
        // This is a raw HashMap. A later put with an equal Byte key replaces the earlier value,
        // and iteration order is not insertion order.
        Map map = new HashMap<>();
        try {
            Byte key = (byte) 1;
            // The OR/AND part equals 0x5e63d77b ^ 0x6519cf57 = 0x3b7a182c. XOR with 0x3b7a182e
            // then leaves 2, so pairLength is 2 and sizes every two-byte array below.
            int pairLength = (0x5e63d77b | 0x6519cf57) & (~1583601531 | ~1696190295) ^ 0x3b7a182e;
            // Only indexes 0 and 1 are written, which fills the array exactly because pairLength
            // is 2.
            byte[] bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -128;
            map.put(key, ByteText.decode(bytes));
            // The key reuses pairLength, so this entry's key is 2, following the first key 1.
            key = (byte) pairLength;
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -127;
            map.put(key, ByteText.decode(bytes));
            // By the ~a & b | ~b & a identity, mix is 0x2ddfc747 ^ 0x3b4f96f3 = 0x169051b4.
            int mix = ~995071731 & 0x2ddfc747 | ~769640263 & 0x3b4f96f3;
            // XOR of 0x169051b4 with 0x169051b7 leaves 3. tripleLength sizes the three-byte arrays
            // and is also used as the next key.
            int tripleLength = (mix | 0x169051b7) & (~mix | ~378556855);
            key = (byte) tripleLength;
            // This entry still uses pairLength. tripleLength serves only as its key here.
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -124;
            map.put(key, ByteText.decode(bytes));
            // 0x76da703a and 0x76da703e share every bit above the last byte, so their XOR is 0x3a
            // ^ 0x3e = 4 and the key is 4. Many later keys are written as XORs of near-equal
            // constants in the same way.
            key = (byte) (0x76da703a ^ 0x76da703e);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -123;
            map.put(key, ByteText.decode(bytes));
            // The two halves pair each decimal number with the hex constant of the other half, so
            // this is again an XOR of two close values. Only their low differing bits remain in
            // the key.
            key = (byte) (~1959531098 & 0x74cc125f | ~1959531103 & 0x74cc125a);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -122;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x61cf982 ^ 0x61cf984);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -121;
            map.put(key, ByteText.decode(bytes));
            mix = 0x66881f39 ^ 0x5c3b6fa0;
            // mix holds a constant XOR, and the outer OR/AND is mix ^ 984838302, so two XORs are
            // chained to produce this key.
            key = (byte) ((mix | 0x3ab3709e) & (~mix | ~984838302));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -116;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x8df2448 ^ 0x8df2440);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -115;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~1944512811 & 0x73e6e922 | ~1944512802 & 0x73e6e92b);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -114;
            map.put(key, ByteText.decode(bytes));
            mix = (0x175e6629 | 0x4ed5d2a3) & (~392062505 | ~1322635939);
            key = (byte) ((mix | 0x598bb481) & (~mix | ~1502327937));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -113;
            map.put(key, ByteText.decode(bytes));
            mix = 0xa46b0e2 ^ 0x73e04c30;
            key = (byte) ((mix | 0x79a6fcde) & (~mix | ~2040986846));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -110;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~39560069 & 0x25ba38b | ~39560075 & 0x25ba385);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -109;
            map.put(key, ByteText.decode(bytes));
            mix = (0x972a1c8 | 0x1adb920f) & (~158507464 | ~450597391);
            key = (byte) (~329855944 & mix | ~mix & 0x13a933c8);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -106;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x6dcf4b65 | 0x6dcf4b75) & (~1842301797 | ~1842301813));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -105;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~104781664 & 0x63ed771 | ~104781681 & 0x63ed760);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -104;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x727ddd25 ^ 0x727ddd37);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -103;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x325f13ef ^ 0x325f13fc);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -102;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~778556746 & 0x2e67d55e | ~778556766 & 0x2e67d54a);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -101;
            map.put(key, ByteText.decode(bytes));
            mix = (0x4fad4c0e | 0x357e4da4) & (~1336757262 | ~897469860);
            key = (byte) ((mix | 0x7ad301bf) & (~mix | ~2060648895));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -94;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x4054eda9 ^ 0x4054edbf);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -93;
            map.put(key, ByteText.decode(bytes));
            // Both operands differ only in their lowest byte, so only that byte's XOR reaches the
            // key.
            key = (byte) ((0x2ca1a0a7 | 0x2ca1a0b0) & (~748789927 | ~748789936));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -86;
            map.put(key, ByteText.decode(bytes));
            // Java binds ^ more loosely than &, so the OR/AND part is computed first and then
            // XORed with 0x6965c034.
            key = (byte) ((0x2f9507db | 0x46f0c7f7) & (~798296027 | ~1190184951) ^ 0x6965c034);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -85;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x50f3d7cd ^ 0x50f3d7d4);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -82;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x992aa8b ^ 0x370a6f6a ^ 0x3e98c5fb);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -81;
            map.put(key, ByteText.decode(bytes));
            mix = (0x27fa60e9 | 0x4bd23e2a) & (~670720233 | ~1272069674);
            key = (byte) ((mix | 0x6c285ed8) & (~mix | ~1814585048));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -74;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~1335678560 & 0x4f9cd67c | ~1335678588 & 0x4f9cd660);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -73;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x7ce8066c ^ 0x58b04649 ^ 0x24584038);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -71;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~1587208010 & 0x5e9adf54 | ~1587208020 & 0x5e9adf4a);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -70;
            map.put(key, ByteText.decode(bytes));
            mix = 0x23c0ac92 ^ 0x109503d1;
            key = (byte) (~861253468 & mix | ~mix & 0x3355af5c);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -69;
            map.put(key, ByteText.decode(bytes));
            // From here the first byte of the arrays changes from one entry to the next. Each
            // array is decoded on its own, so entries do not affect one another.
            key = (byte) ((0x70707df9 | 0x70707ddb) & (~1886420473 | ~1886420443));
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -89;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x19bc545b | 0x19bc5400) & (~431772763 | ~431772672));
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -112;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x6b1d6b37 ^ 0x6b1d6b6b);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -111;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x68c740d0 ^ 0x68c7408d);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -80;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((~394298725 & 0x6d65ba08 | ~1835383304 & 0x17808565) ^ 0x7ae53f33);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -79;
            map.put(key, ByteText.decode(bytes));
            mix = (0x3100b87 | 0x4f4d0406) & (~51383175 | ~1330447366);
            key = (byte) ((mix | 0x4c5d0ffd) & (~mix | ~1281167357));
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -82;
            map.put(key, ByteText.decode(bytes));
            mix = ~273598496 & 0x661e6906 | ~1713268998 & 0x104ec820;
            key = (byte) (~-1984995674 & mix | ~mix & 0x89af5ea6);
            // The array is sized by tripleLength, and indexes 0 to 2 are written. An array of this
            // size must be paired with three stored bytes.
            bytes = new byte[tripleLength];
            bytes[0] = -30;
            bytes[1] = -106;
            bytes[2] = -74;
            map.put(key, ByteText.decode(bytes));
            mix = (0x718b1ec4 | 0x6677723d) & (~1904942788 | ~1719104061);
            key = (byte) (~-402418824 & mix | ~mix & 0xe8039378);
            bytes = new byte[tripleLength];
            bytes[0] = -30;
            bytes[1] = -106;
            bytes[2] = -78;
            map.put(key, ByteText.decode(bytes));
            // The right operand has its top bit set, so the XOR is a negative int. The byte cast
            // still keeps only the low eight bits.
            key = (byte) (0x6e0a9f1 ^ 0xf91f5673);
            bytes = new byte[tripleLength];
            bytes[0] = -30;
            bytes[1] = -105;
            bytes[2] = -128;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1765604669 & 0x693cfd40 | ~1765604672 & 0x96c302c3);
            bytes = new byte[tripleLength];
            bytes[0] = -30;
            bytes[1] = -106;
            bytes[2] = -68;
            map.put(key, ByteText.decode(bytes));
            // The pairing returns to pairLength arrays after the four three-byte entries.
            key = (byte) (~-1896108580 & 0x71045258 | ~1896108632 & 0x8efbaddc);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -68;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x37917049 ^ 0xc86e8fcc);
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -67;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x32d23572 | 0xcd2dcaf4) & (~852637042 | ~-852636940));
            bytes = new byte[pairLength];
            bytes[0] = -60;
            bytes[1] = -66;
            map.put(key, ByteText.decode(bytes));
            // letter starts the run of keys, and trail starts the second byte of the run's arrays.
            // Both advance by one on each pass.
            int letter = (0x553d8961 | 0x553d8966) & (~1430096225 | ~1430096230);
            int trail = 1;
            // leadByte is declared without a value and assigned at the top of the loop body,
            // before the break test. The compiler therefore treats it as definitely assigned after
            // the loop, where it is read again as a key.
            int leadByte;
            // maps a run of consecutive keys to two-byte sequences sharing the same lead byte
            while (true) {
                // The same constant is reassigned on every pass. Because the assignment comes
                // before the break, leadByte is set even when the first test already ends the
                // loop.
                leadByte = ~-1919973690 & 0x72707903 | ~1919973635 & 0x8d8f86c6;
                // The test is letter > bound, so the bound itself still gets an entry. The loop
                // ends on the first pass where letter exceeds it.
                if (letter > ((0x5facbd64 | 0x5facbd6a) & (~1605156196 | ~1605156202))) {
                    break;
                }
                // (x & 0x80) + (0x80 | x) equals x + 0x80, because (a & b) + (a | b) is always a +
                // b. For letter 5 this gives 0 + 0x85 = 0x85, which the byte cast turns into -123.
                key = (byte) ((letter & 0x80) + (0x80 | letter));
                bytes = new byte[pairLength];
                bytes[0] = (byte) leadByte;
                // The second byte follows the same rule, so trail 1 gives 0x81, stored as -127.
                // The second byte rises by one together with the key.
                bytes[1] = (byte) ((trail & 0x80) + (0x80 | trail));
                map.put(key, ByteText.decode(bytes));
                // The carry loop adds 1 to letter without using +. XOR adds without carries, and
                // the AND shifted left carries the overflow. For letter 3: sum 2, carry 2; then
                // sum 0, carry 4; then sum 4, carry 0, so letter becomes 4. The carry moves one
                // bit left each round, so the loop ends within 32 rounds.
                int carry = 1;
                while (carry != 0) {
                    int sum = letter ^ carry;
                    carry = (letter & carry) << 1;
                    letter = sum;
                }
                // This cast puts letter back into signed byte range, so a letter that reaches 128
                // becomes -128 before the next bound test.
                letter = (byte) letter;
                carry = 1;
                // This is the same add-one loop applied to trail.
                while (carry != 0) {
                    int sum = trail ^ carry;
                    carry = (trail & carry) << 1;
                    trail = sum;
                }
                // trail is kept in byte range the same way, so the second byte it produces always
                // fits in a byte.
                trail = (byte) trail;
            }
            // After the run, entries are listed one by one again. A key equal to one produced in
            // the run replaces the value stored there.
            key = (byte) ((0x34c23bc1 | 0xcb3dc44e) & (~885144513 | ~-885144498));
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -108;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-862121302 & 0x3362ed3a | ~862121274 & 0xcc9d12aa);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -107;
            map.put(key, ByteText.decode(bytes));
            // The parentheses make the OR of two masked terms happen first. Its result is then
            // XORed with the last constant.
            key = (byte) ((~1840388834 & 0x1d9b7270 | ~496726640 & 0x6db21ae2) ^ 0x8fd69703);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -104;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-739080134 & 0x2c0d77a8 | ~739080104 & 0xd3f2883a);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -103;
            map.put(key, ByteText.decode(bytes));
            mix = ~1202282541 & 0x213e1154 | ~557715796 & 0x47a9602d;
            key = (byte) (~-1721200918 & mix | ~mix & 0x99688eea);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -102;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x5fd891ec ^ 0xa0276e78);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -101;
            map.put(key, ByteText.decode(bytes));
            mix = 0x4f4e8992 ^ 0x2540181c;
            key = (byte) ((mix | 0x95f16e1b) & (~mix | ~-1779339749));
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -92;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-2069441327 & 0x7b592b47 | ~2069441351 & 0x84a6d4d1);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -91;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1442813155 & 0x55ff948a | ~1442813066 & 0xaa006b1d);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -86;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x399adc48 ^ 0xc66523d0);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -85;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x6e263e6e ^ 0x91d9c1f7);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -82;
            map.put(key, ByteText.decode(bytes));
            mix = 0x7d8109fe ^ 0x1a646996;
            key = (byte) (~-1743085582 & mix | ~mix & 0x981a9ff2);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -81;
            map.put(key, ByteText.decode(bytes));
            mix = (0x2caf44df | 0x105db5d5) & (~749683935 | ~274576853);
            key = (byte) (~-1022554479 & mix | ~mix & 0xc30d0e91);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -78;
            map.put(key, ByteText.decode(bytes));
            mix = 0x3b38e741 ^ 0x48fda58e;
            key = (byte) (~-1942307501 & mix | ~mix & 0x8c3abd53);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -77;
            map.put(key, ByteText.decode(bytes));
            mix = 0x2d6fe6fd ^ 0x5c765aa8;
            key = (byte) (~-1897511992 & mix | ~mix & 0x8ee643c8);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -72;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x3c00618 ^ 0x235c0d4e ^ 0xdf63f4c8);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -71;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x271dec92 ^ 0xd8e2130d);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -70;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x6db66237 | 0x92499d97) & (~1840669239 | ~-1840669289));
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -69;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-406602225 & 0x183c41ae | ~406602158 & 0xe7c3be0f);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -68;
            map.put(key, ByteText.decode(bytes));
            mix = ~332528731 & 0x5c994ba4 | ~1553550244 & 0x13d1fc5b;
            key = (byte) (~-1330165667 & mix | ~mix & 0xb0b7485d);
            bytes = new byte[pairLength];
            // Here the arrays start with a different first byte. Keys stay independent of the
            // bytes, so the order of entries matters only when keys collide.
            bytes[0] = -48;
            bytes[1] = -111;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x69944f52 | 0x966bb0f6) & (~1771327314 | ~-1771327242));
            // This is another three-byte entry sized by tripleLength, between two-byte entries.
            bytes = new byte[tripleLength];
            bytes[0] = -30;
            bytes[1] = -126;
            bytes[2] = -84;
            map.put(key, ByteText.decode(bytes));
            mix = (0x7347e5f0 | 0x1981c24d) & (~1934091760 | ~427934285);
            key = (byte) (~-1791371237 & mix | ~mix & 0x9539d81b);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -96;
            map.put(key, ByteText.decode(bytes));
            mix = (0x401815a1 | 0x5ed87b4) & (~1075320225 | ~99452852);
            key = (byte) ((mix | 0xba0a6db2) & (~mix | ~-1173721678));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -109;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1166008653 & 0x457fe11b | ~1166008603 & 0xba801eb3);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -95;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x21c19f66 ^ 0xde3e60cf);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -108;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((~2103850292 & 0x4ac2830a | ~1254261514 & 0x7d663534) ^ 0xc85b4994);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -106;
            map.put(key, ByteText.decode(bytes));
            mix = 0x14a47fe8 ^ 0x4134b602;
            key = (byte) (~-1435552191 & mix | ~mix & 0xaa6f3641);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -105;
            map.put(key, ByteText.decode(bytes));
            mix = 0x31b181f9 ^ 0x6c565401;
            key = (byte) ((mix | 0xa2182a54) & (~mix | ~-1575474604));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -104;
            map.put(key, ByteText.decode(bytes));
            mix = ~565584809 & 0xe0d43f4 | ~235750388 & 0x21b623a9;
            key = (byte) ((mix | 0xd0449ff0) & (~mix | ~-800808976));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -103;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x78c0b3da ^ 0x50939d02 ^ 0xd7acd176);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -101;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1001257750 & 0x3badfb45 | ~1001257797 & 0xc45204ea);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -97;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x4938fa1b ^ 0xb6c705ab);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -93;
            map.put(key, ByteText.decode(bytes));
            mix = (0x5bdafdc3 | 0x2148a53a) & (~1541078467 | ~558409018);
            key = (byte) ((mix | 0x856da748) & (~mix | ~-2056411320));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -92;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1450291378 & 0x5671b0fc | ~1450291452 & 0xa98e4f4e);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -90;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-2023917794 & 0x78a288ad | ~2023917741 & 0x875d771e);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -89;
            map.put(key, ByteText.decode(bytes));
            mix = ~727750602 & 0x7e789f25 | ~2121834277 & 0x2b6097ca;
            key = (byte) ((mix | 0xaae7f75b) & (~mix | ~-1427638437));
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -67;
            map.put(key, ByteText.decode(bytes));
            mix = ~1830234726 & 0x725a8580 | ~1918535040 & 0x6d172a66;
            key = (byte) ((mix | 0xe0b25053) & (~mix | ~-525184941));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -88;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-562286723 & 0x2183d0cb | ~562286795 & 0xde7c2f7d);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -87;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-915095994 & 0x368b41f1 | ~915096049 & 0xc974be46);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -83;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((~227353227 & 0x3e1ab462 | ~1041937506 & 0xd8d228b) ^ 0xcc686951);
            bytes = new byte[pairLength];
            bytes[0] = -59;
            bytes[1] = -66;
            map.put(key, ByteText.decode(bytes));
            mix = ~1517300658 & 0x5588c0bb | ~1435025595 & 0x5a702bb2;
            key = (byte) (~-267971408 & mix | ~mix & 0xf00714b0);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -82;
            map.put(key, ByteText.decode(bytes));
            mix = 0x6fed1ef0 ^ 0x603755e;
            key = (byte) ((mix | 0x96119414) & (~mix | ~-1777232876));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -81;
            map.put(key, ByteText.decode(bytes));
            mix = ~2131677603 & 0x41acbc8f | ~1101839503 & 0x7f0ed1a3;
            key = (byte) ((mix | 0xc15d9297) & (~mix | ~-1050832233));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -79;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x57600e9c ^ 0xa89ff120);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -78;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x65da05e | 0xf9a25fe3) & (~106799198 | ~-106799133));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -77;
            map.put(key, ByteText.decode(bytes));
            mix = 0x1da3ebc7 ^ 0x1d62edd6;
            key = (byte) ((mix | 0xff3ef9af) & (~mix | ~-12650065));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -76;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x2ec9e303 | 0xd1361cbc) & (~784982787 | ~-784982852));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -74;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x4b3ebf75 | 0xb4c140b5) & (~1262403445 | ~-1262403403));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -73;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x2417cddc ^ 0xfd8622 ^ 0xdb15b43c);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -72;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-291258535 & 0x115c409a | ~291258522 & 0xeea3bf59);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -71;
            map.put(key, ByteText.decode(bytes));
            // leadByte still holds the constant from the loop. Here it is reused as a key rather
            // than as a first byte.
            key = (byte) leadByte;
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -123;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-726259765 & 0x2b49d80d | ~726259725 & 0xd4b627cb);
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -122;
            map.put(key, ByteText.decode(bytes));
            mix = 0x99cec4a ^ 0x2e8e9234;
            key = (byte) ((mix | 0xd8ed81b9) & (~mix | ~-655523399));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -70;
            map.put(key, ByteText.decode(bytes));
            mix = (0x6cf57a0c | 0x4556546a) & (~1828026892 | ~1163285610);
            key = (byte) (~-698560082 & mix | ~mix & 0xd65cd1ae);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -69;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1199587125 & 0x47803f01 | ~1199587073 & 0xb87fc0cb);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -68;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x150e71ea ^ 0xeaf18e26);
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -67;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x737aa6f9 | 0x8c855936) & (~1937417977 | ~-1937417930));
            bytes = new byte[pairLength];
            bytes[0] = -48;
            bytes[1] = -65;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x6e49ce76 ^ 0x258f64fd ^ 0xb439555b);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -126;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x418e3cf ^ 0xfbe71c1e);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -124;
            map.put(key, ByteText.decode(bytes));
            // The ^ at the end applies to the whole OR/AND result because & binds tighter than ^.
            key = (byte) ((0x7ddcc448 | 0x3dc12656) & (~2111620168 | ~1036068438) ^ 0xbfe21dcc);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -122;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x2e0d42ec ^ 0xd1f2bd3b);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -121;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x3fa219d9 | 0x36884bfa) & (~1067588057 | ~914902010) ^ 0xf6d5adfb);
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -104;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((~1960926066 & 0x6d7246c3 | ~1836205763 & 0x74e15b72) ^ 0xe66ce268);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -120;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0xfb1fafa | 0x1c7e3a15) & (~263322362 | ~478034453) ^ 0xec303f31);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -119;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (0x56384051 ^ 0xa9c7bfb0);
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -95;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x14e225ac | 0xeb1dda49) & (~350365100 | ~-350365111));
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -91;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x73010182 | 0x18a371d0) & (~1929445762 | ~413364688) ^ 0x945d8fb4);
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -90;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((~649095247 & 0x48b13571 | ~1219573105 & 0x26b0684f) ^ 0x91fea2d9);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -118;
            map.put(key, ByteText.decode(bytes));
            mix = ~487454196 & 0x35de5d08 | ~903765256 & 0x1d0df5f4;
            key = (byte) (~-684959982 & mix | ~mix & 0xd72c5712);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -117;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x5410afe | 0x6ba315cc) & (~88148734 | ~1805850060) ^ 0x911de0c2);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -116;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1464482683 & 0x574a3b74 | ~1464482676 & 0xa8b5c485);
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -115;
            map.put(key, ByteText.decode(bytes));
            mix = (0x5525574a | 0x1c193621) & (~1428510538 | ~471414305);
            key = (byte) ((mix | 0xb6c39e9c) & (~mix | ~-1228693860));
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -114;
            map.put(key, ByteText.decode(bytes));
            mix = 0xc57445a ^ 0x77636c58;
            key = (byte) (~-2067015686 & mix | ~mix & 0x84cbd7fa);
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -72;
            map.put(key, ByteText.decode(bytes));
            key = (byte) (~-1757828938 & 0x68c6574c | ~1757828940 & 0x9739a8b6);
            bytes = new byte[pairLength];
            bytes[0] = -61;
            bytes[1] = -70;
            map.put(key, ByteText.decode(bytes));
            key = (byte) ((0x433c412 | 0xfbcc3bec) & (~70501394 | ~-70501396));
            bytes = new byte[pairLength];
            bytes[0] = -47;
            bytes[1] = -113;
            map.put(key, ByteText.decode(bytes));
            // A normal run returns from inside the try. The return after the catch runs only when
            // ByteText.decode throws.
            return map;
        } catch (UnsupportedEncodingException e) {
            // the entries added so far are returned
        }
        return map;
    }

    /**
     * Maps Byte keys to strings, each recovered from a one-character literal. The work goes either
     * to a decoder class given short parameters built from seeds, or to an inline loop over the
     * literal's code points. No exception is caught here, so a failure in any call leaves the
     * caller with no map at all.
     */
    @Override
    public Map createIndex() {
        Map map = new HashMap<>();
        int seed = ShiftSeed.value();
        // The key is ShiftSeed.value() XORed with a constant, written bit by bit.
        Byte key = (byte) (~-84411037 & seed | ~seed & 0xfaf7fd63);
        int mix = 0x3d7f05ff ^ 0x6197f897;
        // mask comes from constants alone. It is the XOR of mix with -1558748181, written bit by
        // bit.
        int mask = (mix | 0xa31763eb) & (~mix | ~-1558748181);
        seed = BaseSeed.value();
        // (seed | mask) & (~seed | ~mask) is seed ^ mask. The short cast keeps its low 16 bits as
        // the decoder parameter.
        map.put(key, ShiftDecoder.decode("\u05fb", (short) ((seed | mask) & (~seed | ~mask))));
        // This key comes straight from SeedState.getStateKey(), so it changes with the state key.
        key = (byte) (SeedState.getStateKey() ^ 0xf2d6e86);
        mix = 0x4459df3b ^ 0x545a16cc;
        mask = ~268676584 & mix | ~mix & 0x1003ade8;
        int otherMask = (0x657dff12 | 0x74e9bc57) & (~1702756114 | ~1961475159) ^ 0x119446d0;
        seed = MaskSeed.value();
        // MaskSeed.value() is called once for each of the two parameters. Each result is XORed
        // with its own mask before the short cast.
        int otherSeed = MaskSeed.value();
        map.put(key, PairDecoder.decode("\u01b2", (short) ((seed | mask) & (~seed | ~mask)), (short) ((otherSeed | otherMask) & (~otherSeed | ~otherMask))));
        key = (byte) (~455871838 & 0x1b2c0d1d | ~455871773 & 0x1b2c0d5e);
        seed = OffsetSeed.value();
        mask = ~-1123790919 & seed | ~seed & 0xbd044fb9;
        seed = IndexSeed.value();
        mix = (0x2ddc290a | 0x5d5926c7) & (~769403146 | ~1566123719);
        otherMask = (seed | mix) & (~seed | ~mix);
        seed = OffsetSeed.value();
        otherSeed = OffsetSeed.value();
        // Both parameters use the ~a & b | ~b & a form, so they are the two OffsetSeed values
        // XORed with mask and otherMask.
        map.put(key, OffsetDecoder.decode("\u0377", (short) (~mask & seed | ~seed & mask), (short) (~otherMask & otherSeed | ~otherSeed & otherMask)));
        key = (byte) (0x153202fd ^ 0x68848608 ^ 0x7db684b0);
        mask = (0x456dd9f | 0x6b0aae77) & (~72801695 | ~1795862135) ^ 0x90a3ed03;
        seed = ShiftSeed.value();
        // shift and step are the two amounts the loop below adds to each code point's index.
        short shift = (short) (~mask & seed | ~seed & mask);
        short step = (short) (ShiftSeed.value() ^ (0x6d17abc6 ^ 0x92e86fbb));
        // the following loops decode the literal one code point at a time
        int[] codes = new int["\u0482".length()];
        CodePointCursor cursor = new CodePointCursor("\u0482");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // The mapper is chosen for each code point. That same mapper turns the code point into
            // an index and turns the adjusted index back into a code point.
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // (shift & position) + (shift | position) is shift + position, so value is the index
            // plus shift plus the position. For shift 2, position 0 and index 10, value is 12.
            int value = (shift & position) + (shift | position) + mapper.toIndex(codePoint);
            // (value & step) + (value | step) adds step. Any int overflow wraps silently before
            // fromIndex sees the value.
            codes[position] = mapper.fromIndex((value & step) + (value | step));
            position++;
        }
        // position now equals the number of code points read, so only filled slots become text.
        map.put(key, new String(codes, 0, position));
        seed = ShiftSeed.value();
        // The key is ShiftSeed.value() XORed with 0xfaf7fd6a, the same number as -84411030.
        key = (byte) ((seed | 0xfaf7fd6a) & (~seed | ~-84411030));
        mask = (0x7ff4142 | 0x7ff13d1) & (~134168898 | ~134157265);
        seed = MaskSeed.value();
        // XorDecoder receives MaskSeed.value() XORed with a constant mask, cut to 16 bits.
        map.put(key, XorDecoder.decode("\u044a", (short) (~mask & seed | ~seed & mask)));
        key = (byte) (MaskSeed.value() ^ (~1852931950 & 0x16c66a85 | ~382102149 & 0x6e717f6e));
        // shift here is BaseSeed.value() XORed with a constant. Unlike the first loop, this one
        // takes no separate step.
        shift = (short) (BaseSeed.value() ^ (0x322093c | 0xfcddbb43) & (~52562236 | ~-52577469));
        codes = new int["\u021e".length()];
        cursor = new CodePointCursor("\u021e");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            // KeyTable.keys is cycled by position modulo its length, so a table shorter than the
            // text repeats. An empty table would make % throw ArithmeticException.
            short tableKey = KeyTable.keys[position % KeyTable.keys.length];
            int offset = (shift & position) + (shift | position);
            // offset is shift + position, and the index is reduced by tableKey ^ offset. For index
            // 40, tableKey 3, shift 1 and position 2, offset is 3, 3 ^ 3 = 0, and 40 stays 40.
            codes[position] = mapper.fromIndex(value - ((tableKey | offset) & (~tableKey | ~offset)));
            // The carry loop adds 1 to position, which has the same effect as position++ in the
            // first loop.
            int carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        map.put(key, new String(codes, 0, position));
        seed = MaskSeed.value();
        key = (byte) ((seed | 0x78b715ed) & (~seed | ~2025264621));
        mix = ~597369643 & 0x2091a0 | ~2134432 & 0x239b232b;
        mask = (mix | 0x23bb83c7) & (~mix | ~599491527);
        seed = MaskSeed.value();
        // decodeShifted receives MaskSeed.value() XORed with a mask built from constants.
        map.put(key, StringDecoder.decodeShifted("\u0251", (short) (~mask & seed | ~seed & mask)));
        mix = (0x58053e3a | 0x47934df8) & (~1476738618 | ~1200836088);
        key = (byte) (~529953677 & mix | ~mix & 0x1f96738d);
        mask = ~-1873126319 & 0x6fa5c6d6 | ~1873135318 & 0x905a5c51;
        shift = (short) (ShiftSeed.value() ^ ((~641600795 & 0x50bf5bc5 | ~1354718149 & 0x263e0d1b) ^ 0x897eef74));
        seed = ShiftSeed.value();
        // step is ShiftSeed.value() XORed with mask. It scales with position in the loop below.
        step = (short) ((seed | mask) & (~seed | ~mask));
        codes = new int["\u051d".length()];
        cursor = new CodePointCursor("\u051d");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            short tableKey = KeyTable.keys[position % KeyTable.keys.length];
            // offset grows by step for each position: position 0 gives shift, position 1 gives
            // shift + step, and so on. Its XOR with the table key is subtracted from the index.
            int offset = position * step + shift;
            codes[position] = mapper.fromIndex(value - (~offset & tableKey | ~tableKey & offset));
            int carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) (~1519033249 & 0x5a8a9bf1 | ~1519033329 & 0x5a8a9ba1);
        seed = OffsetSeed.value();
        mix = (0x1f054016 | 0xa2016201) & (~520437782 | ~-1576967679);
        mask = (seed | mix) & (~seed | ~mix);
        seed = OffsetSeed.value();
        shift = (short) (~mask & seed | ~seed & mask);
        // step is built from OffsetSeed.value() and a chain of constants. It is added to each
        // index after shift and position are taken off.
        step = (short) (OffsetSeed.value() ^ ((~1734929084 & 0x615e9e05 | ~1633590789 & 0x6768eabc) ^ 0xf9c9900d));
        codes = new int["\u07c4".length()];
        cursor = new CodePointCursor("\u07c4");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // shift + position is subtracted first, and the next line adds step. For index 50,
            // shift 4, position 1 and step 2, the result is 50 - 5 + 2 = 47.
            int value = mapper.toIndex(codePoint) - (shift + position);
            codes[position] = mapper.fromIndex((value & step) + (value | step));
            int carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) (BaseSeed.value() ^ 0xda69ea3c);
        seed = LengthSeed.value();
        mask = (seed | 0xdcb1dee7) & (~seed | ~-592322841);
        seed = ShiftSeed.value();
        // decodeMixed receives ShiftSeed.value() XORed with a mask derived from LengthSeed.
        map.put(key, StringDecoder.decodeMixed("\u02e5", (short) ((seed | mask) & (~seed | ~mask))));
        key = (byte) (0x79c09e98 ^ 0x72cfc1cf ^ 0xb0f5f03);
        mix = ~2066647274 & 0x3ce7310d | ~1021784333 & 0x7b2e88ea;
        mask = ~1204407340 & mix | ~mix & 0x47c9cc2c;
        seed = SeedState.getStateKey();
        // MaskDecoder receives the state key XORed with a mask built from constants.
        map.put(key, MaskDecoder.decode("\u028b", (short) ((seed | mask) & (~seed | ~mask))));
        seed = SeedState.getStateKey();
        mix = 0x3bdfe484 ^ 0x34f28a18;
        key = (byte) ((seed | mix) & (~seed | ~mix));
        mask = SeedState.getStateKey() ^ 0xf2d135e;
        // KeyedDecoder receives LengthSeed.value() XORed with the state key and a constant. Its
        // key also comes from the state key.
        map.put(key, KeyedDecoder.decode("\u013e", (short) (LengthSeed.value() ^ mask)));
        key = (byte) ((0x172b9521 | 0x172b9540) & (~388732193 | ~388732224));
        seed = SaltSeed.value();
        // decodeKeyed receives LengthSeed.value() XORed with SaltSeed.value() and a constant. The
        // & part binds before the outer ^.
        map.put(key, StringDecoder.decodeKeyed("\u065e", (short) (LengthSeed.value() ^ (seed | 0x41164bf1) & (~seed | ~1091980273))));
        mix = ~208171142 & 0x7738a629 | ~2000201257 & 0xc687086;
        // Here the key and the decoder call are written inline, with no key variable.
        map.put((byte) ((mix | 0x7b50d6cc) & (~mix | ~2068895436)),
                TableDecoder.decode("\u033a", (short) (IndexSeed.value() ^ (0x18a1e71f ^ 0x6f2b7953 ^ 0x887571e6))));
        key = (byte) ((0x33b8cc08 | 0x655bb9e5) & (~867748872 | ~1700510181) ^ 0x56e37588);
        seed = SeedState.getStateKey();
        mix = (0x1d0a7625 | 0xedd8f835) & (~487224869 | ~-304547787);
        mask = (seed | mix) & (~seed | ~mix);
        shift = (short) (BaseSeed.value() ^ (0x7db07e78 ^ 0x423f8de6 ^ 0xc0701356));
        seed = BaseSeed.value();
        // StepDecoder takes two shorts: shift from BaseSeed and a second value from BaseSeed XORed
        // with the state-key mask.
        map.put(key, StepDecoder.decode("\u010f", shift, (short) ((seed | mask) & (~seed | ~mask))));
        seed = MaskSeed.value();
        key = (byte) (~2025264585 & seed | ~seed & 0x78b715c9);
        mix = BaseSeed.value() ^ 0xda69dfe0;
        seed = LengthSeed.value();
        mask = (seed | 0x234e15ba) & (~seed | ~592319930);
        shift = (short) (LengthSeed.value() ^ mix);
        seed = LengthSeed.value();
        // SumDecoder takes shift from LengthSeed XORed with a BaseSeed-derived mix, and a second
        // short from LengthSeed XORed with mask.
        map.put(key, SumDecoder.decode("\u05fb", shift, (short) ((seed | mask) & (~seed | ~mask))));
        key = (byte) (LengthSeed.value() ^ (0x60109a44 | 0x435ed611) & (~1611700804 | ~1130288657));
        mix = (0x2670a9dc | 0x2f6cbb43) & (~644917724 | ~795654979);
        mask = (mix | 0x91c3b1c) & (~mix | ~152845084);
        otherSeed = SaltSeed.value();
        otherMask = ~1603038312 & 0x1e9a31a4 | ~513421732 & 0x5f8c6c68;
        seed = LengthSeed.value();
        // shift is LengthSeed.value() ^ mask. step below is LengthSeed.value() XORed with
        // SaltSeed.value() and otherMask.
        shift = (short) (~mask & seed | ~seed & mask);
        step = (short) (LengthSeed.value() ^ (otherSeed | otherMask) & (~otherSeed | ~otherMask));
        codes = new int["\u071d".length()];
        cursor = new CodePointCursor("\u071d");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int offset = shift + position;
            // The result is index + shift + position - step. For index 20, shift 1, position 2 and
            // step 5, that gives 18.
            codes[position] = mapper.fromIndex((offset & value) + (offset | value) - step);
            position++;
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) ((0x25b0e003 | 0x38a6df8b) & (~632348675 | ~950460299) ^ 0x1d163ff8);
        seed = OffsetSeed.value();
        mix = ~1936296687 & 0x31920f52 | ~831655762 & 0x73698aef;
        mask = (seed | mix) & (~seed | ~mix);
        seed = MaskSeed.value();
        // shift combines MaskSeed.value() with a mask that already folds in OffsetSeed.value().
        shift = (short) ((seed | mask) & (~seed | ~mask));
        codes = new int["\u0274".length()];
        cursor = new CodePointCursor("\u0274");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            // shift ^ position is added to the index, so the amount added changes with each
            // position rather than rising steadily.
            int offset = shift ^ position;
            codes[position] = mapper.fromIndex((offset & value) + (offset | value));
            // (position & 1) + (position | 1) is position + 1.
            position = (position & 1) + (position | 1);
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) (0x46e93800 ^ 0x46e93873);
        shift = (short) (IndexSeed.value() ^ (~-620033518 & 0x24f4a537 | ~620012855 & 0xdb0b0a12));
        codes = new int["\u0601".length()];
        cursor = new CodePointCursor("\u0601");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            // (shift & shift) + (shift | shift) is shift + shift, and the carry loop below adds
            // shift once more, so offset ends as 3 * shift.
            int offset = (shift & shift) + (shift | shift);
            int carry = shift;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // total starts as 3 * shift + position, and the loop adds the index using value itself
            // as the carry. It stops once value has no bits left. For shift 2, position 1 and
            // index 10, the result is 6 + 1 + 10 = 17.
            int total = (offset & position) + (offset | position);
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            codes[position] = mapper.fromIndex(total);
            position = (position & 1) + (position | 1);
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) ((0x61f9e244 | 0x4cbe12da) & (~1643766340 | ~1287525082) ^ 0x2d47f0e6);
        mask = SeedState.getStateKey() ^ 0xf0d2973b;
        seed = IndexSeed.value();
        // shift combines IndexSeed.value() with the state key through mask.
        shift = (short) ((seed | mask) & (~seed | ~mask));
        step = (short) (IndexSeed.value() ^ (0xc85fc47 ^ 0xf37a22b1));
        codes = new int["\u0799".length()];
        cursor = new CodePointCursor("\u0799");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            short tableKey = KeyTable.keys[position % KeyTable.keys.length];
            int doubled = (shift & shift) + (shift | shift);
            int scaled = position * step;
            // offset is 2 * shift + position * step. position * step can overflow int and wrap.
            int offset = (doubled & scaled) + (doubled | scaled);
            // The table key is XORed with offset, and the result is added to the index.
            codes[position] = mapper.fromIndex(((tableKey | offset) & (~tableKey | ~offset)) + value);
            position++;
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) ((0x6154c426 | 0x6154c45f) & (~1632945190 | ~1632945247));
        seed = BaseSeed.value();
        mask = (seed | 0xda69947c) & (~seed | ~-630614916);
        mix = (0x3d6dc873 | 0x2596ab36) & (~1030604915 | ~630631222);
        seed = MaskSeed.value();
        // OffsetDecoder receives two shorts, both from MaskSeed. The first is XORed with a
        // BaseSeed-derived mask, the second with a constant.
        map.put(key,
                OffsetDecoder.decode("\u05a9", (short) ((seed | mask) & (~seed | ~mask)),
                (short) (MaskSeed.value() ^ (mix | 0x18fb5d22) & (~mix | ~419126562))));
        // This key comes from the state key XORed with a constant.
        key = (byte) (SeedState.getStateKey() ^ 0xf0d29102);
        mask = ~1399365143 & 0x5368d0ca | ~1399378122 & 0x53689e17;
        mix = 0x3aaafad1 ^ 0x57a71cc;
        seed = SeedState.getStateKey();
        shift = (short) ((seed | mask) & (~seed | ~mask));
        step = (short) (SeedState.getStateKey() ^ (mix | 0x3fd0cdc8) & (~mix | ~1070648776));
        codes = new int["\u07b4".length()];
        cursor = new CodePointCursor("\u07b4");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int offset = shift + position;
            // total is shift + position + index, and the carry loop adds step. For shift 1,
            // position 0, index 30 and step 2, the result is 33.
            int total = (offset & value) + (offset | value);
            int carry = step;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            codes[position] = mapper.fromIndex(total);
            // The carry loop adds 1 to position, so the next code point uses position + 1.
            carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        map.put(key, new String(codes, 0, position));
        key = (byte) (~-1735448363 & 0x6770d71e | ~1735448350 & 0x988f28d5);
        mix = 0x63f35abd ^ 0xaa2d155;
        // shift is MaskSeed.value() XORed with a constant built from mix.
        shift = (short) (MaskSeed.value() ^ (~1766969669 & mix | ~mix & 0x6951d145));
        codes = new int["\u037c".length()];
        cursor = new CodePointCursor("\u037c");
        position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int offset = shift;
            int carry = shift;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset starts at shift, the first carry loop adds shift again, and this one adds
            // position, giving 2 * shift + position. For shift 3, position 2 and index 7, the code
            // point index becomes 15.
            carry = position;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[position] = mapper.fromIndex((offset & value) + (offset | value));
            position++;
        }
        map.put(key, new String(codes, 0, position));
        // This key is the XOR of two constants, written inline. IndexDecoder receives the state
        // key XORed with a constant.
        map.put((byte) (0xb110652 ^ 0xf4eef9b4),
                IndexDecoder.decode("\u0726", (short) (SeedState.getStateKey() ^ (~995529844 & 0x3b5691ef | ~995529199 & 0x3b569474))));
        mix = ~66854706 & 0x28dfdcd2 | ~685759698 & 0x3fc1f32;
        key = (byte) (~-723764216 & mix | ~mix & 0xd4dc3c08);
        mix = (0x41ea0ce4 | 0x4df29dea) & (~1105857764 | ~1307745770);
        mask = ~-202952110 & mix | ~mix & 0xf3e73252;
        seed = BaseSeed.value();
        // decodeShifted is called again, this time with BaseSeed.value() XORed with a constant
        // mask.
        map.put(key, StringDecoder.decodeShifted("\u064c", (short) ((seed | mask) & (~seed | ~mask))));
        seed = SaltSeed.value();
        mix = (0x2673e259 | 0x989a02c8) & (~645128793 | ~-1734737208);
        // This key is SaltSeed.value() XORed with a constant.
        key = (byte) (~mix & seed | ~seed & mix);
        mask = ~380632719 & 0x16af85ea | ~380601834 & 0x16affe8f;
        seed = SeedState.getStateKey();
        otherMask = ~254638048 & seed | ~seed & 0xf2d77e0;
        seed = SeedState.getStateKey();
        otherSeed = SeedState.getStateKey();
        // DualKeyDecoder receives two shorts, both from the state key. The first is XORed with a
        // constant mask, and the second with a mask that itself comes from the state key.
        map.put(key,
                DualKeyDecoder.decode("\u036f", (short) ((seed | mask) & (~seed | ~mask)), (short) ((otherSeed | otherMask) & (~otherSeed | ~otherMask))));
        // The returned map is new on each call, and nothing else keeps a reference to it.
        return map;
    }
}
