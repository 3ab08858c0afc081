/*
 * Mutable holder whose public x, y and z are read and written directly, tied to its ordiClFlash.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * One three-axis sensor reading.
 */
class FlashPointer {
    final ordiClFlash owner;
    public float x;
    public float y;
    public float z;

    FlashPointer(ordiClFlash owner) {
        this.owner = owner;
    }
}
