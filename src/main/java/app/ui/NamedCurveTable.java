package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.WNafUtil;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class NamedCurveTable
{
    public static final Hashtable oidsByName = new Hashtable();
    public static final Hashtable curvesByOid = new Hashtable();
    public static final Hashtable namesByOid = new Hashtable();

    public static LazyCurveParams defaultProvider = new EcCurveProvider();

    static
    {
        ObjectIdentifier2 oid = ServiceLocator.instance;
        LazyCurveParams p = defaultProvider;
        int stateKey = SeedState.getStateKey() ^ 0xf2d28b3;
        int mask = ~67502741 & 0x40650bf | ~67522751 & 0x4060295;
        int seed = RandomSource2.nextIntSeeded();
        int seed2 = RandomSource2.nextIntSeeded();
        String str = StringDecoder.decode("", (short) (~stateKey & seed | ~seed & stateKey),
                (short) ((seed2 | mask) & (~seed2 | ~mask)));

        oidsByName.put(StringDecryptor.flipCase(str), oid);
        namesByOid.put(oid, str);
        curvesByOid.put(oid, p);
    }


    /**
     * Return an X9ECParameters object representing the passed in named
     * curve.
     *
     * @param oid the object identifier representing the named curve of interest.
     * @return an X9ECParameters instance matching oid, null if oid is unknown.
     */
    public static X9ECParameters getByOid(ObjectIdentifier2 oid)
    {
        LazyCurveParams  curve = lookupCurve(oid);

        return (curve == null) ? null : curve.getCurveParams();
    }

    /**
     * Return an enumeration of the names inside this table.
     *
     * @return an enumeration of the names present in this table.
     */
    public static Enumeration getNames()
    {
        return namesByOid.elements();
    }

    /**
     * Return an X9ECParameters object representing the passed in named
     * curve. Null is returned if the named curve is unrecognised.
     *
     * @param name the name of the curve requested
     * @return an X9ECParameters instance representing the named curve.
     */
    public static X9ECParameters getByName(String name)
    {
        ObjectIdentifier2 oid = lookupOid(name);

        return (oid == null) ? null : getByOid(oid);
    }

    public static LazyCurveParams lookupCurve(ObjectIdentifier2 oid)
    {
        return (LazyCurveParams)curvesByOid.get(oid);
    }

    public static LazyCurveParams lookupCurveByName(String name)
    {
        ObjectIdentifier2 oid = lookupOid(name);
        return oid == null ? null : lookupCurve(oid);
    }

    public static ObjectIdentifier2 lookupOid(String name)
    {
        return (ObjectIdentifier2)oidsByName.get(StringDecryptor.flipCase(name));
    }

    public static X9ECPoint createCurve(ECCurve curve, String enc)
    {
        X9ECPoint ecPoint = new X9ECPoint(curve, ByteStringDecoder.decodeString(enc));
        WNafUtil.configureBasepoint(ecPoint.getPoint());
        return ecPoint;
    }

    public static BigInteger decodeBigInteger(String data)
    {
        return new BigInteger(1, ByteStringDecoder.decodeString(data));
    }
}
