/*
 * Shows a video from an asset or a URI in a SurfaceView placed at a chosen box on screen, and
 * drives it through the MediaController interface. currentState is what the MediaPlayer has
 * reached, while targetState is what callers last asked for; start and pause record it even before
 * the player is ready. Setting a path or URL stores the source and calls openVideo, which builds a
 * new player and prepares it in the background; the listener objects made in field initializers
 * get its callbacks. applyLayout sizes the surface and sets frame margins, and onMeasure reports
 * that size. stateListener is told of changes with playerId and a code: 0 from start and resume, 1
 * from pause, 2 from suspend.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl {
	
	String tag = VideoPlayerView.class.getSimpleName();
	
	private Uri uri;
	/**
	 * Buffering percentage, set to 0 by openVideo; getBufferPercentage returns it only while a
	 * player exists.
	 */
	int bufferPercent;
	/**
	 * Seek position in milliseconds held while the player cannot seek yet; seekTo and
	 * setVisibility set it, and setUri and a direct seek put it back to 0.
	 */
	int seekWhenPrepared;
	// Prefix removed from paths passed to setVideoPath
	private static final String pathPrefix = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-101, new byte[] {});
	
	/**
	 * isInPlaybackState treats ERROR, IDLE and PREPARING as not ready, so player calls go through
	 * only in PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED.
	 */
	private static final int STATE_ERROR = -1; 
	private static final int STATE_IDLE = 0; 
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2; 
	private static final int STATE_PLAYING = 3; 
	private static final int STATE_PAUSED = 4; 
	private static final int STATE_PLAYBACK_COMPLETED = 5;
	
	int currentState = STATE_IDLE; 
	int targetState = STATE_IDLE;
	
	SurfaceHolder surfaceHolder = null; 
	MediaPlayer mediaPlayer = null; 
	MediaPlayer.OnPreparedListener preparedListener;
	MediaPlayer.OnErrorListener errorListener;
	
	/**
	 * Video size in pixels; 0 means not known yet, and then applyLayout and onMeasure use the
	 * requested box instead.
	 */
	int videoWidth = 0;
	int videoHeight = 0;
	protected HostActivity context = null;
	/**
	 * Box from the last setLayout call, kept so updateLayout can return to it after full screen.
	 */
	protected int layoutX = 0;
	protected int layoutY = 0;
	protected int layoutWidth = 0;
	protected int layoutHeight = 0;
	/**
	 * Results of applyLayout: frame margins and surface size, which onMeasure also reports.
	 */
	protected int marginLeft = 0;
	protected int marginTop = 0;
	protected int displayWidth = 0;
	protected int displayHeight = 0;
	/**
	 * The full-screen box always starts at 0,0; its size is the last nonzero pair passed to
	 * setFullScreen.
	 */
	protected boolean fullScreen = false;
	protected int fullScreenWidth = 0;
	protected int fullScreenHeight = 0;
	int playerId = 0;
	/**
	 * Cached duration in milliseconds; -1 means not known.
	 */
	private int duration;
	/**
	 * True when the view was made INVISIBLE while playing, so the next other visibility starts
	 * playback again.
	 */
	private boolean resumeOnShow = false;
	/**
	 * fromAsset picks whether openVideo opens assetPath from the assets or opens uri.
	 */
	private boolean fromAsset = false;
	private String assetPath = null;
	private boolean keepAspectRatio = false;
	
	/**
	 * These listeners are attached to every new MediaPlayer in openVideo.
	 */
	protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);
	MediaPlayer.OnPreparedListener internalPreparedListener = new VideoPreparedListener(this);
	private MediaPlayer.OnCompletionListener completionListener = new PlaybackCompletionListener(this);
	private MediaPlayer.OnErrorListener internalErrorListener = new VideoErrorListener(this);
	private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);
	IntPairListener stateListener;
	
	SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

	public VideoPlayerView(HostActivity context, int playerId) {
		super(context);
		this.playerId = playerId;
		this.context = context;
		initVideoView();
	}

	/**
	 * Requests the push-buffer surface type that MediaPlayer output needs on older Android
	 * versions; newer versions set it by themselves.
	 */
	private void initVideoView() {
		videoWidth = 0;
		videoHeight = 0;
		getHolder().addCallback(surfaceCallback);
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setFocusable(true);
		setFocusableInTouchMode(true);
		currentState = STATE_IDLE;
		targetState = STATE_IDLE;
	}

    /**
     * Returns without effect until a surface holder exists and the source matching fromAsset is
     * set.
     */
    final void openVideo() {
        if (surfaceHolder == null) {
            return;
        }
        if (fromAsset) {
            if (assetPath == null) {
                return;
            }
        } else {
            if (uri == null) {
                return;
            }
        }
        // A broadcast built from decoded strings goes out before this view takes over playback.
        Intent i = new Intent(StringDecoder.decodeKeyFirst((byte) -101, new byte[] {}, new byte[] {}));
        i.putExtra(StringDecoder.decodeKeyFirst((byte) -101, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -101, new byte[] {}));
        context.sendBroadcast(i);
        // Drops any old player but keeps targetState, so a start or pause asked for earlier is not
        // lost.
        releasePlayer(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // -1 marks the duration as not known for the new source.
            duration = -1;
            bufferPercent = 0;
            if (fromAsset) {
                // Assets are read through a file descriptor with offset and length, since an asset
                // can be a region inside the package file.
                AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } else {
                mediaPlayer.setDataSource(context, uri);
            }
            // Preparation finishes later on a callback; until then the state is PREPARING and
            // isInPlaybackState returns false.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException ex) {
        	DebugLogger.error(tag, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-101) + uri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        } catch (IllegalArgumentException ex) {
        	DebugLogger.error(tag, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-101) + uri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        return;
    }	
    
	/**
	 * Clears the pending seek and the known video size first, so layout uses the requested box
	 * until the new size arrives.
	 */
	private void setUri(Uri uri, Map<String, String> headers) {
		this.uri = uri;
		seekWhenPrepared = 0;
		videoWidth = 0;
		videoHeight = 0;
		openVideo();
		requestLayout();
		invalidate();
	}

	/**
	 * Does nothing without a player; targetState is cleared only when asked, so openVideo can keep
	 * a pending request.
	 */
	final void releasePlayer(boolean cleartargetstate) {
	    if (mediaPlayer != null) {
	        mediaPlayer.reset();
	        mediaPlayer.release();
	        mediaPlayer = null;
	        currentState = STATE_IDLE;
	        if (cleartargetstate) {
	            targetState  = STATE_IDLE;
	        }
	    }
	}
	
	public void setStateListener(IntPairListener stateListener) {
		this.stateListener = stateListener;
	}
	
	/**
	 * Acts only from PAUSED with a ready player; unlike start it never touches targetState.
	 */
	public void resume() {
		if (isInPlaybackState() && currentState == STATE_PAUSED) {
			mediaPlayer.start();
			currentState = STATE_PLAYING;
			if (stateListener != null) {
				stateListener.onStateChanged(playerId, 0);
			}
		}
	}

	/**
	 * Applies the box at once even while fullScreen is set, and stores it for updateLayout.
	 */
	public void setLayout(int layoutX, int layoutY, int layoutWidth, int layoutHeight) {
		this.layoutX = layoutX;
		this.layoutY = layoutY;
		this.layoutWidth = layoutWidth;
		this.layoutHeight = layoutHeight;
		applyLayout(layoutX, layoutY, layoutWidth, layoutHeight);
	}

	@Override
	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}


	@Override
	public int getCurrentPosition() {
	    if (isInPlaybackState()) {
	        return mediaPlayer.getCurrentPosition();
	    } 
	    else {
	        return 0;
	    }
	}
	
	/**
	 * A positive value is cached; a 0 or negative one is fetched again on the next call. Outside a
	 * playback state the cache goes back to -1.
	 */
	@Override
	public int getDuration() {
	    if (isInPlaybackState()) {
	        if (duration > 0) {
	            return duration;
	        }
	        duration = mediaPlayer.getDuration();
	        return duration;
	    }
	    duration = -1;
	    return duration;
	}

	/**
	 * Full screen uses a box at 0,0 of the stored full-screen size; otherwise the last setLayout
	 * box is used.
	 */
	public void updateLayout() {
		if (fullScreen) {
			applyLayout(0, 0, fullScreenWidth, fullScreenHeight);
		} else {
			applyLayout(layoutX, layoutY, layoutWidth, layoutHeight);
		}
	}

	/**
	 * Releases the player but leaves targetState unchanged.
	 */
	public void stopPlayback() {
		releasePlayer(false);
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		preparedListener = l;
	}

	@Override
	public boolean isPlaying() {
	    return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	public void setKeepAspectRatio(boolean keepAspectRatio) {
		this.keepAspectRatio = keepAspectRatio;
		updateLayout();
	}

	/**
	 * EXACTLY takes the spec size, AT_MOST caps dimension at it, and UNSPECIFIED keeps dimension;
	 * for example dimension 800 under AT_MOST 600 gives 600.
	 */
	public int measureDimension(int dimension, int measureSpec) {
	    int result = dimension;
	    int specMode = MeasureSpec.getMode(measureSpec);
	    int specSize = MeasureSpec.getSize(measureSpec);
	    switch (specMode) {
	    case MeasureSpec.EXACTLY:
	        result = specSize;
	        break;
	    case MeasureSpec.AT_MOST:
	        result = Math.min(dimension, specSize);
	        break;
	    case MeasureSpec.UNSPECIFIED:
	    }
	    return result;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (videoWidth == 0 || videoHeight == 0) {
			setMeasuredDimension(layoutWidth, layoutHeight);
		} else {
			setMeasuredDimension(displayWidth, displayHeight);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			if (isPlaying()) {
				pause();
			} else if (currentState == STATE_PAUSED) {
				resume();
			}
			break;
		default:
		}
		return true;
	}

	/**
	 * Stops and releases a playing player, clearing both states, then reports code 2; a paused or
	 * unready player is left alone.
	 */
	public void suspend() {
		if (isInPlaybackState()) {
			if (mediaPlayer.isPlaying()) {
				stopPlayer();
				if (stateListener != null) {
					stateListener.onStateChanged(playerId, 2);
				}
			}
		}
	}

	@Override
	public void pause() {
		if (isInPlaybackState()) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				currentState = STATE_PAUSED;
				if (stateListener != null) {
					stateListener.onStateChanged(playerId, 1);
				}
			}
		}
		targetState = STATE_PAUSED;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		errorListener = listener;
	}

	/**
	 * Acts only when the mode changes; a zero width or height keeps the previous full-screen size,
	 * so setFullScreen(true, 0, 0) reuses the last one.
	 */
	public void setFullScreen(boolean isfull, int w, int h) {
		if (fullScreen != isfull) {
			fullScreen = isfull;
			if (w != 0 && h != 0) {
				fullScreenWidth = w;
				fullScreenHeight = h;
			}
			updateLayout();
		}
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getBufferPercentage() {
		if (mediaPlayer != null) {
			return bufferPercent;
		}
		return 0;
	}

	@Override
	public void seekTo(int i) {
	    if (isInPlaybackState()) {
	        mediaPlayer.seekTo(i);
	        seekWhenPrepared = 0;
	    } 
	    else {
	        seekWhenPrepared = i;
	    }
	}

	@Override
	public void setVisibility(int visibility) {
		if (visibility == View.INVISIBLE) {
			resumeOnShow = isPlaying();
			if (resumeOnShow) {
				seekWhenPrepared = getCurrentPosition();
			}
		} else if (resumeOnShow) {
			start();
			resumeOnShow = false;
		}
		super.setVisibility(visibility);
	}
	
	@Override
	public void start() {
		if (isInPlaybackState()) {
			mediaPlayer.start();
			currentState = STATE_PLAYING;
			if (stateListener != null) {
				stateListener.onStateChanged(playerId, 0);
			}
		}
		targetState = STATE_PLAYING;
	}

	public boolean isInPlaybackState() {
		return (mediaPlayer != null && currentState != STATE_ERROR
				&& currentState != STATE_IDLE && currentState != STATE_PREPARING);
	}

	/**
	 * Strips pathPrefix once; a path that then starts with the decoded marker is opened as a URI,
	 * any other as an asset path, and both are also parsed into uri.
	 */
	public void setVideoPath(String path) {
		if (path.startsWith(pathPrefix)) {
			path = path.substring(pathPrefix.length());
		}
		if (path.startsWith(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-101))) {
			fromAsset = false;
			setUri(Uri.parse(path), null);
		} 
		else {
			assetPath = path;
			fromAsset = true;
			setUri(Uri.parse(path), null);
		}
	}

	/**
	 * Always opens the string as a URI and leaves assetPath as it was.
	 */
	public void setVideoUrl(String url) {
		fromAsset = false;
		setUri(Uri.parse(url), null);
	}

	/**
	 * Unlike releasePlayer this calls stop instead of reset and always clears targetState.
	 */
	public void stopPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = STATE_IDLE;
			targetState = STATE_IDLE;
		}
	}

	/**
	 * Seeks to 0 and plays without notifying stateListener, and does nothing when the player is
	 * not ready.
	 */
	public void restart() {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(0);
			mediaPlayer.start();
			currentState = STATE_PLAYING;
			targetState = STATE_PLAYING;
		}
	}

	// Places the surface in the given box; with keepAspectRatio the video is scaled to fit and centered.
	public void applyLayout(int layoutX, int layoutY, int layoutWidth, int layoutHeight) {
		// Until the video size is known the surface fills the box.
		if (videoWidth == 0 || videoHeight == 0) {
			marginLeft = layoutX;
			marginTop = layoutY;
			displayWidth = layoutWidth;
			displayHeight = layoutHeight;
		} else {
			// A zero box width or height uses the video's own size at the box origin instead.
			if (layoutWidth != 0 && layoutHeight != 0) {
				if (keepAspectRatio) {
					// Cross-multiplying compares aspect ratios without division. A 1920x1080 video
					// in a 1000x1000 box gives 1920000 > 1080000, so width is the limit: 1000
					// wide, 1000*1080/1920 = 562 high after integer division, and the top margin
					// is layoutY + 219.
					if (videoWidth * layoutHeight > layoutWidth * videoHeight) {
						displayWidth = layoutWidth;
						displayHeight = (int) (layoutWidth * videoHeight / videoWidth);
					} else {
						displayHeight = layoutHeight;
						displayWidth = (int) (layoutHeight * videoWidth / videoHeight);
					}
					marginLeft = layoutX + (layoutWidth - displayWidth) / 2;
					marginTop = layoutY + (layoutHeight - displayHeight) / 2;
				} 
				else {
					marginLeft = layoutX;
					marginTop = layoutY;
					displayWidth = layoutWidth;
					displayHeight = layoutHeight;
				}
			} 
			else {
				marginLeft = layoutX;
				marginTop = layoutY;
				displayWidth = videoWidth;
				displayHeight = videoHeight;
			}
		}
		// The fixed size sets the surface buffer; WRAP_CONTENT params with top-left gravity and
		// margins place the view in its FrameLayout.
		getHolder().setFixedSize(displayWidth, displayHeight);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = marginLeft;
		params.topMargin = marginTop;
		params.gravity = Gravity.TOP | Gravity.LEFT;
		setLayoutParams(params);
	}

}
