/* A stream marked at 0 (buffered if need be); seek resets and skips. */
package unnamed;

import java.io.*;

public final class SeekableInputStream extends FilterInputStream {
    public final InputStream wrapped;

    public SeekableInputStream(InputStream stream) {
        super(stream.markSupported() ? stream : new BufferedInputStream(stream));
        (wrapped = in).mark(Integer.MAX_VALUE);
    }

    public void seek(long position) throws IOException {
        wrapped.reset();
        for (long n; position > 0; position -= n) {
            if ((n = wrapped.skip(position)) <= 0) throw new EOFException();
        }
    }
}
