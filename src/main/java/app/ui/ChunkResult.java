/*
 * Immutable holder for a result code with optional bytes and two strings.
 */
package app.ui;

public class ChunkResult {
    public final int code;
    public final byte[] data;
    public final String label;
    public final String extra;
    /**
     * Constructor for code-only results: data, label and extra all stay null.
     */
    public ChunkResult(int code) { this(code, null, null, null); }
    public ChunkResult(int code, byte[] data, String label, String extra) {
        this.code = code; this.data = data; this.label = label; this.extra = extra;
    }
}
