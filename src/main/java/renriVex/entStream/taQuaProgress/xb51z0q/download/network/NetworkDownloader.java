package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import codec.StringDecoder;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import cydaRio.suOperatorAppl.http.Headers;
import cydaRio.suOperatorAppl.http.MediaType;
import cydaRio.suOperatorAppl.http.MultipartBody;
import cydaRio.suOperatorAppl.http.MultipartBuilder;
import cydaRio.suOperatorAppl.http.RequestBody;
import cydaRio.suOperatorAppl.http.RequestBuilder;
import cydaRio.suOperatorAppl.http.Response;

import renriVex.entStream.taQuaProgress.net.HttpManager;
import renriVex.entStream.taQuaProgress.xb51z0q.download.DownloadRequest;
import renriVex.entStream.taQuaProgress.media.core.callback.ProgressListener;

public class NetworkDownloader extends Downloader
{
    private String buildCacheKey(final DownloadRequest req) {
        return req.getTag() + req.getEffectivePath().hashCode();
    }
    
    @Override
    public void evict(final DownloadRequest request) {
        HttpManager.cancelRequests(this.buildCacheKey(request));
    }
    
    @Override
    public String download(final DownloadRequest request, final ProgressListener progressListener) throws IOException {
        final File f = new File(request.getEffectivePath());
        final MultipartBuilder builder = new MultipartBuilder();
        builder.setType(MultipartBody.FORM);
        final Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (final Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        String mediaType = request.getMediaType();
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "";
        }
        builder.addPart(Headers.of(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)(-124)), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)(-124)) + f.getName() + StringDecoder.decodeKeyFirst((byte)(-124), new byte[]{}, new byte[]{})), RequestBody.create(MediaType.parse(mediaType), f));
        final MultipartBody body = builder.build();
        final ProgressRequestBody progressRequestBody = new ProgressRequestBody(body, progressListener);
        final Response response = HttpManager.execute2(new RequestBuilder().tag(this.buildCacheKey(request)).url(request.getUrl()).header(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)(-124), new byte[]{}), request.getMediaType()).post(progressRequestBody).build());
        if (response == null) {
            throw new IOException(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)(-124)));
        }
        if (!response.isSuccessful()) {
            throw new IOException(response.toString());
        }
        return response.body().string();
    }
}
