package obbezo;

/**
 * Base of the ASN.1 type descriptors: the Java class that represents the type.
 */
public abstract class AbstractTypeBase {
    public final Class type;

    public AbstractTypeBase(Class type) {
        this.type = type;
    }
}
