package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Groups two FlashPointer values and one FlashSample, each created fresh with the same ordiClFlash
 * owner, so no two FlashPair objects share these instances.
 */
class FlashPair {
    final ordiClFlash owner;
    public FlashPointer acceleration;
    public FlashPointer linearAcceleration;
    public FlashSample rotation;

    FlashPair(ordiClFlash particleGenerator) {
        this.owner = particleGenerator;
        this.acceleration = new FlashPointer(particleGenerator);
        this.linearAcceleration = new FlashPointer(particleGenerator);
        this.rotation = new FlashSample(particleGenerator);
    }
}
