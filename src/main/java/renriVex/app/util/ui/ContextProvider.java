/*
 * Keeps a static stack of activities that callers push and remove, and finishes them from the top,
 * by class, all but one class, or all at once. It also posts window-flag changes to each tracked
 * activity on its UI thread. exitApp has two paths. One finishes everything, notifies registered
 * callbacks, kills the processes named after the package and exits the VM. The other finishes and
 * removes the tasks but leaves the process running. Callbacks are held per instance, while the
 * stack is shared by all instances.
 */
package renriVex.app.util.ui;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
* Activity Manager
*/
@SuppressLint("NamingConventionWarning")
public final class ContextProvider {
    /**
     * The stack is static, so every instance sees and changes the same stack; the last element is
     * treated as the top.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87);
    /**
     * Listeners are notified in registration order, and a listener added twice is kept once.
     */
    private Set<CompletionCallback> listeners = new LinkedHashSet<CompletionCallback>();
    
    /**
     * Returns null, not an empty iterator, when the list is null or empty; getAppProcessIds checks
     * for this.
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context appContext) {
        final ActivityManager manager = (ActivityManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87));
        final List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
        if (processInfos != null && !processInfos.isEmpty()){
            return processInfos.iterator();
        }
        return null;
    }
    
    /**
     * Uses an exact name match, so only processes named exactly like the package are collected,
     * never ones with a suffix after the name.
     */
    private static List<Integer> getAppProcessIds(Context context){
        List<Integer> pids = new ArrayList<Integer>();
        
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = getRunningProcesses(context);
        if (iterator != null) {
            final String appname = context.getPackageName();
            
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo app = iterator.next();
                
                if (app.processName.equals(appname)) {
                    pids.add(app.pid);
                }
            }
        }
        
        return pids;
    }
    
    public void exitApp(Context appContext, boolean onlyClearTask) {
        DebugLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87));
        if (onlyClearTask == false) {
            try {
                // The order matters: activities are finished and callbacks are told before any
                // process is killed or the VM exits.
                finishAll();
                notifyListeners();
                
                
                // Don't forget to kill the process!
                List<Integer> pids = getAppProcessIds(appContext);
                for (int pid : pids) {
                    // A pid of 0 is skipped.
                    if (pid != 0) {
                        android.os.Process.killProcess(pid);
                    }
                }
                
                DebugLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87));
                // 彻底杀死该进程,退出Java虚拟机。
                System.exit(0);
            } catch (Exception e) {
                DebugLogger.warn(StringDecoder.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
                // Any exception on this path still ends the VM, but with status -1 instead of 0.
                System.exit(-1);
            }
        } else {
            try {
                // The process stays alive on this path, and failures are only logged.
                finishAllAndRemoveTasks();
                DebugLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87));
            } catch (Exception e) {
                DebugLogger.warn(StringDecoder.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
    
    public void push(Activity task) {
        if (null != task) {
            activityStack.add(task);
        }
    }

    /**
     * clears the keep-screen-on flag on every activity.
     */
    public void clearWindowFlagsAll() {
        try {
            // Each activity gets its own clearer posted to its UI thread; a Throwable ends the
            // loop, so activities after the failing one are skipped.
            for (Activity item : activityStack) {
                item.runOnUiThread(new WindowFlagClearer(this, item));
            }
        } catch (Throwable e) {
            DebugLogger.debug(logTag, e.getMessage());
        }
    }

    //获取栈顶的Activity
    public Activity getTopActivity() {
        if (true == activityStack.isEmpty()) {
            return null;
        }

        return activityStack.lastElement();
    }

    public void removeActivity(Activity task) {
        if (null != task) {
            activityStack.remove(task); //非结束任务，可能要重用。
        }
    }

    public void notifyListeners() {
        DebugLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87));
        for (CompletionCallback c : listeners) {
            c.onComplete();
        }
    }

    //结束栈顶Activity
    public void finishTopActivity() {
        // On an empty stack, lastElement throws NoSuchElementException.
        finishActivity(activityStack.lastElement());
    }

    // 除了该类Activity外，其他的全部finish
    public void finishOtherActivities(Class<?> cls) {
        // This loops over a copy because finishActivity removes entries from the stack during the
        // loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Uses an exact class match, so subclasses of cls are finished too.
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    //查找Activity
    public Activity findActivity(Class<?> cls) {
        // The search starts at the bottom, so the oldest activity of that class is returned.
        for (Activity activity : activityStack) {
            if (true == activity.getClass().equals(cls)) {
                return activity;
            }
        }

        return null;
    }

    // 结束任务
    public void finishAllAndRemoveTasks() {
        DebugLogger.warn(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}));

        // Activities that are already finishing are skipped. If finishAndRemoveTask throws, a
        // plain finish is tried, and a second failure is only logged.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                try {
                    activity.finishAndRemoveTask();
                } catch (Exception e) {
                    try {
                        activity.finish();
                    } catch (Exception e2) {
                        DebugLogger.error(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}) + activity.getClass().getName(), e2);
                    }
                }
            }
        }
        // The stack is emptied whether or not each activity finished, including skipped ones.
        activityStack.clear();
    }

    //结束当前所有Activity
    public void finishAll() {
        DebugLogger.warn(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -87, new byte[]{}));
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    //当前Task Activity数目
    public int getActivityCount() {
        return activityStack.size();
    }
    
    public void applyWindowFlagsToAll() {
        try {
            for (Activity item : activityStack) {
                // One runnable is posted per activity, and a Throwable stops the loop as in
                // clearWindowFlagsAll.
                item.runOnUiThread(new KeepScreenOnRunnable(this, item));
            }
        } catch (Throwable e) {
            DebugLogger.debug(logTag, e.getMessage());
        }
    }

    /**
     * The constructor is package-private; getInstance hands out the instance held by
     * DialogUtilsHelperHolder.
     */
    ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return DialogUtilsHelperHolder.instance;
    }

    /**
     * The activity is removed from the stack before finish, so it stops counting as soon as this
     * returns.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    //结束所有某一类Activity
    public void finishAllOfClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (true == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void addListener(CompletionCallback listener) {
        listeners.add(listener);
    }
}
