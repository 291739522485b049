/*
 * Represents an ASN.1 object identifier as a string of numeric arcs joined by a computed
 * separator, and converts between that string and its content bytes, in which each arc is stored
 * as 7-bit groups. Instances come from a validated string, a parent plus one branch, raw content
 * bytes, or getInstance, which passes instances through, unwraps convertible objects and parses
 * byte arrays through TYPE. getContents builds the content bytes lazily into encoding, which
 * encodedLength, encodeTo and intern all read. CACHE maps content bytes to one shared instance:
 * intern adds to it, and fromContents only reads from it.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ObjectIdentifier2
        extends Asn1Element {
    /**
     * Codec built in the static block; getInstance relies on its fromBytes result being an
     * instance of this class.
     */
    public static final AbstractValueCodec TYPE;
    /**
     * String form that drives equality, hashing and toString; getContents parses it back into
     * bytes whenever encoding is still null.
     */
    public final String identifier;

    @Override
    public int encodedLength(boolean implicit) {
        // The first call on a string-built instance also builds and caches the content bytes.
        byte[] contents = getContents();
        return Asn1OutputStream.getLengthOfEncoding(implicit, contents.length);
    }

    public ObjectIdentifier2 branch(String branchId) {
        // The constructor validates the branch, so an invalid arc throws here instead of yielding
        // a bad child.
        return new ObjectIdentifier2(this, branchId);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean implicit) throws IOException {
        byte[] contents = getContents();
        // Writes a primitive encoding whose tag value is computed at run time rather than held in
        // a field.
        out.writeEncoding(implicit, SeedGenerator2.getIntSeed() ^ 0x234e4c3c, contents);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectIdentifier2)) {
            return false;
        }
        // Only the string form is compared, which keeps this consistent with hashCode.
        return this.identifier.equals(((ObjectIdentifier2) other).identifier);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        return this.identifier.hashCode();
    }

    public String getId() {
        return this.identifier;
    }

    /**
     * Shared map from content bytes to the first instance interned for them; being concurrent lets
     * intern and fromContents look up without a lock.
     */
    public static final ConcurrentMap<ByteKey, ObjectIdentifier2> CACHE;
    /**
     * Content bytes without tag or length octets; null until getContents fills it, or set directly
     * by the byte-array constructor.
     */
    public byte[] encoding;

    public ObjectIdentifier2 intern() {
        // Building the key may trigger construction of the content bytes.
        ByteKey byteKey = new ByteKey(getContents());
        ObjectIdentifier2 oid = CACHE.get(byteKey);
        if (oid == null) {
            // Re-checking under the lock stops two threads that both missed from storing different
            // instances; the later one receives the stored instance.
            synchronized (CACHE) {
                if (!CACHE.containsKey(byteKey)) {
                    CACHE.put(byteKey, this);
                    return this;
                }
                return (ObjectIdentifier2) CACHE.get(byteKey);
            }
        }
        return oid;
    }

    @Override
    public String toString() {
        return this.identifier;
    }

    public ObjectIdentifier2(ObjectIdentifier2 parent, String branch) {
        // The branch is checked on its own from position 0 before being joined to the parent's
        // identifier.
        if (!ObjectIdentifier.isValidOid(branch, 0)) {
            throw new IllegalArgumentException(StringDecoder.decodeStringC("", (short) (KeySource.get() ^ 0xffffb171)) + branch + StringDecoder.decode("", (short) (SeedSource.get() ^ 0xf2d7ea4 ^ MaskSource.get())));
        }
        this.identifier = parent.identifier + ConstantsE.decodeString("", (short) (0x1d7b ^ MaskSource.get())) + branch;
    }

    public ObjectIdentifier2(String oid) {
        // Null is rejected first because isValidIdentifier would otherwise dereference it.
        if (oid == null) {
            // decode the exception message
            short base = (short) (NoiseSource.get() ^ 0x8f7ace86 ^ SeedSource.get());
            short offset = (short) (SeedSource.get() ^ 0x2cd9);
            // Each code point of the message is rebuilt from base, its index and offset through
            // its GlyphCodec.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[index] = codec.encode(base + index + codec.decode(codePoint) - offset);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }

        // A string failing validation throws with the offending identifier placed between a prefix
        // and a suffix.
        if (!isValidIdentifier(oid)) {
            String prefix = StringDecoder.decode("", (short) (MaskSource.get() ^ 0x234e468c ^ SeedSource.get()), (short) (SeedSource.get() ^ 0x2630));
            // decode the message suffix
            short base = (short) (SaltSource.get() ^ 0x352f);
            short step = (short) (0x7a22 ^ SaltSource.get());
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each code point is shifted by its index times step combined with base.
                codePoints[index] = codec.encode(decoded - ((index * step) ^ base));
                index++;
            }
            throw new IllegalArgumentException(prefix + oid + new String(codePoints, 0, index));
        }

        this.identifier = oid;
    }

    public ObjectIdentifier2(byte[] bytes, boolean clone) {
        // Empty contents are rejected because at least one arc byte is required.
        if (bytes.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (ShiftSource.get() ^ 0x4116196f ^ MaskSource.get())));
        }

        StringBuilder objId = new StringBuilder();
        boolean first = true;
        // value accumulates the current arc while it is sure to fit in a long; bigValue takes over
        // once it might not.
        long value = 0;
        BigInteger bigValue = null;

        for (int i = 0; i != bytes.length; i++) {
            int b = bytes[i] & 0xff;
            // characters, shift and limit derived from the key sources
            int twoChar = SeedMixer.getCachedInt() ^ 0x78b71592;
            int separatorChar = SeedGenerator2.getIntSeed() ^ 0x234e4c14;
            int shift = SeedState.getStateKey() ^ 0xf2d6ec3;
            long secondLimit = SeedGenerator.getSeed() ^ 0x683721c4faf7fd72L;

            // are we more than 7 bits away from overflow - also checks if value is positive
            if (value <= ((Long.MAX_VALUE >> 7) - 0x7F))
            {
                // The low 7 bits of the byte carry the data, while the high bit tells whether more
                // bytes follow for this arc.
                value += (b & 0x7f);
                if ((b & 0x80) == 0) // end of number reached
                {
                    // The first encoded arc packs the first two arcs together, so it is split
                    // here; in the '1' branch, 40 is subtracted, so a combined value of 45 yields
                    // arcs 1 and 5.
                    if (first) {
                        if (value < 40) {
                            objId.append((char) (SecureRandomSource3.nextInt2() ^ 0x8f7ada14));
                        } else if (value < secondLimit) {
                            objId.append('1');
                            value -= 40;
                        } else {
                            objId.append((char) twoChar);
                            value -= secondLimit;
                        }
                        first = false;
                    }

                    // Every completed arc is written after a separator, including the second arc
                    // split from the first.
                    objId.append((char) separatorChar);
                    objId.append(value);

                    // Resetting starts the next arc from zero.
                    value = 0;
                } else {
                    // Makes room for the next 7-bit group of the same arc.
                    value <<= shift;
                }
            } else // cross BigInteger barrier.
            {
                // The long is carried over to a BigInteger the first time this arc risks overflow.
                if (bigValue == null) {
                    bigValue = BigInteger.valueOf(value);
                }

                bigValue = bigValue.or(BigInteger.valueOf(b & 0x7f));

                if ((b & 0x80) == 0) {
                    // A first arc that reaches this large path is placed in the third category and
                    // has secondLimit removed.
                    if (first) {
                        objId.append((char) twoChar);
                        bigValue = bigValue.subtract(BigInteger.valueOf(secondLimit));
                        first = false;
                    }

                    objId.append((char) separatorChar);
                    objId.append(bigValue);

                    value = 0;
                    // Both accumulators are cleared so the next arc starts on the long path again.
                    bigValue = null;
                } else {
                    bigValue = bigValue.shiftLeft(shift);
                }
            }
        }

        this.identifier = objId.toString();
        // With clone false, the caller's array is kept as is, so later changes to it would change
        // this identifier's encoding.
        this.encoding = clone ? Arrays.clone(bytes) : bytes;
    }

    public static ObjectIdentifier2 getInstance(Object obj) {
        // Null and existing instances are returned unchanged.
        if (obj == null || obj instanceof ObjectIdentifier2) {
            return (ObjectIdentifier2) obj;
        } else if (obj instanceof ASN1Convertible) {
            Asn1Element primitive = ((ASN1Convertible) obj).toASN1Primitive();

            // A convertible whose primitive is not an identifier falls through to the error below.
            if (primitive instanceof ObjectIdentifier2) {
                return (ObjectIdentifier2) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (ObjectIdentifier2) TYPE.fromBytes((byte[]) obj);
            } catch (IOException e) {
                // A parse failure becomes an IllegalArgumentException carrying the original
                // message.
                throw new IllegalArgumentException(CustomCurveParams.decodeText("", (short) (0x2651 ^ SaltSource.get())) + e.getMessage());
            }
        }

        // decode the exception message
        int saltKey = SaltSource.get() ^ 0x8748a81d;
        int offsetKey = OffsetSource.get() ^ 0x259624e3;
        short base = (short) (KeySource.get() ^ saltKey);
        short step = (short) (KeySource.get() ^ offsetKey);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short key = ShortKeyTable.keys[index % ShortKeyTable.keys.length];
            codePoints[index] = codec.encode(((base + base + index * step) ^ key) + decoded);
            index++;
        }
        // obj cannot be null here, since null returned at the top, so its class name is always
        // available.
        throw new IllegalArgumentException(new String(codePoints, 0, index) + obj.getClass().getName());
    }

    public static ObjectIdentifier2 fromContents(byte[] contents, boolean clone) {
        // A cached instance is reused, but a newly built one is not added; only intern stores
        // entries.
        ByteKey byteKey = new ByteKey(contents);
        ObjectIdentifier2 oid = (ObjectIdentifier2) CACHE.get(byteKey);
        if (oid == null) {
            oid = new ObjectIdentifier2(contents, clone);
        }
        return oid;
    }

    public static boolean isValidIdentifier(String identifier) {
        // The separator must sit at index 1, so the leading arc is a single character and the
        // string needs at least three characters.
        if (identifier.length() < 3 || identifier.charAt(1) != (SeedGenerator2.getIntSeed() ^ 0x234e4c14)) {
            return false;
        }

        char first = identifier.charAt(0);
        // The leading character must lie between '0' and a bound computed at run time.
        if (first < '0' || first > (SeedGenerator.getSeedInt() ^ 0xfaf7fd10)) {
            return false;
        }

        // The remaining arcs are checked from a computed starting index.
        return ObjectIdentifier.isValidOid(identifier, SeedMixer.getCachedInt() ^ 0x78b715a2);
    }

    /**
     * Synchronized so concurrent callers build the encoding once; the cached array itself is
     * returned, not a copy.
     */
    private synchronized byte[] getContents() {
        if (this.encoding == null) {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            StringTokenizer2 tok = new StringTokenizer2(identifier);

            // The first two arcs merge into one subidentifier, first times 40 plus second; for
            // arcs 1 and 5 that is 45.
            int first = Integer.parseInt(tok.nextToken()) * 40;

            String secondToken = tok.nextToken();
            // Tokens of up to 18 digits always fit in a long; longer ones go through BigInteger.
            if (secondToken.length() <= 0x0012) {
                ObjectIdentifier.writeSubIdentifier(bOut, first + Long.parseLong(secondToken));
            } else {
                ObjectIdentifier.writeBigSubIdentifier(bOut, new BigInteger(secondToken).add(BigInteger.valueOf(first)));
            }

            while (tok.hasMoreTokens()) {
                String token = tok.nextToken();
                if (token.length() <= 0x0012) {
                    ObjectIdentifier.writeSubIdentifier(bOut, Long.parseLong(token));
                } else {
                    ObjectIdentifier.writeBigSubIdentifier(bOut, new BigInteger(token));
                }
            }

            this.encoding = bOut.toByteArray();
        }


        return this.encoding;
    }

    static {
        // TYPE binds this class to a tag number computed at run time.
        TYPE = new NamedCurveTagged(
                ObjectIdentifier2.class,
                PseudoRandom.nextInt() ^ 0x42fbfac1);
        CACHE = new ConcurrentHashMap<>();
    }
}
