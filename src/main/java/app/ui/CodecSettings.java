/*
 * A mutable holder for codec-related settings, made of public fields that callers assign directly
 * and read-only getters for some of them. Nothing here checks the fields or keeps them consistent
 * with one another, so that falls to the code that fills them.
 */
package app.ui;

public class CodecSettings {
    public int mode;
    public int version;
    public boolean compressed;
    public boolean strict;
    public boolean enabled;
    public boolean verified;
    public boolean ready;
    public int length;
    public int checksumType;
    public byte[] payload;
    public String label;
    public Romanizer backupState;
    public Romanizer peerState;
    public int sequence;
    public int offset;
    /**
     * Only retries is initialized explicitly; every other field keeps Java's default of 0, false
     * or null until it is assigned.
     */
    public int retries = 0;
    public TwoPartName[] segments;
    public TextSegments header;
    public Romanizer state;
    public boolean closed;

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getLength() {
        return this.length;
    }

    public int getChecksumType() {
        return this.checksumType;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public int getVersion() {
        return this.version;
    }

    @Deprecated
    public int getRetries() {
        return this.retries;
    }

    public boolean isCompressed() {
        return this.compressed;
    }

    /**
     * Returns the stored array reference itself, so a caller who changes its contents changes this
     * object's payload as well.
     */
    public byte[] getPayload() {
        return this.payload;
    }

    public int getMode() {
        return this.mode;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isStrict() {
        return this.strict;
    }
}
