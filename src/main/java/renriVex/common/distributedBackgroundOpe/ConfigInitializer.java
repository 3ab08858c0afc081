package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import app.core.services.AppLauncher;
import renriVex.entStream.taQuaProgress.DialogCallbacks;

class ConfigInitializer implements DialogCallbacks {
    ConfigInitializer() {
    }

    @Override
    public void onConfirmed() {
        TaskCoordinator.reportState(StringDecoder.decode((byte) 112, new byte[0], new byte[0]),
                "");
        AppLauncher.showMessage(StringDecoder.decode((byte) 112, new byte[0], new byte[0]));
    }

    @Override
    public void onDismissed() {
        TaskCoordinator.reportState(StringDecoder.decode(new byte[0], new byte[0], (byte) 112),
                "");
        AppLauncher.showMessage(StringDecoder.decode(new byte[0], new byte[0], (byte) 112));
    }

    @Override
    public void onCancelled() {
        TaskCoordinator.reportState(StringDecoder.decode(new byte[0], (byte) 112, new byte[0]),
                "");
        AppLauncher.showMessage(StringDecoder.decode(new byte[0], (byte) 112, new byte[0]));
    }
}
