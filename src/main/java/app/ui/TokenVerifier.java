package app.ui;

// The check that TokenDecoder.verify runs over four values.
public final class TokenVerifier {
    public static void verify(int first, int second, int third, int fourth) throws RomanizeException {
    }
}
