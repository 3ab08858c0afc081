/*
 * Mutable 2D point tied to an atomicArchitecture owner: it starts at given coordinates, at the
 * origin, or as a copy of another point's x and y, and set replaces both in place. The copy
 * constructor copies values, so later changes to the source leave the new point unchanged.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class FlashCoordinate {
    final atomicArchitecture owner;
    public float x;
    public float y;

    FlashCoordinate(atomicArchitecture fluxScheduler, float f, float f2) {
        this.owner = fluxScheduler;
        this.x = f;
        this.y = f2;
    }

    void set(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    FlashCoordinate(atomicArchitecture fluxScheduler) {
        this.owner = fluxScheduler;
        this.x = 0.0f;
        this.y = 0.0f;
    }

    FlashCoordinate(atomicArchitecture fluxScheduler, FlashCoordinate fluxPosition) {
        this.owner = fluxScheduler;
        this.x = fluxPosition.x;
        this.y = fluxPosition.y;
    }
}
