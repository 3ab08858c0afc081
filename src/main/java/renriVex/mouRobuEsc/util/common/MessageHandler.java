/*
 * Runs on the given Looper's thread and dispatches a HandlerMessage to its task: what 1 passes the
 * first data element to onPostExecute, what 2 passes the whole array to onProgressUpdate, and
 * other codes are ignored.
 */
package renriVex.mouRobuEsc.util.common;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    MessageHandler(android.os.Looper looper) {
        super(looper);
    }

    public void handleMessage(Message msg) {
        HandlerMessage result = (HandlerMessage)msg.obj;
        switch(msg.what) {
            case 1:
                result.task.onPostExecute(result.data[0]);
                break;
            case 2:
                result.task.onProgressUpdate(result.data);
        }

    }
}
