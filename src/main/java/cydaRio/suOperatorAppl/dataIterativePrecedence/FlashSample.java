package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Mutable three-component float sample bound to an ordiClFlash owner; x, y and z all start at
 * zero.
 */
class FlashSample {
    final ordiClFlash owner;
    public float x;
    public float y;
    public float z;

    FlashSample(ordiClFlash particleGenerator) {
        this.owner = particleGenerator;
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }
}
