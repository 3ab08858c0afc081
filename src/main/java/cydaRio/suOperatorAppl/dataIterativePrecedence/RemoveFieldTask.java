/*
 * Runnable that removes one FormEditText, looked up by id, from both lifetimeAudi.views and
 * lifetimeAudi.container, then logs.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class RemoveFieldTask implements Runnable {
    final int fieldId;


    RemoveFieldTask(int id) {
        fieldId = id;
    }

    @Override
    public void run() {
        FormEditText filterEditText = (FormEditText) lifetimeAudi.views.get(fieldId);
        // An id with no entry does nothing at all, so running the task twice is harmless.
        if (filterEditText != null) {
            lifetimeAudi.views.remove(fieldId);
            lifetimeAudi.container.removeView(filterEditText);
            DebugLogger.debug(lifetimeAudi.logTag, StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
        }
    }
}
