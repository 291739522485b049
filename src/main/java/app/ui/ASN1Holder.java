/*
 * Wraps an Asn1StreamParser so that each vector it reads can be handed out as an element, through
 * either the checked nextFrame or the unchecked toASN1Primitive.
 */
package app.ui;

import java.io.IOException;

public class ASN1Holder implements ASN1Convertible, FrameSource {

   public Asn1StreamParser delegate;


   public ASN1Holder(Asn1StreamParser parser) {
      this.delegate = parser;
   }

   @Override
   public Asn1Element toASN1Primitive() {
      try {
         return this.nextFrame();
      } catch (IOException e) {
         // The IOException is rethrown unchecked with only its message, so the original cause and
         // stack trace are not kept.
         throw new IllegalStateException(e.getMessage());
      }
   }

   @Override
   public Asn1Element nextFrame() throws IOException {
      return FallbackFactory.create(this.delegate.readVector());
   }
}
