/*
 * Pairs a BigInteger with domain parameters as a key: equality needs an equal value and then the
 * superclass check, while the hash uses the value alone, so keys that compare equal always hash
 * alike.
 */
package app.ui;

import java.math.BigInteger;

public class BigIntegerKey extends DomainKeyParameters {
   public BigInteger value;

   public BigIntegerKey(BigInteger value, DomainParameters parameters) {
      super(true, parameters);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof BigIntegerKey)) {
         return false;
      } else {
         BigIntegerKey key = (BigIntegerKey)other;
         if (!key.value.equals(this.value)) {
            return false;
         } else {
            // The parent comparison receives the same object, so it checks its own fields.
            return super.equals(other);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }
}
