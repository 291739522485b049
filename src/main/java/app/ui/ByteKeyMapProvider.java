/*
 * Builds a one-entry cache map from the byte key 0x84 to the string decoded from a fixed
 * three-byte UTF-8 sequence.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates a map for byte to String conversion.
 */
public class ByteKeyMapProvider extends AbstractRegistry {

    @Override
    public Map createCache() {
        Map map = new HashMap<>();
        byte key = (byte) 0x84;
        try {
            byte[] bytes = new byte[]{(byte) 226, (byte) 128, (byte) 166};
            map.put(key, StringUtils.decodeUtf8(bytes));
        } catch (UnsupportedEncodingException e) {
        }
        return map;
    }

}
