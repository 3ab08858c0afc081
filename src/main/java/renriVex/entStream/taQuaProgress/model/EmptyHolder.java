/*
 * Declares a public class with no fields or methods.
 */
package renriVex.entStream.taQuaProgress.model;

public class EmptyHolder {

}
