/*
 * Holds six one-byte arrays as public constants. Each byte is computed during class initialization
 * from bitwise expressions. FLAG_A also mixes in SecureRandomSource.getSeedInt(), and FLAG_F also
 * mixes in SeedState.getStateKey(), so those two depend on what those calls return at that moment.
 */
package app.ui;

public abstract class ByteConstants {

    public static final byte [] FLAG_A =   { (byte) (SecureRandomSource.getSeedInt() ^ 0x259615cf) } ;
    public static final byte [] FLAG_B =  { (byte) ((0x6574405c | 0x9a8bbffd) & (~1702117468 | ~-1702117379)) } ;
    public static final byte [] FLAG_C =  { (byte) (0x4029c2ac ^ 0xbfd63d1c) } ;
    public static final byte [] FLAG_D =  { (byte) (~-995047495 & 0x3b4f3808 | ~995047432 & 0xc4b0c7b9) };
    public static final byte [] FLAG_E =
            { (byte) ((0x6bd4bfbd | 0x51886b16) & (~1809104829 | ~1367894806) ^ 0xc5a32b19) };
    public static final byte [] FLAG_F = {
    (byte)
            (SeedState.getStateKey() ^ (0x66c20101 | 0x96109076) & (~1723990273 | ~-1777299338))
};
}
