/*
 * Mutable 2D point with public coordinates and a fixed parent; the one-argument constructor starts
 * it at (0, 0).
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class Vertex {
    public float posX, posY;
    final atomicArchitecture parent;

    Vertex(atomicArchitecture parent, float x, float y) {
        this.parent = parent;
        this.posX = x;
        this.posY = y;
    }

    Vertex(atomicArchitecture parent) {
        this.parent = parent;
        this.posX = 0;
        this.posY = 0;
    }
}
