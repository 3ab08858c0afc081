/*
 * Holds a view only weakly, so a running download never keeps it alive, and every method copes
 * with the view having been collected. Subclasses supply applyProgress to draw the value.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.targets;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTargetBase implements ViewTarget
{
    protected Reference<View> viewRef;
    
    public ViewTargetBase(final View view) {
        this.viewRef = new WeakReference<View>(view);
    }
    
    @Override
    public int getTargetId() {
        final View view = this.viewRef.get();
        if (view == null) {
            // Once the view is collected, the id falls back to this target's own Object hash, so
            // it differs from the id reported while the view lived.
            return super.hashCode();
        }
        return view.hashCode();
    }
    
    @Override
    public View getView() {
        return this.viewRef.get();
    }
    
    @Override
    public boolean isCleared() {
        return this.viewRef.get() == null;
    }
    
    // Only applies the progress on the main thread.
    @Override
    public boolean updateProgress(final int progress) {
        // Returns false off the main thread or once the view is gone, and true only when
        // applyProgress ran.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }
        final View view = this.viewRef.get();
        if (view != null) {
            this.applyProgress(progress, view);
            return true;
        }
        return false;
    }
    
    @Override
    public void setVisibility(final int visibility) {
        // Unlike updateProgress, this does not check the thread; a collected view is silently
        // skipped.
        final View view = this.viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
    
    public abstract void applyProgress(final int p0, final View p1);
}
