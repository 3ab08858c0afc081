package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import java.io.IOException;

import cydaRio.suOperatorAppl.io.Buffer;
import cydaRio.suOperatorAppl.io.ForwardingSink;
import cydaRio.suOperatorAppl.io.Sink;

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
        super.write(source, byteCount);
        if (this.totalBytes == 0L) {
            this.totalBytes = this.body.contentLength();
        }
        this.bytesRead += byteCount;
        this.body.listener.onProgress(this.bytesRead, this.totalBytes);
    }
}
