/*
 * Base for asymmetric keys that carry a DomainParameters set. At this level, equality and hash
 * codes depend only on those parameters, not on isPrivate.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class DomainKeyParameters
    extends AsymmetricKeyParameter
{
    public DomainParameters parameters;

    public DomainKeyParameters(
        boolean                 isPrivate,
        DomainParameters        parameters)
    {
        super(isPrivate);
        this.parameters = parameters;
    }

    @Override
    public boolean equals(
        Object  obj)
    {
        if (!(obj instanceof DomainKeyParameters))
        {
            return false;
        }

        DomainKeyParameters kp = (DomainKeyParameters)obj;

        // Null parameters equal only another key whose parameters are also null.
        if (parameters == null)
        {
            return kp.parameters == null;
        }
        
        return parameters.equals(kp.parameters);
    }
    
    @Override
    public int hashCode()
    {
        // Null parameters hash to 0, which matches equals treating two null sets as equal.
        if (parameters == null)
        {
            return 0;
        }

        return parameters.hashCode();
    }
}
