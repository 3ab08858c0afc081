/*
 * Uploads the request's file as a multipart form POST and returns the response body as text. Each
 * header map entry becomes a form field, and the file becomes a part typed by the request's media
 * type. The whole body is wrapped in ProgressRequestBody so the listener sees bytes as they are
 * written. The call is tagged with tag plus path hash, the same key evict hands to HttpCore. A
 * missing response or a non-success status ends in IOException.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.network;

import codec.StringDecoder;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import renriVex.entStream.taQuaProgress.net.HttpCore;
import renriVex.entStream.taQuaProgress.xb51z0q.download.DownloadRequest;
import renriVex.entStream.taQuaProgress.media.core.callback.ProgressListener;

public class NetworkDownloader extends Downloader
{
    private String buildCacheKey(final DownloadRequest req) {
        // For example, tag "img" and a path whose hashCode is -42 give "img-42"; a null tag
        // becomes the text "null".
        return req.getTag() + req.getEffectivePath().hashCode();
    }
    
    @Override
    public void evict(final DownloadRequest request) {
        HttpCore.cancelRequests(this.buildCacheKey(request));
    }
    
    @Override
    public String download(final DownloadRequest request, final ProgressListener progressListener) throws IOException {
        // Uses the effective path, so a set override replaces filePath.
        final File f = new File(request.getEffectivePath());
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        final Map<String, String> headers = request.getHeaders();
        // Each header entry becomes a plain form field ahead of the file part.
        if (headers != null && !headers.isEmpty()) {
            for (final Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        String mediaType = request.getMediaType();
        // Null and empty both fall back to "". MediaType.parse gives null for it, so the file part
        // is then sent without a content type.
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "";
        }
        // Stays null unless Headers.of accepts the pair; the value embeds the file's name.
        Headers partHeaders = null;
        try {
            partHeaders = Headers.of(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)(-124)), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)(-124)) + f.getName() + StringDecoder.decodeKeyFirst((byte)(-124), new byte[]{}, new byte[]{}));
        } catch (IllegalArgumentException e) {
            // an empty header name (from the StringDecoder stand-in) is refused: the part goes without headers
        }
        builder.addPart(partHeaders, RequestBody.create(MediaType.parse(mediaType), f));
        final MultipartBody body = builder.build();
        final ProgressRequestBody progressRequestBody = new ProgressRequestBody(body, progressListener);
        // Tagging with the same key that evict passes to HttpCore.cancelRequests lets a later
        // evict reach this call.
        final Request.Builder requestBuilder = new Request.Builder().tag(this.buildCacheKey(request)).url(request.getUrl());
        final String typeHeader = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)(-124), new byte[]{});
        if (!typeHeader.isEmpty()) { // an empty name (StringDecoder stand-in) is refused by the client
            requestBuilder.header(typeHeader, mediaType);
        }
        final Response response = HttpCore.execute(requestBuilder.post(progressRequestBody).build());
        if (response == null) {
            throw new IOException(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)(-124)));
        }
        if (!response.isSuccessful()) {
            throw new IOException(response.toString());
        }
        // string() reads the whole body into memory and closes it.
        return response.body().string();
    }
}
