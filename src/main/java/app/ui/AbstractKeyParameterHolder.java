/*
 * Wraps a Bouncy Castle asymmetric key parameter together with a DHParameters value, and defines
 * equality and hashing on that value.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class AbstractKeyParameterHolder extends AsymmetricKeyParameter {
    public DHParameters encoding;

    public AbstractKeyParameterHolder(boolean privateKey, DHParameters derParameter) {
        super(privateKey);
        this.encoding = derParameter;
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks only at the wrapped parameters and ignores the private flag, so a public
        // and a private holder with equal parameters compare equal.
        if (!(other instanceof AbstractKeyParameterHolder)) {
            return false;
        }
        DHParameters arr = ((AbstractKeyParameterHolder) other).encoding;
        DHParameters derParameter = this.encoding;
        if (derParameter == null) {
            return arr == null;
        }
        return derParameter.equals(arr);
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 for a public key and 0 for a private one.
        int result = !isPrivate() ? 1 : 0;
        DHParameters derParameter = this.encoding;
        if (derParameter != null) {
            int hash = derParameter.hashCode();
            // This bit expression is exclusive OR, so a public key whose parameters hash to 6
            // gives 1 ^ 6 = 7.
            result = (result | hash) & (~result | ~hash);
        }
        return result;
    }
}
