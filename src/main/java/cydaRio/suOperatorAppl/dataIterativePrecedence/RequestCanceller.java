/*
 * Runnable that cancels the pending request whose key matches requestId, removes it from the
 * owner's map and then lets the owner drain its queued tasks.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import java.util.Map;

import cydaRio.suOperatorAppl.request.CancelableRequest;

class RequestCanceller implements Runnable {
    final backgroundPart owner;
    final int requestId;


    RequestCanceller(backgroundPart backgroundpart, int id) {
        owner = backgroundpart;
        requestId = id;
    }

    @Override
    public void run() {
        for (Map.Entry entry : owner.pendingRequests.entrySet()) {
            CancelableRequest request = (CancelableRequest) entry.getValue();
            // Keys are compared through toString and parseInt, so each key has to read as an
            // integer. An entry with a null value is skipped.
            if (request != null && Integer.parseInt(entry.getKey().toString()) == requestId) {
                request.cancel();
                this.owner.pendingRequests.remove(Integer.valueOf(requestId));
                this.owner.drainPendingTasks();
                // Returning here means the loop never advances over the map it has just changed.
                return;
            }
        }
    }
}
