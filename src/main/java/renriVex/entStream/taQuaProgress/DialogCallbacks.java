/*
 * Callbacks an app registers to learn when an app dialog is shown, confirmed, dismissed or
 * cancelled.
 */
package renriVex.entStream.taQuaProgress;

/**
 * 对话框回调接口
 */
public interface DialogCallbacks {
    /**
     * 对话框显示后调用
     */
    void brBitwiseProc();

    /**
     * 确定
     */
    void onConfirmed();

    void onDialogDismissed();

    void onCancelled();
}
