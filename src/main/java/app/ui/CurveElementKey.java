package app.ui;

import java.math.BigInteger;

public class CurveElementKey
    implements ConfigSource
{
    public final NumericValue curve;
    public final Settings2 field;

    public CurveElementKey(NumericValue curve, Settings2 field)
    {
        this.curve = curve;
        this.field = field;
    }

    /**
     * Return the bit length of the value multiplied by the field's factor.
     *
     * @return the scaled bit length.
     */
    @Override
    public int getBitLength()
    {
        return curve.getBitLength() * field.getFactor();
    }

    /**
     * Return the element's field.
     *
     * @return element field.
     */
    @Override
    public Settings2 getProvider()
    {
        return field;
    }

    /**
     * Return the big integer value for this CurveElementKey.
     * @return a BigInteger
     */
    @Override
    public BigInteger getBigValue()
    {
        return curve.getBigValue();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof CurveElementKey))
        {
            return false;
        }

        CurveElementKey other = (CurveElementKey)o;

        return curve.equals(other.curve) && field.equals(other.field);
    }

    @Override
    public int hashCode()
    {
        return curve.hashCode() ^ Integer.rotateLeft(field.hashCode(), 16);
    }
}
