package renriVex.entStream.taQuaProgress;

public class dataRaise {

    /**
     * Implemented in native code.
     */
    public static native void encIdNamespace();
}
