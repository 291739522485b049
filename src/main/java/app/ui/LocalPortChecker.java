package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Tries to bind a socket to the given local port and reports whether the bind
 * failed with the expected error message.
 */
public class LocalPortChecker {
    public static boolean isPortBound(int port) {
        try (Socket testSocket = new Socket()) {
            InetAddress inetAddress = InetAddress.getLocalHost();

            InetSocketAddress inetSocketAddress = new InetSocketAddress(inetAddress, port);

            testSocket.bind(inetSocketAddress);
        } catch (IOException ex) {
            String message = ex.getMessage();
            int mask = ~391287715 & 0x55afcdba | ~1437584826 & 0x175293a3;
            int salt = ~-1123877389 & mask | ~mask & 0xbd02fdf3;
            int seed = SecureRandomSource.getSeedInt();
            short key = (short) ((seed | salt) & (~seed | ~salt));
            String encoded = "PV\u0005[^Q";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                GlyphCodec codec = GlyphCodec.forChar(ch);
                codes[index] = codec.fromValue((~index & key | ~key & index) + codec.toValue(ch));
                index++;
            }
            return message.contains(new String(codes, 0, index));
        }
        return false;
    }

}
