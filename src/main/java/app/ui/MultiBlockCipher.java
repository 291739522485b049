/*
 * Extends BlockCipher with a call that processes several blocks in one pass.
 */
package app.ui;

import bc.org.bouncycastle.crypto.BlockCipher;

public interface MultiBlockCipher extends BlockCipher {
  int getMultiBlockSize();

  int processBlocks(byte[] input, int inOff, int blockCount, byte[] output, int outOff);
}
