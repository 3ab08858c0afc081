package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Owner of the engine's touch coordinates (FlashCoordinate, Vertex).
 */
class atomicArchitecture {
}
