/*
 * Passes each share result to the native libraryHarDir only while a current activity exists;
 * results that arrive without one are dropped. The Integer code is unboxed when the task runs.
 */
package renriVex.common.templateEfficient;

import renriVex.entStream.taQuaProgress.share.ShareResultListener;

class LibraryResultListener implements ShareResultListener {
    @Override
    public void onResult(final String name,final Integer code,final String detail) {
        AppUiController.runWhenActive(new Runnable() {
            @Override
            public void run() {
                AppUiController.libraryHarDir(name, code, detail);
            }
        });
    }
}
