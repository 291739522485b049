package app.ui;

import java.math.BigInteger;

public class IntegerHolder
    extends AbstractEncodable
{
    public Asn1Collection element;

    public static IntegerHolder getInstance(Object obj)
    {
        if (obj instanceof IntegerHolder)
        {
            return (IntegerHolder)obj;
        }

        if (obj != null)
        {
            return new IntegerHolder(Asn1Collection.getInstance(obj));
        }

        return null;
    }
    
    public IntegerHolder(Asn1Collection seq)
    {
        element = seq;
    }
    
    public BigInteger getValue()
    {
        AsnBitString s = (AsnBitString)element.getObjectAt(1);

        return new BigInteger(1, s.data);
    }

    @Override
    public Asn1Element toASN1Primitive()
    {
        return element;
    }
}
