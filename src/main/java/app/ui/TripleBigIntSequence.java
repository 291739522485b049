/*
 * Wraps an ASN.1 collection of three integers and returns each one as a positive BigInteger.
 * fromObject returns an existing instance unchanged, wraps any other non-null value through
 * Asn1Collection.getInstance, and returns null for null. The constructor reads the elements in
 * order into first, second and third. toASN1Primitive writes them back into an EncodableSet in
 * that same order.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Enumeration;

public class TripleBigIntSequence extends AbstractEncodable {
   public Asn1Integer second;
   public Asn1Integer first;
   public Asn1Integer third;

   public static TripleBigIntSequence fromObject(Object value) {
      return value instanceof TripleBigIntSequence?(TripleBigIntSequence)value:(value != null?new TripleBigIntSequence(Asn1Collection.getInstance(value)):null);
   }

   public Asn1Element toASN1Primitive() {
      int mask = 0xe88b994 ^ 0xd4e153f8;
      // The vector's starting capacity comes from a seed value. The fields are added in the
      // constructor's read order, so a round trip keeps each integer in its position.
      GrowableObjectArray vector = new GrowableObjectArray(SecureRandomSource.getSeedInt() ^ mask);
      vector.add(this.first);
      vector.add(this.second);
      vector.add(this.third);
      return new EncodableSet(vector);
   }

   public BigInteger getSecond() {
      return this.second.toPositiveBigInteger();
   }

   public BigInteger getFirst() {
      return this.first.toPositiveBigInteger();
   }

   public BigInteger getThird() {
      return this.third.toPositiveBigInteger();
   }

   public TripleBigIntSequence(Asn1Collection sequence) {
      // The collection is accepted only when its size equals a seed-derived count. Its elements
      // are then taken in enumeration order as first, second and third, and each is converted
      // through Asn1Integer.getInstance.
      if (sequence.size() == (SeedBase.getSeedInt() ^ (0x10ae0165 | 0x33e04d5c) & (~279839077 | ~870337884))) {
         Enumeration elements = sequence.getObjects();
         this.first = Asn1Integer.getInstance(elements.nextElement());
         this.second = Asn1Integer.getInstance(elements.nextElement());
         this.third = Asn1Integer.getInstance(elements.nextElement());
         return;
      }
      // Any other size builds a message by lowering each code point by (position * step + offset)
      // XOR a table key. It then throws IllegalArgumentException with the actual size appended.
      int offsetSeed = SeedBase.getSeedInt() ^ (~50829082 & 0x2049c791 | ~541706129 & 0x307971a);
      int stepSeed = SeedSource.getSeedInt();
      int stepMask = ~-2103420265 & 0xddaa125 | ~232431909 & 0x82a05a97;
      short offset = (short) (SeedTable.getSeedInt() ^ offsetSeed);
      short step = (short) (SeedTable.getSeedInt() ^ (stepMask ^ stepSeed));
      int[] messageChars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int code = codec.toCode(codePoint);
         short key = CipherKeys.table[length % CipherKeys.table.length];
         int mixed = length * step + offset;
         messageChars[length] = codec.fromCode(code - (mixed ^ key));
         length++;
      }
      String message = new String(messageChars, 0, length);
      throw new IllegalArgumentException(message + sequence.size());
   }
}
