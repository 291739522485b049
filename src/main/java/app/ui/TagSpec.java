package app.ui;

/**
 * An ASN.1 tag: tag class and tag number.
 */
public final class TagSpec {
    public final int tagClass;
    public final int tagNumber;

    public TagSpec(int tagClass, int tagNumber) {
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
    }
}
