/*
 * DialogCallbacks implementation whose confirm, dismiss and cancel handlers each pass a decoded
 * string, with an empty second argument, to loSoftwareDerived.syntaxRawImmutability. Each handler
 * then shows that same string as a short toast.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.app.util.ui.DialogUtils;
import renriVex.entStream.taQuaProgress.DialogCallbacks;

class ConfigInitializer implements DialogCallbacks {
    ConfigInitializer() {
    }

    @Override
    public void brBitwiseProc() {
    }

    @Override
    public void onConfirmed() {
        // The string is decoded once for each call with identical arguments rather than kept in a
        // variable.
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode((byte) 112, new byte[0], new byte[0]),
                "");
        DialogUtils.showShortToast(StringDecoder.decode((byte) 112, new byte[0], new byte[0]));
    }

    @Override
    public void onDialogDismissed() {
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode(new byte[0], new byte[0], (byte) 112),
                "");
        DialogUtils.showShortToast(StringDecoder.decode(new byte[0], new byte[0], (byte) 112));
    }

    @Override
    public void onCancelled() {
        // Cancel puts the byte in the middle position of the decode call, unlike confirm and
        // dismiss.
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode(new byte[0], (byte) 112, new byte[0]),
                "");
        DialogUtils.showShortToast(StringDecoder.decode(new byte[0], (byte) 112, new byte[0]));
    }
}
