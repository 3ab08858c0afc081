/*
 * Base callback whose hooks are all empty, so subclasses override only the events they need.
 */
package renriVex.app.common.image;

import android.view.View;

public abstract class LoadListener {

    // 请求异常回调通知
    public void onError(String url, String errMsg) {}

    public void onViewAttached(View view) {}

    public void onViewDetached(View view) {}

}
