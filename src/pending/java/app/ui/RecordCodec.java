/*
 * Converts a PermissionRequestStore to and from bytes, and the version byte at data[1] picks one
 * of two layouts: a fixed-offset layout or a tag-length-value layout. The older branch of
 * parseFile and parseRecord read the fixed-offset layout. The first branch of toBytes writes an
 * array whose first bytes match the keyData reads of that older branch. The entry points fromBytes
 * and parseWithKey run validateHeader first, and parseWithKey also runs validateInputs for the key
 * array, so index 1 exists and the length suits the version before any parsing starts. For the
 * items layout, parseTlvs splits the input into TokenBuffer items; the read helpers check each
 * item's length and range, the tag switches copy values into the store's pendingQueue, state,
 * entries and fallbackEntry, and checkTags then rejects input that lacks a required tag. Writing
 * goes through writeTlv, writeBlob and writeRecord, each of which emits a tag, one length byte and
 * a value into a ByteArrayOutputStream.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * All members are static, and the class is abstract, so it cannot be instantiated directly. The
 * parse helpers share one error convention: each receives or computes an int code and throws
 * ErrorCodeException with it at the first malformed item.
 */
public abstract class RecordCodec implements CurveCodecConstants {

    /**
     * Reads a one-byte item as an unsigned value and enforces an inclusive range before narrowing
     * back to byte. Because the check runs on 0..255, a max above 127 works; for example a stored
     * 0xC8 passes a max of 200 and is returned as the byte -56, so callers that need the unsigned
     * value must mask again or use readInt.
     */
    public static byte parseByte(final TokenBuffer token, final int min, final int max, final int errorCode) throws ErrorCodeException {
        // -1 - y equals ~y, so this is ~(~b | ~255), which by De Morgan is b & 255; a raw byte of
        // -1 becomes 255 here instead of staying negative.
        final int value = -1 - (-1 - readSingleByte(token, errorCode) | -1 - 255);
        // Both bounds are inclusive; an item whose length is not exactly 1 has already failed
        // inside readSingleByte with the same code.
        if (value < min || value > max) {
            throw new ErrorCodeException(errorCode);
        }
        return (byte) value;
    }

    /**
     * Builds one SessionBuffer from the fixed-offset layout. Mode 1 reads its fields from offset 0
     * of data and any other mode from a shifted base, while the deadline is taken from keyData.
     * Several lengths and indexes come from seed helpers XORed with constants, so changing those
     * helpers moves the offsets read here. The store is consulted only for its pendingQueue level.
     */
    public static SessionBuffer parseRecord(final byte[] data, final byte[] keyData, final int mode, final PermissionRequestStore permissionRequestStore) {
        final SessionBuffer sessionBuffer = new SessionBuffer();
        int base;
        if (mode == 1) {
            base = 0;
        } else {
            // (x | y) & (~x | ~y) is x XOR y, so this is a constant offset built from the two
            // literals, and every base-relative index below adds it.
            base = (0x7480e953 | 0x7480e95a) & (~1954605395 | ~1954605402);
        }
        final int nextIntSeeded = RandomSource2.nextIntSeeded();
        final int keyLengthKey = 0x2495a2a0 ^ 0x6583bdd2;
        // ~k & s | ~s & k is also XOR: keyLength is the seed XORed with keyLengthKey, and it sizes
        // keyBytes and keyMask as well as shifting the deadline for modes other than 1.
        final int keyLength = ~keyLengthKey & nextIntSeeded | ~nextIntSeeded & keyLengthKey;
        int deadlineOffset;
        if (mode == 1) {
            deadlineOffset = 0;
        } else {
            deadlineOffset = keyLength;
        }
        // The closed byte sits at base + 38 for every mode.
        final byte closedByte = data[38 + base];
        // For modes other than 1, once the queue level reaches a version-derived threshold, only
        // bit 1 of the byte is tested through ByteArrayUtils.containsBits; otherwise any nonzero
        // byte counts as closed.
        if (mode != 1 && permissionRequestStore.pendingQueue.level >= (SeedInvalidationManager.getVersion() ^ (0x64683c28 ^ 0x2693c6e8))) {
            sessionBuffer.closed = ByteArrayUtils.containsBits(closedByte, 1L);
        } else {
            sessionBuffer.closed = closedByte != 0;
        }
        // These fields have no source in the fixed layout and start from set defaults; mode
        // records which mode the buffer was read for.
        sessionBuffer.active = false;
        sessionBuffer.mode = (byte) mode;
        sessionBuffer.text = "";
        final int seedInt = SecureRandomSource.getSeedInt();
        final int lengthKey = ~-880388424 & 0x11efbcd3 | ~300924115 & 0xcb8656b8;
        // XOR again: fieldLength sets the width of both the attribute slice and the deadline
        // slice, and the right shift used for offset below.
        final int fieldLength = (seedInt | lengthKey) & (~seedInt | ~lengthKey);
        final byte[] attributeBytes = new byte[fieldLength];
        // The attribute slice starts at base + 31, so data must hold base + 31 + fieldLength bytes
        // or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(data, 31 + base, attributeBytes, 0, fieldLength);
        final ProtocolFlags attributes = parseAttributes(attributeBytes);
        sessionBuffer.state = attributes;
        // Mode 1 has no stored flags byte and derives one: 1 when attribute flag11 or flag13 is
        // set, else 0. Other modes read it from a constant absolute index, not a base-relative
        // one.
        if (mode == 1) {
            sessionBuffer.flags = (byte) (!attributes.flag11 && !attributes.flag13 ? 0 : 1);
        } else {
            sessionBuffer.flags = data[0x666f3bdb ^ 0x666f3beb];
        }
        sessionBuffer.keyBytes = new byte[keyLength];
        sessionBuffer.keyMask = new byte[keyLength];
        // Fills every key byte with zero and every mask slot with the same maskValue. The seed is
        // redrawn and maskValue recomputed before the exit test on each pass, so after the loop
        // maskValue holds the value from the final, exiting pass, which serves as the default size
        // below.
        int index = 0;
        int maskValue;
        while (true) {
            final int maskSeed = RandomSource2.nextIntSeeded();
            maskValue = (maskSeed | 0x41161f6a) & (~maskSeed | ~1091968874);
            if (index >= keyLength) {
                break;
            }
            sessionBuffer.keyBytes[index] = 0;
            sessionBuffer.keyMask[index] = (byte) maskValue;
            index++;
        }
        // (b & c) + (b | c) equals b + c, so this reads base + 0x23 and the next line reads base +
        // 0x24.
        sessionBuffer.ready = data[(base & 0x23) + (0x23 | base)] != 0;
        final byte sizeByte = data[(base & 0x24) + (0x24 | base)];
        // size takes the low nibble of sizeByte, so 0x35 gives 5; a zero nibble falls back to the
        // maskValue left by the loop above.
        if ((sessionBuffer.size = (byte) (0xf & sizeByte)) == 0) {
            sessionBuffer.size = maskValue;
        }
        // -1 - (-1 - s | -1 - 240) is s & 0xF0, the high nibble left in place, so 0x35 gives 0x30.
        // Subtraction binds tighter than >>, so that result is then shifted right by fieldLength.
        sessionBuffer.offset = -1 - (-1 - sizeByte | -1 - 240) >> fieldLength;
        // enabled sits at base + 37, between the size byte and the closed byte.
        sessionBuffer.enabled = data[base + 37] != 0;
        int kindIndex;
        // kindIndex is an absolute index into data in both branches, so kind does not follow the
        // base shift; the two branches differ only in which seed helper they use.
        if (mode == 1) {
            final int intSeed = SeedGenerator2.getIntSeed();
            final int kindKey = ~1191453834 & 0x644a6897 | ~1682598039 & 0x4704248a;
            kindIndex = (intSeed | kindKey) & (~intSeed | ~kindKey);
        } else {
            kindIndex = SecureRandomSource.getSeedInt() ^ 0xda69ea5e;
        }
        sessionBuffer.kind = data[kindIndex];
        final byte[] deadlineBytes = new byte[fieldLength];
        // adds 34 to the offset by carry propagation
        int carry = 34;
        while (carry != 0) {
            final int sum = deadlineOffset ^ carry;
            carry = (deadlineOffset & carry) << 1;
            deadlineOffset = sum;
        }
        // The deadline slice comes from keyData, not data: it starts at 34 for mode 1 and at
        // keyLength + 34 for other modes, runs fieldLength bytes, and TextCodec decodes it into a
        // long.
        System.arraycopy(keyData, deadlineOffset, deadlineBytes, 0, fieldLength);
        sessionBuffer.deadline = TextCodec.decodeLongFromBytes(deadlineBytes);
        // The fixed layout stores no timestamp, so timestamp starts at zero.
        sessionBuffer.timestamp = 0L;
        // computeKind receives the filled buffer, so this call must stay after every field
        // assignment above.
        sessionBuffer.count = CodecUtil2.computeKind(sessionBuffer);
        return sessionBuffer;
    }

    /**
     * Splits data from offset onward into TokenBuffer items, each made of a tag byte, an unsigned
     * length byte and that many value bytes. Every item must fit completely inside data or the
     * call throws with errorCode. Items are returned in input order, and repeated tags are kept as
     * separate items.
     */
    public static Vector parseTlvs(final byte[] data, int offset, final int errorCode) throws ErrorCodeException {
        final Vector<TokenBuffer> vector = new Vector<TokenBuffer>();
        // An input that ByteArrayUtils.isAllZero accepts produces an empty list without any item
        // being read, and offset is then ignored.
        if (ByteArrayUtils.isAllZero(data)) {
            return vector;
        }
        // An offset at or past the end yields an empty list, for example when parseHeaderInto
        // passes a header length equal to data.length.
        while (offset < data.length) {
            final TokenBuffer token = new TokenBuffer(null);
            final int lengthIndex = offset + 1;
            token.flag = data[offset];
            // A tag byte with no length byte after it is a truncated item.
            if (lengthIndex >= data.length) {
                throw new ErrorCodeException(errorCode);
            }
            // (x & 2) + (x | 2) equals x + 2, so the value starts just after the tag and length
            // bytes.
            final int valueIndex = (offset & 2) + (offset | 2);
            final byte lengthByte = data[lengthIndex];
            // b + 255 - (b | 0xff) equals b & 0xff, so lengths run 0..255 and a length byte of
            // 0x80 means 128, not -128.
            final int length = lengthByte + 255 - (lengthByte | 0xff);
            token.length = length;
            // This test comes before the length test, so a zero-length item must still be followed
            // by at least one byte of data; one that ends exactly at the end of data is rejected.
            if (valueIndex >= data.length) {
                throw new ErrorCodeException(errorCode);
            }
            // Same addition identity: valueIndex + length may equal data.length but must not
            // exceed it. For 5 bytes of data and an item at 0 with length 3, the value is bytes
            // 2..4 and the next offset is 5, which ends the loop.
            if ((valueIndex & length) + (valueIndex | length) > data.length) {
                throw new ErrorCodeException(errorCode);
            }
            token.buffer = new byte[length];
            System.arraycopy(data, valueIndex, token.buffer, 0, length);
            final int tokenLength = token.length;
            // Moves to the byte after this value; token.length was just set from the length byte,
            // so this is valueIndex + length.
            offset = (valueIndex & tokenLength) + (valueIndex | tokenLength);
            vector.addElement(token);
        }
        return vector;
    }

