/*
 * Declares a block padding scheme: seeding from a SecureRandom, adding padding to an array at an
 * offset, and counting the pad bytes in a padded array.
 */
package app.ui;

import java.security.SecureRandom;

public interface BlockPadding2 {
    int addPadding(byte[] bArr, int i);

    void init(SecureRandom secureRandom);

    int padCount(byte[] bArr);
}
