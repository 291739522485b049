package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

// A read-only random-access file. The buffer size that the second constructor takes is left to the platform.
public class BufferedRandomFile extends RandomAccessFile {

    public BufferedRandomFile(File file) throws FileNotFoundException {
        super(file, "r");
    }

    public BufferedRandomFile(File file, int bufferSize) throws FileNotFoundException {
        super(file, "r");
    }
}
