/*
 * Accepts zip entries by delegating to ActionConsumer4.isMatchingEntry and offers a separate byte
 * range check.
 */
package app.ui;

import java.util.function.Predicate;
import java.util.zip.ZipEntry;

public final class ZipEntryFilter implements Predicate {

  @Override
  public final boolean test(Object entry) {
    // A non-ZipEntry argument fails the cast with ClassCastException.
    return ActionConsumer4.isMatchingEntry((ZipEntry) entry);
  }

  public static boolean isAcceptedByte(byte b) {
    // The masks reduce to b > 31 and b != 127, so every negative byte is rejected.
    return (b > (0x639C101D ^ 0x639C1002)) && b != ((byte) 0x3283C590 ^ (byte) 0x3283C5EF);
  }
}
