/*
 * Declares three native engine entries, each taking a setting name plus an int value, an int
 * index, or a grouped set of values.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Engine entry points (native) for named settings.
 */
class hardFram {
    static native void customRvalueBusiness(String name, int value);

    static native void intInitializationCo(String name, int index);

    static native void efficientDirectiveGrou(String name, int level, int mode, boolean flag, float scale, boolean enabled);
}
