/*
 * Asks the platform media scanner to index one file. The constructor opens a connection, the
 * connected callback requests a scan of the file's absolute path, and the completion callback
 * closes the connection.
 */
package renriVex.entStream.taQuaProgress.ovSuspend;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanConnector implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scanConnection;
    private File scannedFile;

    public MediaScanConnector(Context context, File scannedFile){
        this.scannedFile = scannedFile;
        scanConnection = new MediaScannerConnection(context, this);
        scanConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanConnection.scanFile(scannedFile.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnecting here ends the connection after its single scan.
        scanConnection.disconnect();
    }
}
