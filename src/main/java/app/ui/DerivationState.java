package app.ui;

// The running block of the PBKDF2 rounds and the block length of the HMAC it uses (SHA-256, 32 bytes).
public class DerivationState {
    public final int blockLength = 32;
    public byte[] block;
}
