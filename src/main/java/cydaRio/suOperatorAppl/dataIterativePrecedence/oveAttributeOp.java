/*
 * Declares one native method that maps a String to an int; its library must be loaded first.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

public class oveAttributeOp {
    public static native int deImagCom(String str);
}
