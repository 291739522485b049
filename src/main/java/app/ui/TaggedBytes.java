package app.ui;

public class TaggedBytes {
    public final int tag;

    public final byte[] data;

    /**
     * Creates an instance without data.
     *
     * @param tag the tag id
     */
    public TaggedBytes(int tag) {
        this(tag, null);
    }

    /**
     * Creates an instance with data.
     *
     * @param tag  the tag id
     * @param data the data of the tag
     */
    public TaggedBytes(int tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }
}
