package app.ui;

import bc.org.bouncycastle.crypto.params.ECDomainParameters;

// EC domain parameters named by the curve's OID.
public class EcDomainBase extends ECDomainParameters {
    public final ObjectIdentifier2 curve;

    public EcDomainBase(ObjectIdentifier2 curve, ECDomainParameters parameters) {
        super(parameters.getCurve(), parameters.getG(), parameters.getN(), parameters.getH(), parameters.getSeed());
        this.curve = curve;
    }
}
