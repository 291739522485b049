/*
 * Parses a fixed-layout header from a LittleEndianInputStream2 in its constructor, filling the
 * final fields in read order. Once StreamHeaderChecker accepts the stream, two flag bytes are
 * compared with one derived value and switch the stream's packed and endian-conversion modes.
 * Those modes are set before any wider value is read, so these reads must stay first. A third byte
 * must equal 1; then come a version byte, a payload of derived length, two shorts, an int, three
 * readNumber values, an int and six shorts. Any rejection throws IOException with a decoded
 * message.
 */
package app.ui;

import java.io.IOException;

public class PacketHeader {
  public final boolean hasFlagA;
  public final boolean hasFlagB;
  public final byte version;
  public final byte[] payload;
  public final short shortValue1;
  public final short shortValue2;
  public final int intValue1;
  public final long longValue1;
  public final long longValue2;
  public final long longValue3;
  public final int intValue2;
  public final short shortValue3;
  public final short shortValue4;
  public final short shortValue5;
  public final short shortValue6;
  public final short shortValue7;
  public final short shortValue8;

  public PacketHeader(LittleEndianInputStream2 source) throws IOException {
    if (StreamHeaderChecker.hasValidHeader(source)) {
      byte flag = source.readByteValue();
      int bitmask1 = (0x31e7a3f9 | 0x1a9e3339) & (~837264377 | ~446575417);
      int flagValue = (bitmask1 | 0x2b7990c2) & (~bitmask1 | ~729387202);
      hasFlagA = (flag == flagValue);
      // The packed mode is set before the next byte is read, so it is in place for every later
      // read.
      source.setPacked(hasFlagA);
      byte flagB = source.readByteValue();
      hasFlagB = (flagB == flagValue);
      source.setConvertEndian(hasFlagB);
      if (source.readByteValue() != 1) {
        int stateKey = SeedState.getStateKey();
        throw new IOException(
            StringDecoder.decodeString(
                "",
                (short)
                    (SeedGenerator2.getIntSeed() ^ (stateKey | 0xf2d6e5e) & (~stateKey | ~254635614))));
      }
      version = source.readByteValue();
      int cachedInt = SeedMixer.getCachedInt();
      int lengthKey = 0x7651fe39 ^ 0xee6eb91;
      // The payload length is cachedInt XOR lengthKey, so it depends on the value SeedMixer
      // returns.
      payload = source.readExact(~lengthKey & cachedInt | ~cachedInt & lengthKey);
      shortValue1 = source.readShortValue();
      shortValue2 = source.readShortValue();
      intValue1 = source.readIntValue();
      longValue1 = source.readNumber();
      longValue2 = source.readNumber();
      longValue3 = source.readNumber();
      intValue2 = source.readIntValue();
      shortValue3 = source.readShortValue();
      shortValue4 = source.readShortValue();
      shortValue5 = source.readShortValue();
      shortValue6 = source.readShortValue();
      shortValue7 = source.readShortValue();
      shortValue8 = source.readShortValue();
    } else {
      // Reached when the header check fails; no field reads happen on this path.
      int stateKey = SeedState.getStateKey();
      int seed = SecureRandomSource3.nextInt2();
      int mask = ~-1887783874 & seed | ~seed & 0x8f7ab43e;
      short firstKey = (short) (SeedState.getStateKey() ^ (stateKey | 0xf2d2ebe) & (~stateKey | ~254619326));
      int secondSeed = SeedState.getStateKey();
      throw new IOException(
          MessageDecoder.decodeString(
              "",
              firstKey,
              (short) ((secondSeed | mask) & (~secondSeed | ~mask))));
    }
  }
}
