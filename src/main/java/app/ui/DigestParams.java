/*
 * Plain mutable holder for a digest and two BigInteger values, with no behavior.
 */
package app.ui;

import bc.org.bouncycastle.crypto.Digest;

import java.math.BigInteger;

public class DigestParams
{
    public Digest digest;
    public BigInteger initialValue;
    public BigInteger seed;
}
