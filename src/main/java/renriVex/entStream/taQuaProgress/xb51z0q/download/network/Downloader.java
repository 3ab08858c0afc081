/*
 * Contract for a transport: download sends a request, feeds byte counts to a listener and returns
 * the response as a string or throws IOException, while evict releases whatever is tied to a
 * request.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import java.io.IOException;

import renriVex.entStream.taQuaProgress.xb51z0q.download.DownloadRequest;
import renriVex.entStream.taQuaProgress.media.core.callback.ProgressListener;

public abstract class Downloader
{
    public abstract void evict(final DownloadRequest p0);
    
    public abstract String download(final DownloadRequest p0, final ProgressListener p1) throws IOException;
}
