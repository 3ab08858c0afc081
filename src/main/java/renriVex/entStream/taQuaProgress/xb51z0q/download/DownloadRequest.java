/*
 * Carries what is needed to send one file to a URL: form fields, a tag, the file path, its media
 * type, a callback, a progress detail listener and a task spec. The constructor fixes all of
 * these. Only the path override can change afterwards, and getEffectivePath chooses between it and
 * the file path. NetworkDownloader reads the effective path both to open the file and to build the
 * key that tags and cancels the HTTP call.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import codec.StringDecoder;

import java.util.Map;

import renriVex.entStream.taQuaProgress.media.core.callback.Callback2;
import renriVex.entStream.taQuaProgress.media.core.callback.ProgressDetailListener;

public class DownloadRequest
{
    /**
     * Null until setPathOverride is called; the constructor never sets it.
     */
    private String pathOverride;
    /**
     * NetworkDownloader sends these as multipart form fields, not as HTTP headers; the getter
     * returns this same map.
     */
    private Map<String, String> headers;
    /**
     * Prefix of the key NetworkDownloader uses to tag and later cancel the call.
     */
    private String tag;
    private String filePath;
    private String mediaType;
    private String url;
    private Callback2 callback;
    private ProgressDetailListener options;
    private TaskSpec service;
    
    public DownloadRequest(final Map<String, String> headers, final String tag, final String filePath, final String mediaType, final String url, final Callback2 callback, final ProgressDetailListener options, final TaskSpec service) {
        this.headers = headers;
        this.tag = tag;
        this.filePath = filePath;
        this.mediaType = mediaType;
        this.url = url;
        this.callback = callback;
        this.options = options;
        this.service = service;
    }
    
    public ProgressDetailListener getOptions() {
        return this.options;
    }
    
    public Callback2 getCallback() {
        return this.callback;
    }
    
    public String getMediaType() {
        return this.mediaType;
    }
    
    public Map<String, String> getHeaders() {
        return this.headers;
    }
    
    // A non-blank override path takes precedence over the file path.
    public String getEffectivePath() {
        // For example, an override of "  " trims to empty, so filePath is returned; an override of
        // "/tmp/a" wins over any filePath.
        if (this.pathOverride != null && !this.pathOverride.trim().equals("")) {
            return this.pathOverride;
        }
        return this.filePath;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    @Override
    public String toString() {
        // Joins the callback, headers, tag, file path, media type, URL, options and service with
        // separator strings from StringDecoder, puts a single quote after each of the four string
        // fields and leaves out the path override.
        return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)122, new byte[]{}) + this.callback + StringDecoder.decodeKeyFirst((byte)122, new byte[]{}, new byte[]{}) + this.headers + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)122, new byte[]{}) + this.tag + "'" + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)122) + this.filePath + "'" + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)122, new byte[]{}) + this.mediaType + "'" + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)122) + this.url + "'" + StringDecoder.decodeKeyFirst((byte)122, new byte[]{}, new byte[]{}) + this.options + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)122) + this.service + '}';
    }
    
    public String getFilePath() {
        return this.filePath;
    }
    
    public void setPathOverride(final String pathOverride) {
        this.pathOverride = pathOverride;
    }
    
    public TaskSpec getService() {
        return this.service;
    }
}
