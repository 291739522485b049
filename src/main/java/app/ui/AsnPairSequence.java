package app.ui;

public class AsnPairSequence extends AbstractEncodable
{
    public Asn1Node header;
    public Asn1Integer body;

    public AsnPairSequence(Asn1Collection seq)
    {
        if (seq.size() == ((0x7C7A22B3 ^ 0x3339E6E5) ^ 0x4F43C454))
        {
            header = Asn1Node.getInstance(seq.getObjectAt(0));
            body = Asn1Integer.getInstance(seq.getObjectAt(1));
        }
        else
        {
            StringBuilder sb;
            short s = (short) (((0x151A6BD0 ^ 0xDEA3CF1) ^ 0xE70FD06B) ^ SeedProvider2.getSeedInt());
            int[] codes = new int["".length()];
            CharCursor next = new CharCursor("");
            int $background = 0;
            while (next.hasNext()) {
                int nextChar = next.nextChar();
                Codec $getCodec = Codec.forIndex(nextChar);
                // key for this position: 2 * s + index
                int stateKey = (s & s) + (s | s);
                int carry = $background;
                while (carry != 0) {
                    int $art = stateKey ^ carry;
                    carry = (stateKey & carry) << 1;
                    stateKey = $art;
                }
                codes[$background] = $getCodec.offset($getCodec.width(nextChar) - stateKey);
                $background = ($background & 1) + ($background | 1);
            }
            String $dialogContext = new String(codes, 0, $background);
            sb = new StringBuilder($dialogContext);
            throw new IllegalArgumentException(sb.append(seq.size()).toString());
        }
    }

    public static AsnPairSequence wrap(Object o) {
        if (o instanceof AsnPairSequence) {
            return (AsnPairSequence) o;
        }
        if (o != null) {
            return new AsnPairSequence(Asn1Collection.getInstance(o));
        }
        return null;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        int $int = SeedGenerator2.getIntSeed() ^ (0x411D22FC ^ 0x62536EC4);
        GrowableObjectArray growableObjectArray = new GrowableObjectArray($int);
        growableObjectArray.add(header);
        growableObjectArray.add(body);
        Asn1Element EncodableSet = new EncodableSet(growableObjectArray);
        return EncodableSet;
    }
}
