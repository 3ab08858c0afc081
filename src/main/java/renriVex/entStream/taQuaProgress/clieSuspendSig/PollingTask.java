/*
 * Updates NetworkMonitor's Wi-Fi flag, then reposts itself on the shared handler 1000 ms later,
 * looping without end.
 */
package renriVex.entStream.taQuaProgress.clieSuspendSig;

class PollingTask implements Runnable {
    @Override
    public void run() {
        // 检查Wi-Fi连接状态
        NetworkMonitor.updateConnectionState();
        // 再次启动这个循环
        NetworkMonitor.handler.postDelayed(this, 1000L);
    }

}
