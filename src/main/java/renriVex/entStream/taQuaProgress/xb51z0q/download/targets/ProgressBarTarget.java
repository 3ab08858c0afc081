/*
 * Shows download progress on a ProgressBar held through the weak reference of ViewTargetBase.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.targets;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends ViewTargetBase
{
    public ProgressBarTarget(final ProgressBar view) {
        super(view);
    }
    
    @Override
    public void applyProgress(final int progress, final View view) {
        // The cast holds because the constructor only accepts a ProgressBar.
        final ProgressBar _view = (ProgressBar)view;
        _view.setProgress(progress);
        _view.invalidate();
    }
}
