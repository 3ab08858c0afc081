/*
 * Callback that keeps the value from the latest onSuccess so a caller can read it with getResult
 * afterwards. Errors are ignored, so the result stays null if no success arrived.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.media.core.callback.Callback2;

/**
 * 同步请求 数据收集器
 */

class ResultCollector implements Callback2 {
    final RequestManager owner;
    private Object result;

    ResultCollector(RequestManager owner) {
        this.owner = owner;
    }

    public Object getResult() {
        return result;
    }

    @Override
    public void onSuccess(DownloadRequest owner, Object value) {
        this.result = value;
    }

    @Override
    public void onError(DownloadRequest owner, int errorCode, String info) {

    }
}
