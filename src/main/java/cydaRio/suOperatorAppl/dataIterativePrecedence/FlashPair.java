package cydaRio.suOperatorAppl.dataIterativePrecedence;

class FlashPair {
    final ordiClFlash owner;
    public FlashPointer first;
    public FlashPointer second;
    public FlashSample sample;

    FlashPair(ordiClFlash particleGenerator) {
        this.owner = particleGenerator;
        this.first = new FlashPointer(particleGenerator);
        this.second = new FlashPointer(particleGenerator);
        this.sample = new FlashSample(particleGenerator);
    }
}
