/*
 * Contract for a view that shows progress: it identifies the view, reports when it is gone, and
 * updates its progress and visibility.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.targets;

import android.view.View;

public interface ViewTarget
{
    int getTargetId();
    
    View getView();
    
    boolean isCleared();
    
    boolean updateProgress(final int p0);
    
    void setVisibility(final int p0);
}
