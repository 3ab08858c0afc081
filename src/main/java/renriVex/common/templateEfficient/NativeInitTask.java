/*
 * Runnable with no state that calls the native paBi when it runs.
 */
package renriVex.common.templateEfficient;

class NativeInitTask implements Runnable {
    @Override
    public void run() {
        AppUiController.paBi();
    }
}
