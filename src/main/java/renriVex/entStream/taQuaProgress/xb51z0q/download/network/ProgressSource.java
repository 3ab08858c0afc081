/*
 * Forwarding sink that counts the bytes written through it. It reports each running total, paired
 * with the body's length, to the listener of the ProgressRequestBody that created it.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSource extends ForwardingSink
{
    final ProgressRequestBody body;
    long totalBytes;
    long bytesRead;
    
    ProgressSource(final ProgressRequestBody body, final Sink delegate) {
        super(delegate);
        this.totalBytes = 0L;
        this.bytesRead = 0L;
        this.body = body;
    }
    
    // Counts the bytes passed through and reports them with the body's total length.
    @Override
    public void write(final Buffer source, final long byteCount) throws IOException {
        // Forwards first, so a failed write throws before any progress is reported.
        super.write(source, byteCount);
        // Fetched lazily on the first write. A length of 0 is asked for again on every write,
        // while -1 for an unknown length is kept.
        if (this.totalBytes == 0L) {
            this.totalBytes = this.body.contentLength();
        }
        this.bytesRead += byteCount;
        this.body.listener.onProgress(this.bytesRead, this.totalBytes);
    }
}
