package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class TypedKeyParameter extends AsymmetricKeyParameter {

    public KeyParameterSet params;

    public TypedKeyParameter(boolean isPrivate, KeyParameterSet params) {
        super(isPrivate);
        this.params = params;
    }
}
