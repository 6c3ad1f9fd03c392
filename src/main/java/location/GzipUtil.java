package location;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public abstract class GzipUtil {
    /**
     * Reads the whole decompressed stream into memory. Input without a gzip header throws
     * IOException from the constructor.
     */
    public static final byte[] decompress(byte[] bytes) throws IOException {

        GZIPInputStream gzipIn = new GZIPInputStream(new ByteArrayInputStream(bytes));

        Throwable copyException = null;

        try {
            return kotlin.io.ByteStreamsKt.readBytes(gzipIn);
        } catch (Throwable t) {
            copyException = t;
            throw t;
        } finally {
            // closes the stream, attaching any close failure to the pending exception
            kotlin.io.CloseableKt.closeFinally(gzipIn, copyException);
        }
    }
}
