package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import java.io.IOException;

import cydaRio.suOperatorAppl.io.BufferedSink;
import cydaRio.suOperatorAppl.io.Sink;
import cydaRio.suOperatorAppl.io.Sinks;
import cydaRio.suOperatorAppl.http.MediaType;
import cydaRio.suOperatorAppl.http.RequestBody;

import renriVex.entStream.taQuaProgress.media.core.callback.ProgressListener;

public class ProgressRequestBody extends RequestBody
{
    private final RequestBody delegate;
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
        if (this.bufferedSink == null) {
            this.bufferedSink = Sinks.buffer(this.countingSink(sink));
        }
        this.delegate.writeTo(this.bufferedSink);
        this.bufferedSink.flush();
    }
}
