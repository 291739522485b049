package app.ui;

import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.ECPoint;
import bc.org.bouncycastle.util.Arrays;

public class X9ECPoint
    extends AbstractEncodable
{
    public ECCurve                             curve;
    public final AsnBitString encoded;
    public ECPoint                             point;

    public synchronized ECPoint getPoint()
    {
        if (point == null)
        {
            point = curve.decodePoint(encoded.data).normalize();
        }

        return point;
    }

    @Override
    public Asn1Element toASN1Primitive()
    {
        return encoded;
    }

    public X9ECPoint(ECCurve curve, AsnBitString s)
    {
        this(curve, s.getBytes());
    }

    public X9ECPoint(ECCurve curve, byte[] enc)
    {
        this.curve = curve;
        this.encoded = new PrimitiveBytes(Arrays.clone(enc));
    }

    public X9ECPoint(ECPoint p, boolean compressed)
    {
        this.point = p.normalize();
        this.encoded = new PrimitiveBytes(p.getEncoded(compressed));
    }
}
