/*
 * Runnable that looks up a FormEditText by id in lifetimeAudi.views and applies the stored
 * variation code through setInputVariation. When no view is found for the id, nothing changes.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class SetOpaqueTask implements Runnable {
    final int id;
    final int variant;

    SetOpaqueTask(int i, int i2) {
        this.id = i;
        this.variant = i2;
    }


    @Override
    public void run() {
        FormEditText formEditText = (FormEditText) lifetimeAudi.views.get(this.id);
        if (formEditText != null) {
            formEditText.setInputVariation(this.variant);
        }
    }
}
