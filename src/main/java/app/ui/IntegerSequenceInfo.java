/*
 * Reads and writes an ASN.1 sequence that holds a version followed by either a single integer or a
 * nested group of three integers. getInstance returns an existing instance as is, or parses a
 * collection through the constructor. toASN1Primitive rebuilds a sequence from the fields and
 * chooses the nested form only when sValue is nonzero.
 */
package app.ui;

public class IntegerSequenceInfo extends AbstractEncodable {
    public int version;
    public int rValue;
    public int sValue;
    public int recoveryId;

    public static IntegerSequenceInfo getInstance(Object fio) {
        if (!(fio instanceof IntegerSequenceInfo)) {
            return fio != null ? new IntegerSequenceInfo(Asn1Collection.getInstance(fio)) : null;
        }
        return (IntegerSequenceInfo) fio;
    }

    public IntegerSequenceInfo(Asn1Collection seq) {
        // Element 0 is always the version; the type of element 1 decides which layout follows.
        this.version = Asn1Integer.getInstance(seq.getObjectAt(0)).intValueExact();
        if (seq.getObjectAt(1) instanceof Asn1Integer) {
            this.rValue = ((Asn1Integer) seq.getObjectAt(1)).intValueExact();
        } else if (seq.getObjectAt(1) instanceof Asn1Collection) {
            Asn1Collection pSeq = Asn1Collection.getInstance(seq.getObjectAt(1));
            this.rValue = Asn1Integer.getInstance(pSeq.getObjectAt(0)).intValueExact();
            this.sValue = Asn1Integer.getInstance(pSeq.getObjectAt(1)).intValueExact();
            int seed = SeedGenerator2.getIntSeed();
            // The index of the third value inside the nested collection is derived from a runtime
            // seed rather than a fixed literal.
            this.recoveryId = Asn1Integer.getInstance(pSeq.getObjectAt(~1091968888 & seed | ~seed & 0x41161f78)).intValueExact();
        } else {
            // Builds the error message from its encoded form.
            int key = RandomSource2.nextInt();
            int mask = (0x63563b9d | 0x46c06c16) & (~1666595741 | ~1187015702);
            int mixed = (key | mask) & (~key | ~mask);
            int secondKey = RandomSource2.nextInt();
            short shift = (short) (~mixed & secondKey | ~secondKey & mixed);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(((shift | index) & (~shift | ~index)) + codec.decode(codePoint));
                // Adds 1 to index by carry addition; for example, index 5 with carry 1 becomes 4
                // and then 6, ending with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
    }

    @Override
    public Asn1Element toASN1Primitive() {
        int mask = (0x7bda4d60 | 0xa1b3a70d) & (~2077904224 | ~-1582061811);
        int key = RandomSource2.nextInt();
        // The vector's initial capacity comes from constants mixed with a random key.
        GrowableObjectArray v = new GrowableObjectArray(~mask & key | ~key & mask);
        v.add(new Asn1Integer(this.version));
        // A zero sValue selects the flat form, so only rValue is written and recoveryId is not
        // encoded. A nonzero sValue writes rValue, sValue and recoveryId, in that order, as one
        // nested element.
        if (this.sValue == 0) {
            v.add(new Asn1Integer(this.rValue));
        } else {
            int innerMask = ~907118580 & 0x393ce933 | ~960293171 & 0x361187f4;
            int innerKey = TestingSource.initiatingSeed();
            GrowableObjectArray pv = new GrowableObjectArray(~innerMask & innerKey | ~innerKey & innerMask);
            pv.add(new Asn1Integer(this.rValue));
            pv.add(new Asn1Integer(this.sValue));
            pv.add(new Asn1Integer(this.recoveryId));
            v.add(new EncodableSet(pv));
        }
        return new EncodableSet(v);
    }
}
