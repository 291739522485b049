/*
 * Reads a stream into a caller's buffer or into a growing byte array, stopping at end of stream.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utility methods for dealing with InputStreams / OutputStreams.
 */
public abstract class StreamUtils
{

    /**
     * Chunk size for readAllBytes, read once per call; it must be positive, because a read of
     * length zero returns 0 and never reaches end of stream.
     */
    public static int bufferSize = 4096;

    public static int readFully(InputStream in, byte[] buffer, int off, int len)
        throws IOException
    {
        int totalRead = 0;
        // The loop is needed because one read may return fewer bytes than asked; for example, len
        // 10 over a stream holding 6 bytes returns 6.
        while (totalRead < len)
        {
            int read = in.read(buffer, off + totalRead, len - totalRead);
            if (read < 0)
            {
                break;
            }
            totalRead += read;
        }
        return totalRead;
    }

    public static byte[] readAllBytes(InputStream in)
        throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int size = bufferSize;

        byte[] buffer = new byte[size];
        for (;;)
        {
            int read = in.read(buffer, 0, size);
            if (read < 0)
            {
                return bytes.toByteArray();
            }
            bytes.write(buffer, 0, read);
        }
    }
}
