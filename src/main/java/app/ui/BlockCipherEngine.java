/*
 * Defines a block cipher contract: reset state, report the block size, and encrypt or decrypt one
 * block. Each transform reads from an input array at an offset, writes to an output array at an
 * offset, and returns an int.
 */
package app.ui;

public interface BlockCipherEngine
{
    void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException;

    int getBlockSize();

    int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException;

    int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException;
}
