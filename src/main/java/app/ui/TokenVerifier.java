package app.ui;

// Written from its one caller (TokenDecoder.verify): declared nowhere in the tree; like the other missing
// decoder/key classes it checks nothing here.
public final class TokenVerifier {
    public static void verify(int first, int second, int third, int fourth) throws RomanizeException {
    }
}
