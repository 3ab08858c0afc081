/*
 * Empty package-private class with no fields or methods.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

class UnusedMarker{
}