    /**
     * Emits a tag, a length of 1 and one value byte. write(int) keeps only the low eight bits of
     * n, so 300 would be stored as 44, and booleans are passed as 0 or 1. The reading side pairs
     * this with the helpers built on readSingleByte.
     */
    public static void writeTlv(final ByteArrayOutputStream byteArrayOutputStream, final byte b, final int n) {
        byteArrayOutputStream.write(b);
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(n);
    }

    /**
     * Writes one entry as a nested item. Mode, closed, deadline and timestamp are first encoded as
     * inner items into a temporary stream, because the outer length byte has to come before them
     * and is known only once they are written. The inner tags come from seed helpers XORed with
     * constants.
     */
    public static void writeRecord(final ByteArrayOutputStream byteArrayOutputStream, final byte b, final SessionBuffer sessionBuffer) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte mode = sessionBuffer.mode;
        final int modeSeed = SeedGenerator2.getIntSeed();
        writeTlv(out, (byte) ((modeSeed | 0x234e4c2e) & (~modeSeed | ~592333870)), mode);
        final int closedSeed = SecureRandomSource.getSeedInt();
        writeTlv(out, (byte) ((closedSeed | 0xda69ea5b) & (~closedSeed | ~-630592933)), sessionBuffer.closed ? 1 : 0);
        // Longs go through TextCodec.longToBytes, the counterpart of the decodeLongFromBytes call
        // used when reading.
        final byte[] deadline = TextCodec.longToBytes(sessionBuffer.deadline);
        final int deadlineSeed = SeedMixer.getCachedInt();
        writeBlob(out, (byte) ((deadlineSeed | 0x78b71596) & (~deadlineSeed | ~2025264534)), deadline);
        final byte[] timestamp = TextCodec.longToBytes(sessionBuffer.timestamp);
        final int timestampKey = (0x29343185 | 0x33bf2c31) & (~691286405 | ~868166705);
        writeBlob(out, (byte) (~445324673 & timestampKey | ~timestampKey & 0x1a8b1d81), timestamp);
        // Outer item: tag b, then out.size() kept to one byte by write(int), matching the single
        // length byte that parseTlvs reads, then the inner bytes.
        byteArrayOutputStream.write(b);
        byteArrayOutputStream.write(out.size());
        byteArrayOutputStream.write(out.toByteArray(), 0, out.size());
    }

    /**
     * Writes the tag, the array length as one byte, then the whole array. array must be non-null,
     * and write(int) keeps only the low eight bits of the length, so arrays of up to 255 bytes are
     * the ones parseTlvs can read back intact.
     */
    public static void writeBlob(final ByteArrayOutputStream byteArrayOutputStream, final byte b, final byte[] array) {
        final int length = array.length;
        byteArrayOutputStream.write(b);
        byteArrayOutputStream.write(length);
        byteArrayOutputStream.write(array, 0, length);
    }

    // every tag in requiredTags must occur among the parsed tokens
    public static void checkTags(final Vector vector, final byte[] requiredTags, final int errorCode) throws ErrorCodeException {
        // Each required tag is searched for across all tokens, so the cost is the number of tags
        // times the number of tokens. Order in either list does not matter, extra tokens are
        // ignored, and an empty requiredTags always passes.
        final int length = requiredTags.length;
        int index = 0;
        nextTag:
        while (index < length) {
            final byte tag = requiredTags[index];
            // (i & 1) + (i | 1) equals i + 1.
            for (int i = 0; i < vector.size(); i = (i & 1) + (i | 1)) {
                if (tag == ((TokenBuffer) vector.elementAt(i)).flag) {
                    // On a match, index rises by one through carry propagation, and the outer loop
                    // moves on to the next required tag.
                    int carry = 1;
                    while (carry != 0) {
                        final int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                    continue nextTag;
                }
            }
            // Reached only when no token carries this tag, so the first missing tag ends the
            // check.
            throw new ErrorCodeException(errorCode);
        }
    }

    /**
     * Checks data before any parsing, so later reads of data[1] stay in bounds. Versions up to a
     * threshold must have one exact length and must also pass CodecUtil2.parseVersion; later
     * versions need a length inside a range. Both length failures share one error code, while a
     * null array gets its own.
     */
    public static void validateHeader(final byte[] data) throws ErrorCodeException {
        if (data == null) {
            throw new ErrorCodeException(~-1057495047 & 0x3f0817a6 | ~1057494950 & 0xc0f7e7f9);
        }
        final int length = data.length;
        final int errorCode = (0x16a2a9c9 | 0xe95d5997) & (~379759049 | ~-379758185);
        // data[1] is read next, so at least two bytes are required.
        if (length <= 1) {
            throw new ErrorCodeException(errorCode);
        }
        final byte version = data[1];
        final int versionKey = (0x279b295 | 0x1328777f) & (~41530005 | ~321419135);
        // The version byte picks the length rule. The same comparison shape appears in
        // validateInputs, fromBytes and parseFile, each with its own threshold expression.
        if (version <= (~290571757 & versionKey | ~versionKey & 0x1151c5ed)) {
            final int lengthSeed = SecureRandomSource3.getInt2();
            final int lengthKey = (0x4598192c | 0xcae2c330) & (~1167595820 | ~-891108560);
            // The older layout needs an exact length: the expected size is a seed helper XORed
            // with a constant.
            if (data.length != ((lengthSeed | lengthKey) & (~lengthSeed | ~lengthKey))) {
                throw new ErrorCodeException(errorCode);
            }
            // parseVersion reports its own error code: zero means accepted, and any other value is
            // thrown unchanged.
            final int result = CodecUtil2.parseVersion(data);
            if (result != 0) {
                throw new ErrorCodeException(result);
            }
        } else {
            final int minKey = 0xc693d65 ^ 0x56e4cf16;
            // Newer layouts accept any length between the two bounds, both of them inclusive.
            if (data.length < (~1519252008 & minKey | ~minKey & 0x5a8df228) || data.length > (SecureRandomSource.getSeedInt() ^ 0xda69e9d1)) {
                throw new ErrorCodeException(errorCode);
            }
        }
    }

    /**
     * Converts entry n's deadline with TextCodec.longToBytes and writes it into array at n2 + 34,
     * the same +34 offset that parseRecord uses when it reads the deadline. The copy length comes
     * from a seed helper, and array must have room for n2 + 34 plus that length.
     */
    public static void copyField(final byte[] array, final int n, final int n2, final PermissionRequestStore permissionRequestStore) {
        final byte[] deadline = TextCodec.longToBytes(permissionRequestStore.getEntry(n).deadline);
        final int lengthSeed = SeedMixer.getCachedInt();
        System.arraycopy(deadline, 0, array, n2 + 34, ~2025264548 & lengthSeed | ~lengthSeed & 0x78b715a4);
    }

    /**
     * Parses the nested items of one entry update and applies closed, deadline and timestamp to an
     * existing entry of the store. When b is true, the index item's bytes are not read and entry
     * 100 is updated instead. Values are parsed into locals and written only after checkTags and
     * the entry lookup succeed, so a call that fails leaves the entry untouched.
     */
    public static void parseFileData(final byte[] data, final PermissionRequestStore permissionRequestStore, final boolean b) throws ErrorCodeException {
        final int longLength = SeedMixer.getCachedInt() ^ 0x78b715a4;
        final byte[] requiredTags = new byte[longLength];
        final byte lastTag = requiredTags[3];
        // Required tags for an entry update; checkTags later demands each of them, in any order.
        requiredTags[0] = 20;
        requiredTags[1] = 52;
        requiredTags[2] = 54;
        requiredTags[3] = 53;
        // A seed XORed with a constant gives the code used for every failure in this call,
        // including parse errors inside parseTlvs.
        final int errorCode = SeedGenerator.getSeedInt() ^ 0x5080d78;
        final Vector parseTlvs = parseTlvs(data, 0, errorCode);
        long deadline = 0L;
        long timestamp = 0L;
        byte entryIndex = 0;
        boolean closed = false;
        // Repeated tags are allowed, and each later item overwrites the earlier value held in the
        // locals.
        for (int i = 0; i < parseTlvs.size(); i++) {
            final TokenBuffer tokenBuffer = (TokenBuffer) parseTlvs.elementAt(i);
            final byte tag = tokenBuffer.flag;
            final int indexKey = (0xf39d430 | 0x7c2f155e) & (~255448112 | ~2083460446);
            // The index tag is computed at run time, so it is tested before the switch, whose case
            // labels must be constants.
            if (tag != (~1930871162 & indexKey | ~indexKey & 0x7316c17a)) {
                switch (tag) {
                    case 52:
                        closed = readBoolean(tokenBuffer, errorCode);
                        break;
                    case 53:
                        // Both long fields need an item of exactly longLength bytes, the same
                        // count that sizes requiredTags.
                        timestamp = readLong(tokenBuffer, longLength, errorCode);
                        break;
                    case 54:
                        deadline = readLong(tokenBuffer, longLength, errorCode);
                        break;
                    default:
                        break;
                }
            } else {
                // When b is true, the item's value is skipped and entry 100 is targeted; otherwise
                // the index is an unsigned byte from 1 up to a seed-derived maximum.
                entryIndex = b ? (byte) 100 : parseByte(tokenBuffer, 1, SeedMixer.getCachedInt() ^ (0x190fcb74 ^ 0x61b8dedc), errorCode);
            }
        }
        checkTags(parseTlvs, requiredTags, errorCode);
        // A null result from getEntry for this index is treated as malformed input.
        final SessionBuffer entry = permissionRequestStore.getEntry(entryIndex);
        if (entry == null) {
            throw new ErrorCodeException(errorCode);
        }
        entry.closed = closed;
        entry.deadline = deadline;
        entry.timestamp = timestamp;
    }

    /**
     * Runs validateHeader on data, then checks keyData's length using the same version split: an
     * exact length for older versions, a range for newer ones. Both keyData length failures share
     * one code, and a null keyData has a separate one.
     */
    public static void validateInputs(final byte[] data, final byte[] keyData) throws ErrorCodeException {
        validateHeader(data);
        if (keyData == null) {
            throw new ErrorCodeException(0x1373fa6b ^ 0x2311519b ^ 0xcf9d5bac);
        }
        // In bounds because validateHeader has already required at least two bytes.
        final byte version = data[1];
        final int versionSeed = SecureRandomSource.getSeedInt();
        final int versionKey = 0x2b442e4b ^ 0xf12dc423;
        final int codeKey = ~240396426 & 0x5325cd10 | ~1394986256 & 0xe54288a;
        final int errorCode = ~-1567746623 & codeKey | ~codeKey & 0xa28e15c1;
        if (version <= (~versionKey & versionSeed | ~versionSeed & versionKey)) {
            final int lengthKey = (0x707fc32f | 0x1836108c) & (~1887421231 | ~406196364);
            if (keyData.length != ((lengthKey | 0x6849d39b) & (~lengthKey | ~1749668763))) {
                throw new ErrorCodeException(errorCode);
            }
        } else {
            final int lengthSeed = SeedState.getStateKey();
            final int lengthKey = (0x6725a711 | 0x6808c985) & (~1730520849 | ~1745406341);
            // The lower bound comes from a seed helper and the upper bound from two constants;
            // both are inclusive.
            if (keyData.length < ((lengthSeed | lengthKey) & (~lengthSeed | ~lengthKey)) || keyData.length > (0xe1e506f ^ 0xe1e515d)) {
                throw new ErrorCodeException(errorCode);
            }
        }
    }

    /**
     * Accepts only 0 and 1: a byte of 2 throws with code n, and a multi-byte item fails inside
     * readSingleByte.
     */
    public static boolean readBoolean(final TokenBuffer tokenBuffer, final int n) throws ErrorCodeException {
        return parseByte(tokenBuffer, 0, 1, n) != 0;
    }

    /**
     * Serialises the store in the layout that matches pendingQueue.level. Low levels produce a
     * fixed-offset array, and other levels a flat run of items with no length header. Strings go
     * through String.getBytes with the platform default charset, the same one readString decodes
     * with. The items path can modify the store's CipherState before writing it.
     */
    public static byte[] toBytes(final PermissionRequestStore permissionRequestStore) {
        final byte level = permissionRequestStore.pendingQueue.level;
        final int levelKey = ~791672417 & 0x6f035723 | ~1862489891 & 0x2f2ff661;
        if (level <= ((levelKey | 0x402ca145) & (~levelKey | ~1076666693))) {
            final int lengthSeed = SeedState.getStateKey();
            final int lengthKey = (0x3b708ec4 | 0x345de038) & (~997232324 | ~878567480);
            // The array size is a seed helper XORed with a constant, and every fixed offset below
            // must fit inside it.
            final byte[] array = new byte[(lengthSeed | lengthKey) & (~lengthSeed | ~lengthKey)];
            final CipherState state = permissionRequestStore.state;
            // Bytes 0 and 1 mirror the keyData[0] and keyData[1] reads in the older branch of
            // parseFile.
            array[0] = state.blockSize;
            array[1] = state.lengthByte;
            // Part of the pending text is copied to textOffset; the source start is seed-derived
            // and the length is constant, so the text must be at least that long or arraycopy
            // throws.
            final byte[] textBytes = permissionRequestStore.pendingQueue.text.getBytes();
            final int sourceSeed = SeedMixer.getCachedInt();
            final int sourceKey = 0x7325dbee ^ 0xb92ce4d;
            final int offsetKey = ~1600863948 & 0x66d4035a | ~1725170522 & 0x5f6b3ecc;
            final int textOffset = (offsetKey | 0x39bf3d94) & (~offsetKey | ~968834452);
            System.arraycopy(textBytes, (sourceSeed | sourceKey) & (~sourceSeed | ~sourceKey), array, textOffset, (0x388c787 | 0x388c780) & (~59295623 | ~59295616));
            final CipherState cipherState = permissionRequestStore.state;
            final byte classByte = cipherState.classByte;
            final int classSeed = SeedInvalidationManager.getVersion();
            // ~a & s | ~s & a is XOR, so the class byte lands at an index derived from
            // SeedInvalidationManager.getVersion().
            array[~1123809998 & classSeed | ~classSeed & 0x42fbface] = classByte;
            final byte[] salt = cipherState.salt;
            final int saltOffset = SeedMixer.getCachedInt() ^ 0x78b715aa;
            final int saltSeed = SeedGenerator.getSeedInt();
            System.arraycopy(salt, 0, array, saltOffset, ~-84411086 & saltSeed | ~saltSeed & 0xfaf7fd32);
            // Through copyField, entry 1's deadline goes to 34, then the deadline of the entry
            // numbered textOffset goes to a seed-derived base plus 34.
            copyField(array, 1, 0, permissionRequestStore);
            final int fieldSeed = RandomSource2.nextIntSeeded();
            copyField(array, textOffset, ~1091968882 & fieldSeed | ~fieldSeed & 0x41161f72, permissionRequestStore);
            final byte[] ivB = permissionRequestStore.state.ivB;
            final int ivOffsetSeed = SeedState.getStateKey();
            final int ivLengthSeed = RandomSource2.nextIntSeeded();
            final int ivLengthKey = 0x417b61b8 ^ 0x6d7ec6;
            System.arraycopy(ivB, 0, array, (ivOffsetSeed | 0xf2d6ef6) & (~ivOffsetSeed | ~254635766), (ivLengthSeed | ivLengthKey) & (~ivLengthSeed | ~ivLengthKey));
            final byte bitCount = permissionRequestStore.state.bitCount;
            // bitCount goes to an index derived from SeedState.getStateKey(), the same source used
            // for the ivB offset above.
            array[SeedState.getStateKey() ^ 0xf2d6ef2] = bitCount;
            return array;
        }
        // Items path: each field becomes one item, one-byte values through writeTlv and arrays
        // through writeBlob; the tags are constants or seed helpers XORed with constants.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final int versionTag = SeedMixer.getCachedInt() ^ (0x2a820eee ^ 0x52351b63);
        final int versionKey = 0x48e65d9a ^ 0x4d4ef010;
        writeTlv(byteArrayOutputStream, (byte) versionTag, ~94940557 & versionKey | ~versionKey & 0x5a8ad8d);
        final byte lengthByte = permissionRequestStore.state.lengthByte;
        writeTlv(byteArrayOutputStream, (byte) (SeedMixer.getCachedInt() ^ 0x78b7158e), lengthByte);
        writeBlob(byteArrayOutputStream, (byte) ((0x792f9d5f | 0x792f9d16) & (~2033163615 | ~2033163542)), permissionRequestStore.pendingQueue.text.getBytes());
        writeBlob(byteArrayOutputStream, (byte) (0x7d43b322 ^ 0x7d43b312), permissionRequestStore.state.ivB);
        final byte bitCount = permissionRequestStore.state.bitCount;
        final int bitSeed = SeedInvalidationManager.getVersion();
        writeTlv(byteArrayOutputStream, (byte) (~1123810038 & bitSeed | ~bitSeed & 0x42fbfaf6), bitCount);
        final byte[] salt = permissionRequestStore.state.salt;
        final int saltKey = ~700893938 & 0x694d6117 | ~1766678807 & 0x29c6caf2;
        writeBlob(byteArrayOutputStream, (byte) ((saltKey | 0x408babd7) & (~saltKey | ~1082895319)), salt);
        writeBlob(byteArrayOutputStream, (byte) ((0x2f407d34 | 0x2f407d07) & (~792755508 | ~792755463)), permissionRequestStore.state.ivA);
        // Booleans are written as 1 or 0, so readBoolean accepts them when they are read back.
        final int constructed = permissionRequestStore.state.isConstructed ? 1 : 0;
        final int constructedSeed = SeedGenerator.getSeedInt();
        writeTlv(byteArrayOutputStream, (byte) ((constructedSeed | 0xfaf7fd15) & (~constructedSeed | ~-84411115)), constructed);
        final byte shiftByte = permissionRequestStore.state.shiftByte;
        final int shiftSeed = SecureRandomSource.getSeedInt();
        final int shiftKey = (0x3fd966b6 | 0xe5b08ce0) & (~1071212214 | ~-441414432);
        writeTlv(byteArrayOutputStream, (byte) ((shiftSeed | shiftKey) & (~shiftSeed | ~shiftKey)), shiftByte);
        writeTlv(byteArrayOutputStream, (byte) (0x22090fba ^ 0x22090f80), permissionRequestStore.state.isTagged ? 1 : 0);
        final int done = permissionRequestStore.state.isDone ? 1 : 0;
        final int doneSeed = SeedGenerator2.getIntSeed();
        final int doneKey = ~954348743 & 0x1bac78c6 | ~464287942 & 0x38e234c7;
        writeTlv(byteArrayOutputStream, (byte) (~doneKey & doneSeed | ~doneSeed & doneKey), done);
        // One nested record is written per entry, all under the same tag and in entries order;
        // only the first entryCount slots are written.
        for (int i = 0; i < permissionRequestStore.entryCount; i = (i & 1) + (i | 1)) {
            final SessionBuffer entry = permissionRequestStore.entries[i];
            final int entryKey = (0x766914e5 | 0xb3c829a) & (~1986598117 | ~188514970);
            writeRecord(byteArrayOutputStream, (byte) ((entryKey | 0x7d55966e) & (~entryKey | ~2102761070)), entry);
        }
        // Unless the queue is marked escaped, rounds, tempB, countByte, tempD and tagByte on the
        // store's own CipherState are reset before being written, so calling toBytes changes the
        // store. The two temp arrays are replaced with fresh arrays of tempLength bytes.
        if (!permissionRequestStore.pendingQueue.escaped) {
            final CipherState state = permissionRequestStore.state;
            state.rounds = 1;
            final int tempLength = 0x5feaa03 ^ 0x5feaa13;
            state.tempB = new byte[tempLength];
            state.countByte = 0;
            state.tempD = new byte[tempLength];
            state.tagByte = 0;
        }
        writeTlv(byteArrayOutputStream, (byte) (~1818018928 & 0x6c5cc44f | ~1818018895 & 0x6c5cc470), permissionRequestStore.state.rounds);
        writeBlob(byteArrayOutputStream, (byte) ((0x335bd466 | 0x335bd426) & (~861656166 | ~861656102)), permissionRequestStore.state.tempB);
        final byte countByte = permissionRequestStore.state.countByte;
        final int countSeed = SeedInvalidationManager.getVersion();
        writeTlv(byteArrayOutputStream, (byte) ((countSeed | 0x42fbfa86) & (~countSeed | ~1123809926)), countByte);
        writeBlob(byteArrayOutputStream, (byte) ((0x652013a7 | 0x652013e5) & (~1696600999 | ~1696601061)), permissionRequestStore.state.tempD);
        final byte tagByte = permissionRequestStore.state.tagByte;
        final int tagSeed = SecureRandomSource.getSeedInt();
        final int tagKey = 0x702f0778 ^ 0xaa46ed54;
        writeTlv(byteArrayOutputStream, (byte) (~tagKey & tagSeed | ~tagSeed & tagKey), tagByte);
        final int isPrivate = permissionRequestStore.state.isPrivate ? 1 : 0;
        final int privateSeed = RandomSource2.nextIntSeeded();
        writeTlv(byteArrayOutputStream, (byte) (~1091968831 & privateSeed | ~privateSeed & 0x41161f3f), isPrivate);
        // The fallback entry is the last record written, and it is followed only by flagsByte,
        // which ends the stream.
        writeRecord(byteArrayOutputStream, (byte) (~2045625568 & 0x79edc4dd | ~2045625565 & 0x79edc4e0), permissionRequestStore.fallbackEntry);
        writeTlv(byteArrayOutputStream, (byte) ((~791792104 & 0x712297c7 | ~1898092487 & 0x2f31c9e8) ^ 0x5e135e65), permissionRequestStore.state.flagsByte);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Requires the item to hold exactly n bytes and returns the token's own buffer array, so a
     * caller that stores the result shares that array with the token.
     */
    public static byte[] readBytes(final TokenBuffer tokenBuffer, final int n, final int n2) throws ErrorCodeException {
        if (tokenBuffer.length != n) {
            throw new ErrorCodeException(n2);
        }
        return tokenBuffer.buffer;
    }

    /**
     * Every single-byte reader passes through here: an item of any length other than 1, including
     * 0, throws with code n.
     */
    public static byte readSingleByte(final TokenBuffer tokenBuffer, final int n) throws ErrorCodeException {
        if (tokenBuffer.length != 1) {
            throw new ErrorCodeException(n);
        }
        return tokenBuffer.buffer[0];
    }

    /**
     * The length must equal n exactly; TextCodec.decodeLongFromBytes does the decoding.
     */
    public static long readLong(final TokenBuffer tokenBuffer, final int n, final int n2) throws ErrorCodeException {
        return TextCodec.decodeLongFromBytes(readBytes(tokenBuffer, n, n2));
    }

    /**
     * Parses data without a separate key array. After validateHeader, older versions go to
     * parseFile with a newly allocated key array whose length comes from a seed helper. Newer
     * versions get only data's header and items through parseHeaderInto, without the keyData items
     * that parseFile reads.
     */
    public static PermissionRequestStore fromBytes(final byte[] data) throws ErrorCodeException {
        validateHeader(data);
        final byte version = data[1];
        final int versionSeed = SeedInvalidationManager.getVersion();
        PermissionRequestStore permissionRequestStore;
        if (version <= (~1123809984 & versionSeed | ~versionSeed & 0x42fbfac0)) {
            final int lengthSeed = SecureRandomSource3.getInt2();
            permissionRequestStore = parseFile(data, new byte[(lengthSeed | 0x8f7ada1c) & (~lengthSeed | ~-1887774180)]);
        } else {
            permissionRequestStore = new PermissionRequestStore();
            parseHeaderInto(data, permissionRequestStore);
        }
        return permissionRequestStore;
    }

    /**
     * Validates both arrays with validateInputs and then parses them together, so parseFile
     * receives data with at least two bytes and a non-null keyData whose length suits the version.
     */
    public static PermissionRequestStore parseWithKey(final byte[] data, final byte[] keyData) throws ErrorCodeException {
        validateInputs(data, keyData);
        return parseFile(data, keyData);
    }

    /**
     * Reads data in the items layout into the store. The header holds the level at index 1 and a
     * body length split over two bytes, and the items start at headerLength. Tag values go into
     * pendingQueue, tag 17 appends an entry and tag 61 sets fallbackEntry through parseRecordInto.
     * The mandatory tag list is built after parsing, because whether the tags held in recordTag,
     * fallbackTag and escapedTag are required depends on what was read.
     */
    public static void parseHeaderInto(final byte[] data, final PermissionRequestStore permissionRequestStore) throws ErrorCodeException {
        final int tagsSeed = SeedInvalidationManager.getVersion();
        final int tagsKey = ~1885550512 & 0x3298cd78 | ~848874872 & 0x706337b0;
        final byte[] requiredTags = new byte[~tagsKey & tagsSeed | ~tagsSeed & tagsKey];
        final byte lastTag = requiredTags[14];
        // Fifteen base tags, 1 to 11 and 14 to 17; checkTags later uses the first baseCount of
        // them.
        requiredTags[0] = 1;
        requiredTags[1] = 2;
        requiredTags[2] = 3;
        requiredTags[3] = 4;
        requiredTags[4] = 5;
        requiredTags[5] = 6;
        requiredTags[6] = 7;
        requiredTags[7] = 8;
        requiredTags[8] = 9;
        requiredTags[9] = 10;
        requiredTags[10] = 11;
        requiredTags[11] = 14;
        requiredTags[12] = 15;
        requiredTags[13] = 16;
        requiredTags[14] = 17;
        final byte[] recordTag = {(byte) ((0x7f01c899 | 0x7f01c894) & (~2130823321 | ~2130823316))};
        final byte[] fallbackTag = new byte[1];
        final int fallbackKey = (0x770aa906 | 0x568ad7dc) & (~1997187334 | ~1451939804);
        fallbackTag[0] = (byte) (~562069206 & fallbackKey | ~fallbackKey & 0x21807ed6);
        final byte[] escapedTag = {(byte) (SeedGenerator.getSeedInt() ^ (~-1296774733 & 0x484334ac | ~1212363948 & 0xb2b4c9b3))};
        // The level is stored in the queue before the limit check, so a store whose parse fails
        // here still carries it.
        final byte level = permissionRequestStore.pendingQueue.level = data[1];
        final int levelLimit = 0x4e4f5ab5 ^ 0x49568675 ^ 0x719dcc8;
        final int errorSeed = SeedGenerator2.getIntSeed();
        final int errorCode = (errorSeed | 0xdcb1bc67) & (~errorSeed | ~-592331673);
        // A level above levelLimit is rejected; levelLimit is also the left shift applied to the
        // high length byte.
        if (level > levelLimit) {
            throw new ErrorCodeException(errorCode);
        }
        final int indexSeed = SeedGenerator.getSeedInt();
        int lengthIndex = ~-84411104 & indexSeed | ~indexSeed & 0xfaf7fd20;
        final byte highByte = data[lengthIndex];
        final int maskSeed = SeedInvalidationManager.getVersion();
        final int maskKey = 0x4cea799f ^ 0xe1183a7;
        final int byteMask = ~maskKey & maskSeed | ~maskSeed & maskKey;
        // Body length is ((high & byteMask) << levelLimit) + (low & byteMask), with both bytes
        // read from seed-derived header positions. lengthIndex stays a variable because it is
        // reused as the width bound for tag 11.
        int bodyLength = (highByte & byteMask) << levelLimit;
        final int lowSeed = SeedGenerator2.getIntSeed();
        int lowByte = data[(lowSeed | 0x234e4c39) & (~lowSeed | ~592333881)] & byteMask;
        // adds the low byte by carry propagation
        while (lowByte != 0) {
            final int sum = bodyLength ^ lowByte;
            lowByte = (bodyLength & lowByte) << 1;
            bodyLength = sum;
        }
        final int length = data.length;
        final int headerKey = ~364507510 & 0x5b97d688 | ~1536677512 & 0x15b9f176;
        final int headerLength = (headerKey | 0x4e2e27fa) & (~headerKey | ~1311647738);
        // The stored body length must cover exactly the bytes after the header; any mismatch,
        // longer or shorter, throws a separately computed code.
        if (bodyLength != length - headerLength) {
            final int lengthErrorSeed = SeedGenerator.getSeedInt();
            final int lengthErrorKey = 0x56c2eb2e ^ 0x53cae652;
            throw new ErrorCodeException((lengthErrorSeed | lengthErrorKey) & (~lengthErrorSeed | ~lengthErrorKey));
        }
        // Items start at headerLength and run to the end of data.
        final Vector parseTlvs = parseTlvs(data, headerLength, errorCode);
        final ReaderState pendingQueue = permissionRequestStore.pendingQueue;
        // Defaults are set before the loop and stay in place when the matching item is absent.
        pendingQueue.mode = 0;
        pendingQueue.scale = (byte) ((0x68ad5406 | 0x68ad5426) & (~1756189702 | ~1756189734));
        pendingQueue.shift = 0;
        pendingQueue.inString = false;
        int i = 0;
        int hasRecordList = 0;
        while (i < parseTlvs.size()) {
            final TokenBuffer tokenBuffer = (TokenBuffer) parseTlvs.elementAt(i);
            final byte tag = tokenBuffer.flag;
            final int modeKey = 0x480bafd4 ^ 0x7c0c5f57;
            // Three tags are computed and so are tested before the switch: the first sets mode,
            // the second shift and the third inString. Every other tag falls through to the
            // constant cases.
            if (tag != (~872935611 & modeKey | ~modeKey & 0x3407f0bb)) {
                final int shiftSeed = SecureRandomSource.getSeedInt();
                final int shiftKey = ~-1144948467 & 0x61a89324 | ~1638437668 & 0xbbc1790d;
                if (tag != (~shiftKey & shiftSeed | ~shiftSeed & shiftKey)) {
                    final int inStringKey = (0x3afc85a8 | 0x57015bb) & (~989627816 | ~91231675);
                    if (tag != ((inStringKey | 0x3f8c9054) & (~inStringKey | ~1066176596))) {
                        switch (tag) {
                            case 1:
                                // Text needs an item of one exact length fixed by the constant
                                // expression, and the buffer under tag 2 likewise needs an exact
                                // seed-derived length.
                                permissionRequestStore.pendingQueue.text = readString(tokenBuffer, 0x2d3c45e1 ^ 0x324013c5 ^ 0x1f7c5627, errorCode);
                                break;
                            case 2: {
                                final ReaderState queue = permissionRequestStore.pendingQueue;
                                final int bufferSeed = SeedGenerator2.getIntSeed();
                                queue.buffer = readBytes(tokenBuffer, (bufferSeed | 0x234e4c2a) & (~bufferSeed | ~592333866), errorCode);
                                break;
                            }
                            case 3:
                                permissionRequestStore.pendingQueue.hasValue = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 4:
                                // Position, offset, tag and length, like mode, use byteMask as
                                // their upper bound, so their range depends on the seed-derived
                                // mask.
                                permissionRequestStore.pendingQueue.position = readInt(tokenBuffer, 1, byteMask, errorCode);
                                break;
                            case 5:
                                permissionRequestStore.pendingQueue.offset = readInt(tokenBuffer, 1, byteMask, errorCode);
                                break;
                            case 6:
                                permissionRequestStore.pendingQueue.eof = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 7:
                                permissionRequestStore.pendingQueue.visible = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 8:
                                permissionRequestStore.pendingQueue.tag = parseByte(tokenBuffer, 1, byteMask, errorCode);
                                break;
                            case 9:
                                permissionRequestStore.pendingQueue.length = readInt(tokenBuffer, 0, byteMask, errorCode);
                                break;
                            case 10:
                                permissionRequestStore.pendingQueue.kind = parseByte(tokenBuffer, 0, 1, errorCode);
                                break;
                            case 11:
                                permissionRequestStore.pendingQueue.width = parseByte(tokenBuffer, 0, lengthIndex, errorCode);
                                break;
                            case 12:
                                permissionRequestStore.pendingQueue.hidden = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 13:
                                permissionRequestStore.pendingQueue.active = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 14:
                                permissionRequestStore.pendingQueue.nullable = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 15:
                                permissionRequestStore.pendingQueue.dirty = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 16:
                                permissionRequestStore.pendingQueue.ready = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 17:
                                // Each tag 17 item appends a new entry. The flag keeps only the
                                // result of the last one: true when that record had a tag 18 item
                                // set to 1.
                                hasRecordList = parseRecordInto(tokenBuffer.buffer, permissionRequestStore, false) ? 1 : 0;
                                break;
                            case 60:
                                permissionRequestStore.pendingQueue.escaped = readBoolean(tokenBuffer, errorCode);
                                break;
                            case 61:
                                // Tag 61 replaces fallbackEntry, and the return value is ignored.
                                parseRecordInto(tokenBuffer.buffer, permissionRequestStore, true);
                                break;
                            case 62: {
                                final ReaderState queue = permissionRequestStore.pendingQueue;
                                final int scaleKey = (0x46ab639c | 0x32abf2a0) & (~1185637276 | ~850129568);
                                // scale gets a constant-derived range here and replaces the
                                // default assigned before the loop.
                                queue.scale = parseByte(tokenBuffer, ~1946194228 & scaleKey | ~scaleKey & 0x74009134,
                                        (~2055438235 & 0x77d154d1 | ~2010207441 & 0x7a837f9b) ^ 0xd522b6a,
                                        errorCode);
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        permissionRequestStore.pendingQueue.inString = readBoolean(tokenBuffer, errorCode);
                    }
                } else {
                    final ReaderState queue = permissionRequestStore.pendingQueue;
                    final int maxSeed = RandomSource2.nextIntSeeded();
                    queue.shift = parseByte(tokenBuffer, ~1227423685 & 0x4928ffc6 | ~1227423686 & 0x4928ffc5,
                            ~1091968880 & maxSeed | ~maxSeed & 0x41161f70, errorCode);
                }
            } else {
                permissionRequestStore.pendingQueue.mode = parseByte(tokenBuffer, 0, byteMask, errorCode);
            }
            i++;
            lengthIndex = 2;
        }
        // Builds the exact tag list for checkTags: baseCount base tags, then the record tag when
        // hasRecordList is set, then the fallback tag unless a listed record is active and at most
        // one entry exists, then the escaped tag when escaped was read as true. total adds one to
        // a constant base for each of the same conditions.
        final int positionKey = ~946242944 & 0x43db7314 | ~1138455316 & 0x38668580;
        int tagPosition = (positionKey | 0x7bbdf684) & (~positionKey | ~2076046980);
        final ReaderState queue = permissionRequestStore.pendingQueue;
        queue.depth = 0;
        final int baseTotal = (~562398929 & 0x218586de | ~562398942 & 0x218586d1) + hasRecordList;
        int fallbackCount;
        if (hasRecordList != 0 && permissionRequestStore.entryCount <= 1) {
            fallbackCount = 0;
        } else {
            fallbackCount = 1;
        }
        // (a & b) + (a | b) is a + b, and the carry loop below then adds 1 when escaped is set.
        int total = (baseTotal & fallbackCount) + (baseTotal | fallbackCount);
        int escapedCount = queue.escaped ? 1 : 0;
        while (escapedCount != 0) {
            final int sum = total ^ escapedCount;
            escapedCount = (total & escapedCount) << 1;
            total = sum;
        }
        final byte[] expectedTags = new byte[total];
        final int baseKey = ~1116195647 & 0x955d7c4 | ~156620740 & 0x4287cb3f;
        final int baseCount = ~1272061172 & baseKey | ~baseKey & 0x4bd21cf4;
        System.arraycopy(requiredTags, 0, expectedTags, 0, baseCount);
        if (hasRecordList != 0) {
            System.arraycopy(recordTag, 0, expectedTags, baseCount, 1);
        } else {
            // With no record tag, the fallback tag takes the slot right after the base tags
            // instead of the precomputed position.
            tagPosition = baseCount;
        }
        // This is the same condition as fallbackCount above, so the slot counted in total is the
        // one written here, and tagPosition then moves up one for the escaped tag. For example,
        // with no active record and escaped true, the fallback tag lands at baseCount and the
        // escaped tag at baseCount + 1.
        if (hasRecordList == 0 || permissionRequestStore.entryCount > 1) {
            System.arraycopy(fallbackTag, 0, expectedTags, tagPosition, 1);
            int carry = 1;
            while (carry != 0) {
                final int sum = tagPosition ^ carry;
                carry = (tagPosition & carry) << 1;
                tagPosition = sum;
            }
        }
        if (permissionRequestStore.pendingQueue.escaped) {
            System.arraycopy(escapedTag, 0, expectedTags, tagPosition, 1);
        }
        // Runs after the loop, so a missing tag is reported only after every item has already been
        // stored.
        checkTags(parseTlvs, expectedTags, errorCode);
    }

    /**
     * Parses one nested record into a new SessionBuffer, which is registered in the store before
     * any item is read: as fallbackEntry when b is true, otherwise appended at entries[entryCount]
     * with entryCount raised by one. A failing item therefore leaves a partly filled buffer
     * registered. Returns true when any tag 18 item held 1.
     */
    public static boolean parseRecordInto(final byte[] data, final PermissionRequestStore permissionRequestStore, final boolean b) throws ErrorCodeException {
        final int tagsSeed = SeedInvalidationManager.getVersion();
        final int tagsKey = ~1296193191 & 0xfb9ac6b | ~263826539 & 0x4d4256a7;
        final byte[] requiredTags = new byte[~tagsKey & tagsSeed | ~tagsSeed & tagsKey];
        final byte lastTag = requiredTags[10];
        // Eleven mandatory record tags; the key byte and key mask tags 25 to 40 are optional.
        requiredTags[0] = 19;
        requiredTags[1] = 18;
        requiredTags[2] = 20;
        requiredTags[3] = 21;
        requiredTags[4] = 24;
        requiredTags[5] = 23;
        requiredTags[6] = 22;
        requiredTags[7] = 41;
        requiredTags[8] = 42;
        requiredTags[9] = 43;
        requiredTags[10] = 44;
        final SessionBuffer fallbackEntry = new SessionBuffer();
        if (b) {
            permissionRequestStore.fallbackEntry = fallbackEntry;
        } else {
            final SessionBuffer[] entries = permissionRequestStore.entries;
            final int n = permissionRequestStore.entryCount;
            // (n & 1) + (1 | n) is n + 1, and the entries array must have room at index n.
            permissionRequestStore.entryCount = (n & 1) + (1 | n);
            entries[n] = fallbackEntry;
        }
        // keyBytes and keyMask get the same kind of defaults as in parseRecord: zeros and a
        // constant maskValue, which is also the upper bound for every key value read below. This
        // loop writes into the buffer's existing arrays and does not allocate them.
        int index = 0;
        int maskValue;
        while (true) {
            maskValue = ~321710218 & 0x132ce89a | ~321710234 & 0x132ce88a;
            if (index >= ((0x5bfdce96 | 0x6a589dee) & (~1543360150 | ~1784192494) ^ 0x31a55370)) {
                break;
            }
            fallbackEntry.keyBytes[index] = 0;
            fallbackEntry.keyMask[index] = (byte) maskValue;
            index++;
        }
        final int errorSeed = SeedGenerator2.getIntSeed();
        final int errorCode = ~-592331673 & errorSeed | ~errorSeed & 0xdcb1bc67;
        final Vector parseTlvs = parseTlvs(data, 0, errorCode);
        boolean active = false;
        for (int k = 0; k < parseTlvs.size(); k = (k & 1) + (k | 1)) {
            final TokenBuffer tokenBuffer = (TokenBuffer) parseTlvs.elementAt(k);
            final byte tag = tokenBuffer.flag;
            // The slot indexes for the third through eighth key positions are recomputed from the
            // seed helpers for every item. They are used by the key tags and as the bounds of tags
            // 41 and 44.
            final int eighthSeed = SeedGenerator.getSeedInt();
            final int eighthKey = 0x5f529f60 ^ 0xa5a56245;
            final int eighthSlot = ~eighthKey & eighthSeed | ~eighthSeed & eighthKey;
            final int seventhSeed = SecureRandomSource3.getInt2();
            final int seventhKey = ~-1973099887 & 0x51e38b3 | ~85866675 & 0x8a64e291;
            final int seventhSlot = ~seventhKey & seventhSeed | ~seventhSeed & seventhKey;
            final int sixthSeed = SecureRandomSource.getSeedInt();
            final int sixthSlot = (sixthSeed | 0xda69ea6a) & (~sixthSeed | ~-630592918);
            final int fourthKey = ~623831253 & 0x2a3faf89 | ~708816777 & 0x252ee8d5;
            final int fourthSlot = (fourthKey | 0xf11475f) & (~fourthKey | ~252790623);
            final int thirdSeed = SecureRandomSource3.getInt2();
            final int thirdKey = (0x11f4ef6 | 0x8e6594d0) & (~18829046 | ~-1905945392);
            final int thirdSlot = ~thirdKey & thirdSeed | ~thirdSeed & thirdKey;
            switch (tag) {
                case 18:
                    // The assignment's result drives the if: active latches to true once any tag
                    // 18 item is 1, while the buffer keeps the last value read.
                    if (fallbackEntry.active = readBoolean(tokenBuffer, errorCode)) {
                        active = true;
                    }
                    break;
                case 19:
                    fallbackEntry.closed = readBoolean(tokenBuffer, errorCode);
                    break;
                case 20:
                    if (b) {
                        // For the fallback record, mode comes from a seed helper XORed with a
                        // constant, and the item's bytes are not checked.
                        fallbackEntry.mode = (byte) (SecureRandomSource.getSeedInt() ^ 0xda69ea0b);
                        break;
                    }
                    fallbackEntry.mode = parseByte(tokenBuffer, 1, (0x599d33a3 | 0x599d33ab) & (~1503474595 | ~1503474603), errorCode);
                    break;
                case 21: {
                    final int textKey = (0x544c3065 | 0x3faef62b) & (~1414279269 | ~1068430891);
                    fallbackEntry.text = readString(tokenBuffer, (textKey | 0x6be2c642) & (~textKey | ~1810024002), errorCode);
                    break;
                }
                case 22:
                    fallbackEntry.ready = readBoolean(tokenBuffer, errorCode);
                    break;
                case 23:
                    // Attributes need an item of an exact constant length, and parseAttributes
                    // expands it.
                    fallbackEntry.state = parseAttributes(readBytes(tokenBuffer, 0xeaf9574 ^ 0xeaf9570, errorCode));
                    break;
                case 24: {
                    final int flagsSeed = SecureRandomSource3.getInt2();
                    final int flagsKey = (0x3ef83178 | 0xb182eb54) & (~1056452984 | ~-1316820140);
                    fallbackEntry.flags = parseByte(tokenBuffer, 0, (flagsSeed | flagsKey) & (~flagsSeed | ~flagsKey), errorCode);
                    break;
                }
                case 25:
                    // Tags 25 to 32 set key bytes and tags 33 to 40 set mask bytes, each an
                    // unsigned value from 0 to maskValue.
                    fallbackEntry.keyBytes[0] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 26:
                    fallbackEntry.keyBytes[1] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 27:
                    fallbackEntry.keyBytes[thirdSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 28:
                    fallbackEntry.keyBytes[fourthSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 29:
                    fallbackEntry.keyBytes[(~1262772427 & 0x668d2177 | ~1720525175 & 0x4b4460cb) ^ 0x2dc941b8] = parseByte(tokenBuffer, 0,
                            maskValue, errorCode);
                    break;
                case 30:
                    fallbackEntry.keyBytes[sixthSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 31:
                    fallbackEntry.keyBytes[seventhSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 32:
                    fallbackEntry.keyBytes[eighthSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 33:
                    fallbackEntry.keyMask[0] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 34:
                    fallbackEntry.keyMask[1] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 35:
                    fallbackEntry.keyMask[thirdSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 36:
                    fallbackEntry.keyMask[fourthSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 37: {
                    final byte[] keyMask = fallbackEntry.keyMask;
                    final byte value = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    final int fifthSeed = SeedMixer.getCachedInt();
                    final int fifthKey = ~2046192493 & 0x1417ec9 | ~21069513 & 0x79f66b6d;
                    keyMask[~fifthKey & fifthSeed | ~fifthSeed & fifthKey] = value;
                    break;
                }
                case 38:
                    fallbackEntry.keyMask[sixthSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 39:
                    fallbackEntry.keyMask[seventhSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 40:
                    fallbackEntry.keyMask[eighthSlot] = parseByte(tokenBuffer, 0, maskValue, errorCode);
                    break;
                case 41:
                    // size has fourthSlot as its lower bound and maskValue as its upper bound;
                    // kind, further down, uses thirdSlot as its upper bound.
                    fallbackEntry.size = readInt(tokenBuffer, fourthSlot, maskValue, errorCode);
                    break;
                case 42:
                    fallbackEntry.offset = readInt(tokenBuffer, 0,
                            SecureRandomSource3.getInt2() ^ (~-1075009652 & 0x30967da2 | ~815168930 & 0xbfeca78c), errorCode);
                    break;
                case 43:
                    fallbackEntry.enabled = readBoolean(tokenBuffer, errorCode);
                    break;
                case 44:
                    fallbackEntry.kind = parseByte(tokenBuffer, 0, thirdSlot, errorCode);
                    break;
                default:
                    break;
            }
        }
        // The tag check runs after all items are applied, and then count is derived from the
        // finished buffer.
        checkTags(parseTlvs, requiredTags, errorCode);
        fallbackEntry.count = CodecUtil2.computeKind(fallbackEntry);
        return active;
    }

    /**
     * Works like parseByte but returns the unsigned value as an int, so a raw 0xFF comes back as
     * 255 and a max above 127 keeps its meaning in the result.
     */
    public static int readInt(final TokenBuffer tokenBuffer, final int n, final int n2, final int n3) throws ErrorCodeException {
        final byte raw = readSingleByte(tokenBuffer, n3);
        // b + 255 - (b | 0xff) equals b & 0xff; for raw = -2 this is -2 + 255 - (-1) = 254.
        final int value = raw + 255 - (raw | 0xff);
        if (value < n || value > n2) {
            throw new ErrorCodeException(n3);
        }
        return value;
    }

    /**
     * Expands an attribute block into ProtocolFlags. The first fieldLength bytes are kept raw in
     * its buffer, and the whole array is decoded once into a long. Bits of that long set the
     * boolean fields through ByteArrayUtils.containsBits, and masked ranges of it fill the numeric
     * fields. Several masks come from seed helpers XORed with constants, and a few flags are then
     * derived or merged from others in an order that matters.
     */
    public static ProtocolFlags parseAttributes(final byte[] data) {
        final ProtocolFlags protocolFlags = new ProtocolFlags();
        final byte[] buffer = protocolFlags.buffer;
        final int fieldLength = SeedGenerator.getSeedInt() ^ (0xb31fac6 ^ 0xf1c607e0);
        // data must hold at least fieldLength bytes, and protocolFlags.buffer must already be at
        // least that large.
        System.arraycopy(data, 0, buffer, 0, fieldLength);
        final long longFromBytes = TextCodec.decodeLongFromBytes(data);
        final long seed = SeedGenerator2.getSeed();
        final long key = (0x4919b1e52026d949L | 0xcd9d28e383689573L) & (~5267436836831549769L | ~-3630700766963395213L);
        // (s | k) & (~s | ~k) is s XOR k, so this mask, like others of the same form, depends on a
        // seed helper, and changing the helper changes which bits the flag reads.
        protocolFlags.flag9 = ByteArrayUtils.containsBits(longFromBytes, (seed | key) & (~seed | ~key));
        final long generatorSeed = SeedGenerator.getSeed();
        protocolFlags.flag26 = ByteArrayUtils.containsBits(longFromBytes, (generatorSeed | 0x683721c4baf7fd22L) & (~generatorSeed | ~7509508032497712418L));
        final long sourceSeed = SecureRandomSource.getSeed();
        protocolFlags.value2 = ByteArrayUtils.containsBits(longFromBytes, ~2200828967083698799L & sourceSeed | ~sourceSeed & 0x1e8aea48fa69ea6fL);
        protocolFlags.flag16 = ByteArrayUtils.containsBits(longFromBytes,
                (0x38a5f50d30674ad6L | 0x7653b05424f9b4dL) & (~4081938074276678358L | ~532897024686660429L)
                ^ 0x3fc0ce086228d19bL);
        protocolFlags.flag4 = ByteArrayUtils.containsBits(longFromBytes,
                (0x178c5d3bfd86a15fL | 0x178c5d3bf586a15fL) & (~1696833671849746783L | ~1696833671715529055L));
        final long generatorSeed2 = SeedGenerator.getSeed();
        protocolFlags.flag10 = ByteArrayUtils.containsBits(longFromBytes, (generatorSeed2 | 0x683721c4fef7fd22L) & (~generatorSeed2 | ~7509508033638563106L));
        final long value3Key = ~5532687403204463316L & 0x52e5af1de20ff974L | ~5973373023658441076L & 0x4cc80de13947cad4L;
        protocolFlags.value3 = ByteArrayUtils.containsBits(longFromBytes, ~2174573401950663584L & value3Key | ~value3Key & 0x1e2da2fcd94833a0L);
        final long flag5Key = (0x58481eea429bb294L | 0x354d1063eb020b72L) & (~6361368465149506196L | ~3840744078547487602L);
        protocolFlags.flag5 = ByteArrayUtils.containsBits(longFromBytes, ~7855701109428042214L & flag5Key | ~flag5Key & 0x6d050e89a919b9e6L);
        // The two literals differ in a single bit, so their XOR is a one-bit mask and flag21 tests
        // exactly one bit; the masks for flag2 and mask are built the same way.
        protocolFlags.flag21 = ByteArrayUtils.containsBits(longFromBytes, 0x3612d9b4ba19d376L ^ 0x3612d9b4ba19d276L);
        protocolFlags.flag2 = ByteArrayUtils.containsBits(longFromBytes, 0x459f9a6fff4273bL ^ 0x459f9a6fef4273bL);
        final long flag19Key = ~4706589470360128290L & 0x59771dfc8ec9ee9bL | ~6446654362168716955L & 0x41512a2fcc68cb22L;
        protocolFlags.flag19 = ByteArrayUtils.containsBits(longFromBytes, ~1740139686524954041L & flag19Key | ~flag19Key & 0x182637d342e125b9L);
        // packedField keeps only the mask bits of the long and then shifts them right by a
        // seed-derived count; >> on a long keeps the sign.
        protocolFlags.packedField = (((~857171451209014977L & 0x6513150b75818577L | ~7283188161348470135L & 0xbe548e4b4eb5ec1L)
                ^ 0x6ef65defc15adbb6L) & longFromBytes)
                >> (SeedMixer.getCachedInt() ^ (~1651922261 & 0x1ac140e1 | ~448872673 & 0x62765555));
        // -1 - (-1 - m | -1 - v) equals m & v, so value5 is the long masked by a constant and
        // shifted right; value1 below uses the same form.
        protocolFlags.value5 = -1L - (-1L
                - ((0x38a17ed22ffa6025L | 0x38a17ed22ff66025L) & (~4080682178587549733L | ~4080682178587287589L))
                | -1L - longFromBytes) >> (0x4ec1d4bc ^ 0x52129cbc ^ 0x1cd34812);
        protocolFlags.flag11 = ByteArrayUtils.containsBits(longFromBytes,
                ~3364062577169655341L & 0x2eaf8d172263e62dL | ~3364062577169786413L & 0x2eaf8d172261e62dL);
        protocolFlags.flag13 = ByteArrayUtils.containsBits(longFromBytes,
                SeedState.getClassHash()
                ^ (~8092034779779555088L & 0x2f3d674531f1b1d4L | ~3403990440250290644L & 0x704caec23edddf10L));
        final int shiftKey = 0x71287bfb ^ 0x6ce2c379;
        protocolFlags.value1 = -1L - (-1L - ((0x673169166306da5eL | 0x13a3c8afc0b5e027L)
                & (~7435840004636990046L | ~1415195365102444583L) ^ 0x7492a1b9a3bc3a79L) | -1L - longFromBytes)
                >> ((shiftKey | 0x1dcab892) & (~shiftKey | ~499824786));
        // flag14 and flag30 test the same mask, so they are always equal when this method returns.
        final long sharedKey = SeedState.getClassHash() ^ 0x5f71c9870f2deec4L;
        protocolFlags.flag14 = ByteArrayUtils.containsBits(longFromBytes, sharedKey);
        protocolFlags.flag30 = ByteArrayUtils.containsBits(longFromBytes, sharedKey);
        protocolFlags.flag22 = ByteArrayUtils.containsBits(longFromBytes,
                SeedGenerator2.getSeed() ^ (~7165016912866163377L & 0x18142612be43b68bL | ~1735053618387859083L & 0x636f40eb9d0dbab1L));
        final long cachedLong = SeedMixer.getCachedLong();
        final long flag8Key = ~7634805938298094098L & 0x46adea68b1fa37b2L | ~5092984489009362866L & 0x69f4478cc94d0212L;
        protocolFlags.flag8 = ByteArrayUtils.containsBits(longFromBytes, (cachedLong | flag8Key) & (~cachedLong | ~flag8Key));
        protocolFlags.mask = ByteArrayUtils.containsBits(longFromBytes, 0x1d21858fb95f3321L ^ 0x1d21858fb95f2321L);
        final long flag24Key = ~4393521025520056878L & 0x6f45e1280c3cd7f6L | ~8018062273723291638L & 0x3cf8ec1847553a2eL;
        protocolFlags.flag24 = ByteArrayUtils.containsBits(longFromBytes, ~6033993576821155288L & flag24Key | ~flag24Key & 0x53bd0d304b69e5d8L);
        final long flag1Key = 0x58957616d42ba331L ^ 0xd5d08ef548388a3L;
        protocolFlags.flag1 = ByteArrayUtils.containsBits(longFromBytes, ~6181330098636468114L & flag1Key | ~flag1Key & 0x55c87ef980a82f92L);
        final boolean flag27 = ByteArrayUtils.containsBits(longFromBytes, SecureRandomSource3.getSeed() ^ 0x493661288f7ad824L);
        protocolFlags.flag27 = flag27;
        final long classHash = SeedState.getClassHash();
        final long shiftedKey = (0x337a8f7476f4a76fL | 0x6c0b46f379d9c95bL) & (~3709434973467748207L | ~7785394392375347547L);
        // Same masking identity: the mask is the class hash XORed with a constant, and the shift
        // reuses fieldLength.
        protocolFlags.shiftedField = -1L - (-1L - (~shiftedKey & classHash | ~classHash & shiftedKey) | -1L - longFromBytes) >> fieldLength;
        final long maskSeed = SecureRandomSource3.getSeed();
        final long maskKey = 0x39fdce199813b2bcL ^ 0x70cbaf3117696897L;
        final long lowMask = ~maskKey & maskSeed | ~maskSeed & maskKey;
        // a + b - (a | b) equals a & b, so maskedBits is the long limited to the bits of lowMask.
        protocolFlags.maskedBits = longFromBytes + lowMask - (longFromBytes | lowMask);
        // flag23 and flag18 are derived before the merges below, so they see flag10 and flag27 as
        // read from the bits.
        protocolFlags.flag23 = protocolFlags.flag19 && protocolFlags.flag10 && !flag27;
        protocolFlags.flag18 = protocolFlags.flag2 && protocolFlags.flag1;
        // When flag10 and flag27 are both set, both are cleared and flag3 is set instead. Likewise
        // value3 with flag5 becomes flag15, and flag17 is then set to the opposite of flag21. If a
        // pair is not both set, the replacement flags keep the values ProtocolFlags started with.
        if (protocolFlags.flag10 && flag27) {
            protocolFlags.flag10 = false;
            protocolFlags.flag27 = false;
            protocolFlags.flag3 = true;
        }
        if (protocolFlags.value3 && protocolFlags.flag5) {
            protocolFlags.value3 = false;
            protocolFlags.flag5 = false;
            protocolFlags.flag15 = true;
            protocolFlags.flag17 = !protocolFlags.flag21;
        }
        return protocolFlags;
    }

    /**
     * Builds a store from data plus keyData. Older versions use fixed offsets: queue fields come
     * from data, cipher fields from keyData and two entries from parseRecord. Newer versions parse
     * data through parseHeaderInto and read keyData as items holding cipher settings, text
     * fragments and entry updates, then enforce the required tags and adjust fields by blockSize.
     * Index 1 of data must exist, which validateHeader ensures on both public paths.
     */
    public static PermissionRequestStore parseFile(final byte[] data, final byte[] keyData) throws ErrorCodeException {
        final PermissionRequestStore permissionRequestStore = new PermissionRequestStore();
        final byte version = data[1];
        final int versionSeed = SeedState.getStateKey();
        if (version <= ((versionSeed | 0xf2d6ec3) & (~versionSeed | ~254635715))) {
            permissionRequestStore.pendingQueue.level = data[1];
            final int nameSeed = SeedInvalidationManager.getVersion();
            final int nameKey = 0x6b3e9287 ^ 0x29c56843;
            // recordCount is the start offset of both text slices and the value compared for
            // visible, and it later becomes the entry count and the mode of the second record.
            final int recordCount = SeedState.getStateKey() ^ 0xf2d6ec6;
            final String prefix = new String(data, recordCount, (nameSeed | nameKey) & (~nameSeed | ~nameKey));
            final int suffixLength = SeedState.getStateKey() ^ (0x3ae27286 | 0x35cf1c45) & (~987918982 | ~902765637);
            final String suffix = new String(keyData, recordCount, suffixLength);
            // The text is split across both arrays: a prefix from data and a suffix from keyData,
            // both starting at recordCount and decoded with the platform default charset.
            permissionRequestStore.pendingQueue.text = prefix.concat(suffix);
            final byte[] buffer = permissionRequestStore.pendingQueue.buffer;
            final int bufferOffset = SeedGenerator.getSeedInt() ^ 0xfaf7fd27;
            final int blockKey = ~1026971512 & 0xc0ca08 | ~12634632 & 0x3d365778;
            final int blockLength = ~1039572320 & blockKey | ~blockKey & 0x3df69d60;
            // Copies into the queue's existing buffer array, which must hold at least blockLength
            // bytes; blockLength also sizes every key array allocated below.
            System.arraycopy(data, bufferOffset, buffer, 0, blockLength);
            final ReaderState pendingQueue = permissionRequestStore.pendingQueue;
            final byte widthByte = data[RandomSource2.nextIntSeeded() ^ (~357524907 & 0x54597ac6 | ~1415150278 & 0x154f65ab)];
            final int maskSeed = SeedGenerator.getSeedInt();
            final int maskKey = ~-1777602578 & 0x6cfc12c3 | ~1828459203 & 0x960befee;
            final int byteMask = ~maskKey & maskSeed | ~maskSeed & maskKey;
            // hasValue is true unless the width byte equals byteMask.
            pendingQueue.hasValue = widthByte != byteMask;
            pendingQueue.position = data[(0x6e663b7d | 0x6e663b65) & (~1852193661 | ~1852193637)];
            pendingQueue.offset = 255;
            pendingQueue.visible = data[SecureRandomSource.getSeedInt() ^ 0xda69ea76] == recordCount;
            pendingQueue.width = widthByte;
            pendingQueue.tag = data[(0x36cd7239 | 0x36cd7223) & (~919433785 | ~919433763)];
            final int depthIndex = 0x2cf895e2 ^ 0x2cf895d0;
            // depth is masked with byteMask, and depthIndex is reused below as the start of ivB
            // within keyData.
            pendingQueue.depth = (byte) (data[depthIndex] & byteMask);
            pendingQueue.kind = data[SeedInvalidationManager.getVersion() ^ 0x42fbfad9];
            pendingQueue.length = (byte) (-1
                    - (-1 - byteMask | -1 - data[SecureRandomSource.getSeedInt() ^ (0xa944957 | 0xd0fda325) & (~177490263 | ~-788683995)]));
            pendingQueue.mode = 0;
            pendingQueue.eof = false;
            final int flagSeed = SecureRandomSource3.getInt2();
            final int flagKey = (0x5828c1c3 | 0xd7521bf1) & (~1479066051 | ~-682484751);
            final int flagIndex = ~flagKey & flagSeed | ~flagSeed & flagKey;
            // hidden and nullable both test bits of the same byte at flagIndex, and nullable ends
            // up as the inverse of its bit test.
            pendingQueue.hidden = ByteArrayUtils.containsBits(data[flagIndex],
                    (~9178558967814021067L & 0x5997b317daa968dfL | ~6455825505893050591L & 0x7f60cac04a87dfcbL)
                    ^ 0x26f779d7902eb734L);
            final ReaderState queue = permissionRequestStore.pendingQueue;
            queue.active = false;
            final long flagBits = data[flagIndex];
            final long cachedLong = SeedMixer.getCachedLong();
            final int nullable = ByteArrayUtils.containsBits(flagBits, (cachedLong | 0x2f59ade478b715a2L) & (~cachedLong | ~3411949389499274658L)) ? 1 : 0;
            // (~1 & n | ~n & 1) is n XOR 1, so a test result of 1 becomes false and 0 becomes
            // true.
            queue.nullable = ((~1 & nullable | ~nullable & 1) & 1) != 0;
            final ReaderState readerState = permissionRequestStore.pendingQueue;
            readerState.dirty = false;
            readerState.ready = false;
            readerState.escaped = false;
            readerState.scale = (byte) (SecureRandomSource.getSeedInt() ^ 0xda69ea4f);
            final CipherState state = permissionRequestStore.state;
            // blockSize and flagsByte both start from keyData[0], and lengthByte from keyData[1],
            // matching the first two bytes toBytes writes in its fixed branch.
            state.flagsByte = state.blockSize = keyData[0];
            state.lengthByte = keyData[1];
            final byte[] ivB = state.ivB;
            final int ivKey = ~390343718 & 0x44048605 | ~1141147141 & 0x17442c26;
            System.arraycopy(keyData, depthIndex, ivB, 0, ~1396746791 & ivKey | ~ivKey & 0x5340aa27);
            final CipherState cipherState = permissionRequestStore.state;
            final int bitKey = (0xd95abbd | 0x27769552) & (~227912637 | ~662082898);
            cipherState.bitCount = keyData[~719535833 & bitKey | ~bitKey & 0x2ae33ed9];
            cipherState.classByte = keyData[SeedGenerator2.getIntSeed() ^ (~414080372 & 0x3be01147 | ~1004540231 & 0x18ae5d74)];
            cipherState.keyA = new byte[blockLength];
            // salt is filled in place from keyData, so it must already exist with at least
            // blockLength bytes, while the key and temp arrays are given new ones.
            System.arraycopy(keyData, 0x285a3bfe ^ 0x285a3bf4, cipherState.salt, 0, blockLength);
            final CipherState freshState = permissionRequestStore.state;
            freshState.keyB = new byte[blockLength];
            freshState.ivA = new byte[blockLength];
            // isConstructed mirrors hasValue, and the other cipher fields start cleared.
            freshState.isConstructed = permissionRequestStore.pendingQueue.hasValue;
            freshState.shiftByte = 0;
            freshState.isTagged = false;
            freshState.isDone = false;
            freshState.rounds = 0;
            freshState.keyC = new byte[blockLength];
            freshState.tempB = new byte[blockLength];
            freshState.countByte = 0;
            freshState.keyD = new byte[blockLength];
            freshState.tempD = new byte[blockLength];
            freshState.tagByte = 0;
            freshState.isPrivate = false;
            // Two records are read: the first with mode 1 at base 0 of data, the second with
            // recordCount as its mode, which parseRecord compares with 1 to choose its base and
            // deadline offset. entries must have room for both slots.
            permissionRequestStore.entryCount = recordCount;
            permissionRequestStore.entries[0] = parseRecord(data, keyData, 1, permissionRequestStore);
            permissionRequestStore.entries[1] = parseRecord(data, keyData, recordCount, permissionRequestStore);
        } else {
            // Newer layout: parseHeaderInto handles all of data, and keyData holds the cipher
            // items parsed below under their own error code.
            parseHeaderInto(data, permissionRequestStore);
            final int maxValue = (0x74709fed | 0x74709fea) & (~1953538029 | ~1953538026);
            // Seven tags are required in keyData: 45, 46, 48, 49, 50, 51 and 17. maxValue also
            // caps several one-byte values.
            final byte[] requiredTags = new byte[maxValue];
            final byte lastTag = requiredTags[6];
            requiredTags[0] = 45;
            requiredTags[1] = 46;
            requiredTags[2] = 48;
            requiredTags[3] = 49;
            requiredTags[4] = 50;
            requiredTags[5] = 51;
            requiredTags[6] = 17;
            // isDone defaults to true before parsing; a tag 59 item or the blockSize rule after
            // the loop can clear it.
            permissionRequestStore.state.isDone = true;
            final int errorCode = SeedMixer.getCachedInt() ^ 0x8748e5fa;
            final Vector parseTlvs = parseTlvs(keyData, 0, errorCode);
            final String text = permissionRequestStore.pendingQueue.text;
            // sb starts with the text read from data. Each tag 47 item appends to it and stores
            // the result back as the text, so several fragments join in item order, while the
            // separately computed text tag replaces the text outright without touching sb.
            final StringBuilder sb = new StringBuilder(text);
            for (int i = 0; i < parseTlvs.size(); i = (i & 1) + (i | 1)) {
                final TokenBuffer tokenBuffer = (TokenBuffer) parseTlvs.elementAt(i);
                final byte tag = tokenBuffer.flag;
                // Six tags are computed and tested in an if chain before the switch: the two
                // entry-update tags, isConstructed, isPrivate, the text replacement and flagsByte.
                if (tag != (0x7ecd99b6 ^ 0x7ecd99a7)) {
                    final int constructedSeed = SeedInvalidationManager.getVersion();
                    if (tag != ((constructedSeed | 0x42fbfaf0) & (~constructedSeed | ~1123810032))) {
                        final int fallbackSeed = SecureRandomSource.getSeedInt();
                        final int fallbackKey = 0x45b819d ^ 0xde326bcf;
                        if (tag != (~fallbackKey & fallbackSeed | ~fallbackSeed & fallbackKey)) {
                            if (tag != (SecureRandomSource3.getInt2() ^ (~-1216856963 & 0x3802e61c | ~939714076 & 0xb7783c7d))) {
                                final int textSeed = SeedState.getStateKey();
                                final int textKey = ~1097595076 & 0x4e469649 | ~1313248841 & 0x416bf8c4;
                                if (tag != ((textSeed | textKey) & (~textSeed | ~textKey))) {
                                    final int flagsSeed = SeedMixer.getCachedInt();
                                    final int flagsKey = (0x296f6c7e | 0x51d87994) & (~695168126 | ~1373141396);
                                    if (tag != ((flagsSeed | flagsKey) & (~flagsSeed | ~flagsKey))) {
                                        switch (tag) {
                                            case 45:
                                                permissionRequestStore.state.blockSize = parseByte(tokenBuffer, 1, maxValue, errorCode);
                                                break;
                                            case 46:
                                                // lengthByte accepts 0 to 4; ivB needs exactly 4
                                                // bytes, and salt, ivA and tempB exactly 16.
                                                permissionRequestStore.state.lengthByte = parseByte(tokenBuffer, 0, 4, errorCode);
                                                break;
                                            case 47:
                                                sb.append(readString(tokenBuffer, maxValue, errorCode));
                                                permissionRequestStore.pendingQueue.text = sb.toString();
                                                break;
                                            case 48:
                                                permissionRequestStore.state.ivB = readBytes(tokenBuffer, 4, errorCode);
                                                break;
                                            case 49: {
                                                final CipherState state = permissionRequestStore.state;
                                                final int bitKey = (0x2e92c56 | 0x11d7648) & (~48835670 | ~18708040);
                                                state.bitCount = parseByte(tokenBuffer, 0, (bitKey | 0x3f45ae1) & (~bitKey | ~66345697),
                                                        errorCode);
                                                break;
                                            }
                                            case 50:
                                                permissionRequestStore.state.salt = readBytes(tokenBuffer, 16, errorCode);
                                                break;
                                            case 51:
                                                permissionRequestStore.state.ivA = readBytes(tokenBuffer, 16, errorCode);
                                                break;
                                            case 57:
                                                permissionRequestStore.state.shiftByte = parseByte(tokenBuffer, 1, maxValue, errorCode);
                                                break;
                                            case 58:
                                                permissionRequestStore.state.isTagged = readBoolean(tokenBuffer, errorCode);
                                                break;
                                            case 59:
                                                permissionRequestStore.state.isDone = readBoolean(tokenBuffer, errorCode);
                                                break;
                                            case 63:
                                                permissionRequestStore.state.rounds = parseByte(tokenBuffer, 1,
                                                        RandomSource2.nextIntSeeded() ^ 0x41161f65, errorCode);
                                                break;
                                            case 64:
                                                permissionRequestStore.state.tempB = readBytes(tokenBuffer, 16, errorCode);
                                                break;
                                            case 65: {
                                                final CipherState state = permissionRequestStore.state;
                                                final int countKey = (0x219f3a31 | 0x7fa86aa7)
                                                        & (~564083249 | ~2141743783);
                                                state.countByte = parseByte(tokenBuffer, 0,
                                                        (countKey | 0x5e3750f5) & (~countKey | ~1580683509),
                                                        errorCode);
                                                break;
                                            }
                                            case 66: {
                                                final CipherState state = permissionRequestStore.state;
                                                final int length = tokenBuffer.length;
                                                // The same exact-16 rule as readBytes, written out
                                                // here; tempD then shares the token's array.
                                                if (length < 16 || length > 16) {
                                                    throw new ErrorCodeException(errorCode);
                                                }
                                                state.tempD = tokenBuffer.buffer;
                                                break;
                                            }
                                            case 67:
                                                // A range of 0 to 0 means only a zero byte is
                                                // accepted.
                                                permissionRequestStore.state.tagByte = parseByte(tokenBuffer, 0, 0, errorCode);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        permissionRequestStore.state.flagsByte = parseByte(tokenBuffer, 1, maxValue, errorCode);
                                    }
                                } else {
                                    final ReaderState pendingQueue = permissionRequestStore.pendingQueue;
                                    final int lengthSeed = SeedState.getStateKey();
                                    pendingQueue.text = readString(tokenBuffer, ~254635726 & lengthSeed | ~lengthSeed & 0xf2d6ece, errorCode);
                                }
                            } else {
                                permissionRequestStore.state.isPrivate = readBoolean(tokenBuffer, errorCode);
                            }
                        } else {
                            // Entry updates: this tag targets entry 100 whatever the item's index
                            // byte says, while the other entry-update tag uses the entry named in
                            // the item.
                            parseFileData(tokenBuffer.buffer, permissionRequestStore, true);
                        }
                    } else {
                        permissionRequestStore.state.isConstructed = readBoolean(tokenBuffer, errorCode);
                    }
                } else {
                    parseFileData(tokenBuffer.buffer, permissionRequestStore, false);
                }
            }
            final CipherState state = permissionRequestStore.state;
            // In this branch, the four key arrays are replaced with new 16-byte arrays and
            // classByte is cleared, whatever the items held.
            state.classByte = 0;
            state.keyA = new byte[16];
            state.keyB = new byte[16];
            state.keyC = new byte[16];
            state.keyD = new byte[16];
            // The tag check runs after all items are applied, so the store has already been
            // modified when a required tag turns out to be missing.
            checkTags(parseTlvs, requiredTags, errorCode);
            final CipherState cipherState = permissionRequestStore.state;
            final byte blockSize = cipherState.blockSize;
            final int shiftSeed = SeedInvalidationManager.getVersion();
            // For blockSize below shiftValue, isConstructed is copied again from hasValue. Below a
            // second, seed-derived limit, shiftByte takes shiftValue, isTagged is set and isDone
            // is cleared, overriding items read above. Below maxValue, flagsByte takes blockSize.
            final int shiftValue = ~1123809989 & shiftSeed | ~shiftSeed & 0x42fbfac5;
            if (blockSize < shiftValue) {
                cipherState.isConstructed = permissionRequestStore.pendingQueue.hasValue;
            }
            final int taggedSeed = SeedGenerator2.getIntSeed();
            if (blockSize < ((taggedSeed | 0x234e4c39) & (~taggedSeed | ~592333881))) {
                cipherState.shiftByte = (byte) shiftValue;
                cipherState.isTagged = true;
                cipherState.isDone = false;
            }
            if (blockSize < maxValue) {
                cipherState.flagsByte = blockSize;
            }
        }
        return permissionRequestStore;
    }

    /**
     * Decodes an exact-length item with new String(byte[]), which uses the platform default
     * charset, the same one String.getBytes uses in toBytes.
     */
    public static String readString(final TokenBuffer tokenBuffer, final int n, final int n2) throws ErrorCodeException {
        return new String(readBytes(tokenBuffer, n, n2));
    }
}
