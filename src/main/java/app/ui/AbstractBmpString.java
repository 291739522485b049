package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public abstract class AbstractBmpString
  extends Asn1Element
{
  /**
   * Type descriptor for {@link AbstractBmpString}.
   */
  public static final AbstractValueCodec TYPE = new SpecFactory
  (
    AbstractBmpString.class,
    (0x62c44ad4 | 0x62c44aca) & (~1657031380 | ~1657031370)
  );

  /** The character array this object represents. */
  public final char[] chars;

  /**
   * Construct a {@link AbstractBmpString} from a character array.
   *
   * @param chars - the character array this object represents
   * @exception NullPointerException if {@code chars} is {@code null}
   */
  public AbstractBmpString (char[] chars)
  {
    if (chars == null)
    {
      int mask = ~-2048970941 & 0x7a20dfb4 | ~2048974772 & 0x85df2f43;
      int seed = PseudoRandom.nextInt();
      short key = (short) (mask ^ seed);
      int[] _codes = new int["".length()];
      CharCursor _cur = new CharCursor("");
      int _i = 0;
      while (_cur.hasNext())
      {
        int _cp = _cur.nextChar();
        Codec _codec = Codec.forIndex(_cp);
        _codes[_i] = _codec.offset(_codec.width(_cp) - (key + _i));
        _i++;
      }
      final String s = new String(_codes, 0, _i);
      throw new NullPointerException(s);
    }

    this.chars = chars;
  }

  /**
   * Construct a {@link AbstractBmpString} from a byte array.
   * <p>
   *   <b>Note:</b>
   *   Unlike {@link #AbstractBmpString(char[])}, this constructor accepts
   *   an array representation of an <i>encoded</i> string data.
   * </p>
   *
   * @param data - the encoded string data, two big-endian bytes per character
   * @exception NullPointerException if {@code data} is {@code null}
   * @exception IllegalArgumentException if length of {@code data} is not even
   */
  public AbstractBmpString (byte[] data)
  {
    if (data == null)
    {
      final int mask = ~-600125125 & 0x23c53546 | ~600126790 & 0xdc3ad13b;
      final int seed = SecureRandomSource3.nextInt2();
      throw new NullPointerException (StringDecoder.decode ("", (short) (mask ^ seed)));
    }
    int len = data.length;
    if ((len & 1) != 0)
    {
      final int mixer = SeedMixer.getCachedInt();
      throw new IllegalArgumentException (Notifier.displayContent ("",
          (short) (RandomSource2.nextIntSeeded() ^ (~1091964520 & mixer | ~mixer & 0x41160e68))));
    }
    char[] chars = new char[len / 2];

    for (int i = 0, j = 0; i != chars.length; ++i)
    {
      chars[i] = (char)((data[j++] << 8) + (data[j++] & 0XFF));
    }
    this.chars = chars;
  }


  // Producers
  // ----------------------------------------------------------------------------------------------

  /**
   * Produce a {@link AbstractBmpString} from a character array.
   *
   * @param chars - the character array this object represents
   */
  public static AbstractBmpString fromChars (char[] chars)
  {
    return new EncodedStringData (chars);
  }

  /**
   * Produce a {@link AbstractBmpString} from a byte array holding encoded string data.
   *
   * @param data - the encoded string data
   */
  public static AbstractBmpString fromBytes (byte[] data)
  {
    return new EncodedStringData (data);
  }


  // Interface Implementations
  // ----------------------------------------------------------------------------------------------

  @Override
  public final boolean isConstructed ()
  {
    return false;
  }

  @Override
  public final int encodedLength (boolean inferTag)
  {
    return Asn1OutputStream.encodedLengthFor (inferTag, this.chars.length * 2);
  }

  @Override
  public final void encodeTo (Asn1OutputStream out, boolean inferTag)
    throws IOException
  {
    char[] chars = this.chars;
    final int count = chars.length;
    out.writeTag (inferTag, (0x4dd7e998 | 0x4dd7e986) & (~1305995672 | ~1305995654));

    out.writeLength (count * 2);
    final int bufferSize = ~2021992374 & 0x788527be | ~2021992382 & 0x788527b6;
    final byte[] buffer = new byte[bufferSize];
    final int head = count - (count % -4);

    char ch;
    int index;

    // Encode four characters per write, each as two big-endian bytes
    for (index = 0; index < head; index += 4)
    {
      ch = chars[index];
      final char b1 = chars[index + 1];
      final char b2 = chars[index + 2];
      final char b3 = chars[index + 3];

      buffer[0] = (byte)(ch >> 8);
      buffer[1] = (byte)ch;
      buffer[2] = (byte)(b1 >> 8);
      final int lowMask = ~537810425 & 0x799ca45f | ~2040308831 & 0x200e55f9;
      buffer[~1502802341 & lowMask | ~lowMask & 0x5992f1a5] = (byte)b1;
      buffer[SecureRandomSource.getSeedInt() ^ (0x7d18532f ^ 0xa771b944)] = (byte)(b2 >> 8);
      buffer[SeedGenerator.getSeedInt() ^ (0x3a5996c0 | 0xc0ae6be7) & (~978949824 | ~-1062310937)] = (byte)b2;
      final int seed = PseudoRandom.nextInt();
      buffer[(seed | 0x42fbfac1) & (~seed | ~1123809985)] = (byte)(b3 >> 8);
      final int stateKey = SeedState.getStateKey();
      buffer[(stateKey | 0xf2d6ec3) & (~stateKey | ~254635715)] = (byte)b3;

      out.write (buffer, 0, bufferSize);
    }
    if (index < count)
    {
      int k = 0;

      do
      {
        ch = chars[index++];
        buffer[k++] = (byte)(ch >> 8);
        buffer[k++] = (byte)ch;

      } while (index < count);

      out.write (buffer, 0, k);
    }
  }

  @Override
  public final boolean isEqualPrimitive (Asn1Element other)
  {
    if (!(other instanceof AbstractBmpString)) { return false; }
    AbstractBmpString that = (AbstractBmpString)other;
    return Arrays.areEqual (this.chars,that.chars);
  }

  @Override
  public final int hashCode ()
  {
    return Arrays.hashCode (this.chars);
  }

  @Override
  public String toString ()
  {
    return new String (this.chars);
  }
}
