/*
 * Wraps a map as a Callable whose call routes a fixed key through invoke, returning
 * ContentRepository.toMap(map) only when the key's remainder is 867 and null otherwise.
 * readRecords separately reads one chunk from a file and loads certificates from that chunk.
 */
package app.ui;

import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FileRecordsTask implements Callable {
    public final Map map;

    @Override
    public final Object call() {
        return invoke(266531);
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public FileRecordsTask(Map map) {
        this.map = map;
    }

    // Selects the action by the key modulo a runtime seed.
    private Object invoke(int i, Object... args) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return ContentRepository.toMap(this.map);
            default:
                return null;
        }
    }

    public static List readRecords(RandomAccessFile randomAccessFile) throws Throwable {
        int id = ~-495395390 & 0x122bb502 | ~304854274 & 0xe278ddc2;
        ChunkFrame chunkFrame;
        // If reading with the first entry id throws StringDecodeException, a second computed id is
        // tried; an exception from that retry propagates to the caller.
        try {
            chunkFrame = ZipReader.readEntry(randomAccessFile, id);
        } catch (StringDecodeException e) {
            int mixed = (0x7ce35d3b | 0x3e1f60ce) & (~2095275323 | ~1042243790);
            chunkFrame = ZipReader.readEntry(randomAccessFile, ~871742191 & mixed | ~mixed & 0x33f5baef);
        }
        return CertTask.loadCertificates(chunkFrame);
    }

}
