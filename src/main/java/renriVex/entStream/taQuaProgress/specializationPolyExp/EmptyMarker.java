/*
 * Declares an empty final class with no fields or methods.
 */
package renriVex.entStream.taQuaProgress.specializationPolyExp;

public final class EmptyMarker {}
