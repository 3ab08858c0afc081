/*
 * Turns engine calls on video players into PlayerTask runnables run on the current activity's UI
 * thread. On that thread they create, drive or remove VideoPlayerView objects kept by id in a
 * shared SparseArray. Each static entry packs its call code, id, optional text and up to four ints
 * into one task. CREATE must run first for an id, since any other call for an unknown id does
 * nothing. A created view reports its state through an IntPairForwarder built on a fresh
 * identifierAssign, whose dispatcher posts work through progDele.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Engine side of the video players: the engine's entries that make and drive the players by its id
 * (on the UI thread), and their state changes that go to the engine on its thread.
 */
class identifierAssign {
    interface Dispatcher {
        void dispatch(Runnable task);
    }

    /**
     * Posts through progDele, so a task is dropped when the top activity is not a Poster.
     */
    final Dispatcher dispatcher = new Dispatcher() {
        @Override
        public void dispatch(Runnable task) {
            progDele.post(task);
        }
    };

    /**
     * Shared by every task and keyed by the engine's player id; it is read and written only inside
     * task runs.
     */
    static final SparseArray<VideoPlayerView> players = new SparseArray<>();

    /**
     * Call codes stored in PlayerTask.call and switched on in run.
     */
    private static final int CREATE = 0, FILE = 1, URL = 2, RECT = 3, START = 4, PAUSE = 5, RESUME = 6,
            STOP = 7, SEEK = 8, REMOVE = 9;

    static void createVideoPlayer(int id) {
        runOnUi(new PlayerTask(CREATE, id, null, 0, 0, 0, 0));
    }

    static void setVideoFilePath(int id, String path) {
        runOnUi(new PlayerTask(FILE, id, path, 0, 0, 0, 0));
    }

    static void setVideoUrl(int id, String url) {
        runOnUi(new PlayerTask(URL, id, url, 0, 0, 0, 0));
    }

    static void setVideoRect(int id, int x, int y, int width, int height) {
        runOnUi(new PlayerTask(RECT, id, null, x, y, width, height));
    }

    static void startVideo(int id) {
        runOnUi(new PlayerTask(START, id, null, 0, 0, 0, 0));
    }

    static void pauseVideo(int id) {
        runOnUi(new PlayerTask(PAUSE, id, null, 0, 0, 0, 0));
    }

    static void resumeVideo(int id) {
        runOnUi(new PlayerTask(RESUME, id, null, 0, 0, 0, 0));
    }

    /** Stops a playing video; the engine is told (state 2). */
    static void stopVideo(int id) {
        runOnUi(new PlayerTask(STOP, id, null, 0, 0, 0, 0));
    }

    static void seekVideo(int id, int millis) {
        // The seek position travels in field a, and b to d stay zero.
        runOnUi(new PlayerTask(SEEK, id, null, millis, 0, 0, 0));
    }

    static void removeVideoPlayer(int id) {
        runOnUi(new PlayerTask(REMOVE, id, null, 0, 0, 0, 0));
    }

    private static void runOnUi(Runnable task) {
        // Needs a current activity. runOnUiThread runs the task at once when already on the UI
        // thread, and otherwise queues it.
        progDele.getCurrentActivity().runOnUiThread(task);
    }

    /** One engine call on a player, run on the UI thread. */
    static class PlayerTask implements Runnable {
        /**
         * RECT carries x, y, width and height in a to d, and SEEK carries milliseconds in a. Other
         * calls leave them zero.
         */
        final int call, id, a, b, c, d;
        final String text;

        PlayerTask(int call, int id, String text, int a, int b, int c, int d) {
            this.call = call;
            this.id = id;
            this.text = text;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public void run() {
            // Looked up before the branch, so CREATE can replace it and the other calls can stop
            // on a missing id.
            VideoPlayerView view = players.get(id);
            if (call == CREATE) {
                // in the GL view's FrameLayout parent, as applyLayout sets FrameLayout params
                performanceModem activity = (performanceModem) progDele.getCurrentActivity();
                view = new VideoPlayerView(activity, id);
                view.setStateListener(new IntPairForwarder(new identifierAssign()));
                // Registered before it is added to the layout, so later tasks for this id find it.
                players.put(id, view);
                ((FrameLayout) activity.getGlView().getParent()).addView(view);
                return;
            }
            // Every call except CREATE is ignored for an id that has no player yet or has been
            // removed.
            if (view == null) {
                return;
            }
            switch (call) {
                case FILE:
                    view.setVideoPath(text);
                    break;
                case URL:
                    view.setVideoUrl(text);
                    break;
                case RECT:
                    view.setLayout(a, b, c, d);
                    break;
                case START:
                    view.start();
                    break;
                case PAUSE:
                    view.pause();
                    break;
                case RESUME:
                    view.resume();
                    break;
                case STOP:
                    // STOP maps to suspend, while only REMOVE calls stopPlayback, so after STOP
                    // the view stays in players.
                    view.suspend();
                    break;
                case SEEK:
                    view.seekTo(a);
                    break;
                case REMOVE:
                    // Stops playback, drops the id from the map, then detaches the view from
                    // whichever parent holds it.
                    view.stopPlayback();
                    players.remove(id);
                    ((ViewGroup) view.getParent()).removeView(view);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports a player's state code to the engine, keyed by the same player id.
     */
    static native void videoStateChanged(int playerId, int state);
}
