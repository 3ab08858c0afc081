/*
 * Wraps another RequestBody so that every byte it writes passes through a ProgressSource, which
 * reports the running count to the listener. Content type and length come straight from the
 * wrapped body.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import renriVex.entStream.taQuaProgress.media.core.callback.ProgressListener;

public class ProgressRequestBody extends RequestBody
{
    private final RequestBody delegate;
    /**
     * Package-visible so ProgressSource can call it on each write.
     */
    final ProgressListener listener;
    private BufferedSink bufferedSink;
    
    public ProgressRequestBody(final RequestBody delegate, final ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }
    
    private Sink countingSink(final Sink sink) {
        return new ProgressSource(this, sink);
    }
    
    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }
    
    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }
    
    @Override
    public void writeTo(final BufferedSink sink) throws IOException {
        this.bufferedSink = Okio.buffer(this.countingSink(sink)); // each write goes to the sink it is given
        // Each call builds a new ProgressSource, so a repeated writeTo counts from 0 again.
        this.delegate.writeTo(this.bufferedSink);
        // The buffer holds trailing bytes until flushed; without this they would reach neither the
        // network nor the progress count.
        this.bufferedSink.flush();
    }
}
