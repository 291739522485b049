package app.ui;

// The stored activation record of the secure channel: the RecordData fields plus the channel's state.
public class ActivationPayload {
    public byte typeCode;
    public String text;
    public boolean flag;
    public String name;
    public byte code;
    public String title;
    public String label;
    public String description;
    public byte kind;
    public String expectedLabel;
    public boolean needsUpdate;
    public byte version;
    public byte count;
    public String encodedToken;
}
