/*
 * Builds and opens a share chooser on the main thread from whatever ShareState holds at that
 * moment, so values set afterwards miss this launch. Text and subject become extras. The file path
 * becomes the data Uri when ShareManager.toShareUri can resolve it. A successful start records the
 * time and sets ShareManager.shareLaunched, which reportShareResult later reads and clears.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class LaunchShareTask implements Runnable {
    LaunchShareTask() {
        super();
    }

    @Override
    public void run() {
        String text = ShareState.getText();
        String subject = ShareState.getSubject();
        String filePath = ShareState.getFilePath();
        DebugLogger.info(StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }), StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }) + text + StringDecoder.decode(new byte[] {  }, (byte) -21, new byte[] {  }) + subject + StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21) + filePath);
        try {
            Intent i = new Intent(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21));
            if(!TextUtils.isEmpty(text)) {
                i.setType(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21));
                i.putExtra(StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }), text);
            }

            if(!TextUtils.isEmpty(subject)) {
                i.setType(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21));
                i.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21), subject);
            }

            // The Uri step comes last so that setDataAndType replaces any type set for text or
            // subject, and a file share keeps the type given with its Uri.
            Uri uri = ShareManager.toShareUri(ShareManager.activity, filePath);
            if(uri != null) {
                i.setDataAndType(uri, StringDecoder.decode(new byte[] {  }, (byte) -21, new byte[] {  }));
                i.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21), uri);
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                // read the FileProvider Uri.
                i.addFlags(1);
            }

            Intent intent = Intent.createChooser(i, null);
            ShareManager.activity.startActivity(intent);
            // Reached only when startActivity did not throw; on an exception neither the time nor
            // the flag changes, so no result is reported.
            ShareManager.setLastShareTime(System.currentTimeMillis());
            ShareManager.shareLaunched = true;
        }
        catch(Exception e) {
            DebugLogger.debug(StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }), StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }) + e.getMessage());
        }
    }
}
