/*
 * Asymmetric key parameter that also carries elliptic-curve domain parameters; the private flag is
 * passed to the Bouncy Castle superclass.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import bc.org.bouncycastle.crypto.params.ECDomainParameters;

public abstract class TypedKeyParameter extends AsymmetricKeyParameter {

    public ECDomainParameters params;

    public TypedKeyParameter(boolean isPrivate, ECDomainParameters params) {
        super(isPrivate);
        this.params = params;
    }
}
