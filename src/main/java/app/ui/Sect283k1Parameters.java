package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT283K1Curve;

public class Sect283k1Parameters extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT283K1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int nextInt2 = SecureRandomSource3.nextInt2();
        int i = (nextInt2 | 0x8f7aa981) & (~nextInt2 | ~-1887786623);
        int stateKey = SeedState.getStateKey();
        return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve, StringDecoder.decode("", (short) ((stateKey & (~i)) | ((~stateKey) & i)), (short) (SeedState.getStateKey() ^ ((0x2a60b6bc ^ 0x7b91cb35 ^ 0x51f16317))))), curve.getOrder(), curve.getCofactor(), null);
    }
}
