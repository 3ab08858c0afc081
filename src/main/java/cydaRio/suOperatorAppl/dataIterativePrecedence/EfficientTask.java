/*
 * Runnable that captures six values at construction and, when run, forwards them in the same order
 * to the static hardFram.efficientDirectiveGrou; since all are final primitives or a String, later
 * changes elsewhere cannot alter them.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class EfficientTask implements Runnable {
    final String name;
    final int level;
    final int mode;
    final boolean flag;
    final float scale;
    final boolean enabled;

    EfficientTask(String str, int i, int i2, boolean z, float f, boolean z2) {
        this.name = str;
        this.level = i;
        this.mode = i2;
        this.flag = z;
        this.scale = f;
        this.enabled = z2;
    }


    @Override
    public void run() {
        hardFram.efficientDirectiveGrou(this.name, this.level, this.mode, this.flag, this.scale, this.enabled);
    }
}
