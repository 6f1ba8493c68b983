/*
 * Adapts a seekable stream to MediaDataSource. It remembers the stream position so that
 * consecutive reads skip the seek. After any failure the position is set to -1, which forces a
 * seek on the next read.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableInputStream source;
    public long position;

    public StreamMediaDataSource(SeekableInputStream source) {
        super();
        this.source = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        // -1 reports the size as unknown.
        return -1L;
    }

    @Override
    public int readAt(long pos, byte[] target, int offset, int size) {
        InputStream is = this.source.wrapped;
        if(0 != size) {
            try {
                if (0 > pos) {
                    return -1;
                } else {
                    if (this.position != pos) {
                        // A target at or past the position plus the available bytes counts as end
                        // of data; for example, position 100 with 50 bytes available rejects pos
                        // 150 or more.
                        if (0 <= this.position && pos >= this.position + is.available()) {
                            return -1;
                        }

                        this.source.seek(pos);
                        this.position = pos;
                    }

                    int val = this.source.read(target, offset, size > is.available() ? is.available() : size);
                    if(0 <= val) {
                        this.position += val;
                        return val;
                    }
                }
            } catch (IOException ignored) {
            }

            this.position = -1;
            return -1;
        } else {
            return 0;
        }
    }
}
