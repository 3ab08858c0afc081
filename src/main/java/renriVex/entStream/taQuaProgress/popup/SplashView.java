/*
 * Builds and runs a splash overlay that is placed on a host layout taken from bestMeConstruct. For
 * the configured image type, show() reads values through batOpePriority.paletteCoverFull, turns
 * each layout string into a screen-scaled slot with parseSlot, and adds a background, logo, label
 * text, progress track, progress fill and percent text for every slot that parsed. For any other
 * type, it centers one ImageView that loops bitmaps read from assetDir. Progress moves through
 * progressTask on handler, updateProgress and animateProgress, and play() drives it to 100 before
 * calling finish(). finish() calls releaseInteractionMode(), which stops the animations, drops the
 * handler and empties the host layout, so show() must run first for the handler, slots and
 * animators to exist.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.k5jwz.CacheHolder;
import renriVex.entStream.taQuaProgress.loInline.ConfigHolder;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;
import renriVex.app.util.image.bitmap.BitmapDecoder;
import renriVex.app.common.image.ImageLoader;
import renriVex.sdk.common.prefs.ConfigStore;

public class SplashView {
    private static final String TAG = StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{});
    /**
     * Shared by every instance and only ever set to true in this class. Until it becomes true,
     * show() adds the image views without requesting their bitmaps.
     */
    private static boolean loadImages = false;
    /**
     * The spType value that selects the configured image layout in show(); any other spType gets
     * the centered looping image instead.
     */
    private static String imageSplashType = StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{});
    /**
     * Only the length (5) is used, to size slots. show() uses indices 0 to 4 for the logo, the
     * loading text, the progress track, the progress fill and the percent text.
     */
    private static final String[] LAYOUT_SLOTS = new String[5];
    TextView animatedTextView;
    ObjectAnimator progressAnimator;
    Handler handler;
    private ImageView loadingImage;
    ImageView progressImage;
    ImageView logoImage;
    /**
     * Filled by loadScreenSize() together with screenWidth; parseSlot reads both to compute its
     * scaling ratios.
     */
    private int screenHeight;
    private AnimationDrawable frameAnimation;
    String animatedText;
    private int screenWidth;
    ImageView frameImage;
    private boolean active;
    private RelativeLayout animContainer;
    TextView percentText;
    private AlphaAnimation fadeOutAnimation;
    private AlphaAnimation fadeInAnimation;
    private Animation.AnimationListener fadeOutListener;
    private ViewSizer viewSizer;
    private RelativeLayout rootLayout;
    JSONObject expressionCfg;
    AnimationDrawable resourceAnimation;
    private ValueAnimator textAnimator;
    private RelativeLayout hostLayout;
    ImageView backgroundImage;
    /**
     * show() resets this to true before it builds the views, and finish() clears it. When it is
     * false at attach time, the root layout is not added to the host.
     */
    private boolean showing = true;
    /**
     * Percentage shown by the fill and the percent text. Random steps in updateProgress stop at
     * 99, so 100 comes from play() or from a target value passed in.
     */
    int progress = 0;
    /**
     * Holds the value progress had when play() began, so the final animation can start the fill
     * from that fraction.
     */
    int previousProgress = 0;
    private String loadingLabel = StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{});
    /**
     * Period in milliseconds of one pass of the label's text animator. A configured value of 0 is
     * replaced by the default 400.
     */
    private int textAnimDuration = 400;
    int progressDuration = 250;
    /**
     * Inclusive upper bound of the random step that updateProgress adds when no higher target is
     * given.
     */
    private int maxStep = 5;
    /**
     * Set by parseSlot to the horizontal screen-to-reference ratio and used by scaleSize for text
     * sizes. Every slot uses the same reference width, so each parse writes the same value.
     */
    private double scale = 1.0;
    /**
     * An entry stays null until parseSlot reaches that index with a non-empty value, and show()
     * creates a view only for non-null entries.
     */
    ConfigHolder[] slots = new ConfigHolder[SplashView.LAYOUT_SLOTS.length];
    Runnable progressTask = new ProgressUpdateRunnable(this);
    private String assetDir;
    Activity activity;
    private String spType;

    /**
     * Must run before any parseSlot call, because the slot ratios are computed from these two
     * fields.
     */
    private void loadScreenSize() {
        screenWidth = OrientationManager.getDisplayWidth();
        screenHeight = OrientationManager.getDisplayHeight();
        // Swap the sizes when they do not match the current orientation
        if ((screenWidth >= screenHeight) != OrientationManager.isOrientationLocked()) {
            screenWidth = OrientationManager.getDisplayHeight();
            screenHeight = OrientationManager.getDisplayWidth();
        }
    }

    /**
     * Applies the horizontal ratio to a pixel size; for example, scale 1.5 and size 30 give 45.0f.
     */
    private float scaleSize(int size) {
        return (float) (scale * size);
    }

    /**
     * A target above the current value is taken as is, even beyond 100. Otherwise progress creeps
     * forward by a random 0..maxStep. For example, progress 40 with target 60 becomes 60, and
     * progress 97 with target 10 and a roll of 4 becomes 101, which is clamped to 99.
     */
    final void updateProgress(int targetVal) {

        if (targetVal > progress) {
            progress = targetVal;
        } else {
            int mult = maxStep;

            // nextInt(mult + 1) returns 0..mult inclusive, so a step can be zero and leave
            // progress unchanged.
            int temp = new Random().nextInt(mult + 1);

            progress += temp;

            // Keeps random creeping below 100, so the bar only reads complete once play() sets it.
            if (progress >= 100) {
                progress = 99;
            }
        }

    }

    /**
     * Does nothing before show() creates the handler or after releaseInteractionMode() sets it to
     * null, so no tick is posted in those states.
     */
    private void startProgressTicks() {
        if (handler != null) {
            handler.post(progressTask);
        }
    }

    /**
     * Reuses the existing animation objects and reapplies their 20 ms linear, fill-after settings
     * on each call. show() calls this before it starts fadeInAnimation at its end.
     */
    private void initAlphaAnimation() {
        if (fadeInAnimation == null) fadeInAnimation = new AlphaAnimation(0f, 1.0f);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        if(fadeOutAnimation==null) fadeOutAnimation = new AlphaAnimation(1.0f, 0f);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());

        // The listener is created once per instance and attached again on every call.
        if (fadeOutListener == null) {
            fadeOutListener = new HideAnimationListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeOutListener);
    }

    /**
     * Maps one slot's JSON from reference coordinates to screen pixels. The reference width and
     * height come from a separate configured JSON. Widths and left margins are multiplied by
     * screenWidth / referenceWidth, and heights and bottom margins by screenHeight /
     * referenceHeight, with the casts truncating. For example, reference 720x1280 on a 1080x1920
     * screen gives ratios of 1.5, so a width of 200 becomes 300 and a bottom margin of 101 becomes
     * 151.
     */
    private void parseSlot(String value, int slot) {
        // A null or empty value returns at once and leaves slots[slot] as it was, so no view is
        // built for it on a first show.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        int curHeight = screenHeight;
        int curWidth = screenWidth;
        DebugLogger.info(TAG, StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}) + curHeight + StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}) + curWidth);

        try {

            // Kept in expressionCfg, so the field always holds the last slot JSON that parsed.
            expressionCfg = new JSONObject(value);

            String baseJson = batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity);

            JSONObject json = new JSONObject(baseJson);

            double jsWidth = json.getDouble(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
            double baseHeight = json.getDouble(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
            // curWidth is an int divided by a double, so the ratio keeps its fraction, and the
            // truncation happens only when each field is cast.
            double widthRatio = curWidth / jsWidth;
            double heightRatio = curHeight / baseHeight;
            scale = widthRatio;
            DebugLogger.info(TAG, slot + StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}) + expressionCfg + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68) + scale);
            // The holder is stored before its keys are read. A failure on a later key therefore
            // leaves a non-null holder whose fields keep their defaults, and show() still builds
            // that view.
            slots[slot] = new ConfigHolder();
            slots[slot].width = (int) (expressionCfg.getDouble(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68)) * widthRatio);
            slots[slot].height = (int) (expressionCfg.getDouble(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68)) * heightRatio);
            slots[slot].marginLeft = (int) (expressionCfg.getDouble(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{})) * widthRatio);
            slots[slot].marginBottom = (int) (expressionCfg.getDouble(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68)) * heightRatio);
            // optString is used, so a missing color yields an empty string. show() treats that as
            // white.
            slots[slot].color = expressionCfg.optString(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));
            DebugLogger.info(TAG, String.format(Locale.CHINA, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), slots[slot].width, slots[slot].height, slots[slot].marginLeft, slots[slot].marginBottom));
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) + slot + e.getMessage());
        }
    }

    /**
     * Animates a ViewSizer that wraps progressImage from one int to another over progressDuration.
     * The animator is built only on the first call that finds progressImage present, and later
     * calls just replace the range and restart it. Until progressImage exists, every call does
     * nothing.
     */
    final void animateProgress(int from, int to) {
        try {
            if (progressAnimator == null && progressImage != null) {
                viewSizer = new ViewSizer();
                viewSizer.setView(progressImage);
                progressAnimator = new ObjectAnimator();
                progressAnimator.setTarget(viewSizer);
                progressAnimator.setPropertyName(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                progressAnimator.setDuration(progressDuration);
                progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            }
            if (progressAnimator != null) {
                // setIntValues replaces the previous range, and start() restarts a run already in
                // progress from the new start value.
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
    }

    // Cuts a UTF-8 byte range out of the text
    static String substringBytes(String text, int offset, int length) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = text.getBytes(charset);
        int count = Math.min(length, bytes.length - offset);
        return new String(bytes, offset, count, charset)
                .replaceAll(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}), "");
    }

    /**
     * Ends the splash. If the fill animator exists and progress was not already 100, ticks stop
     * and the fill animates from its current fraction to the full slot 3 width, with
     * WidthAnimatorListener added to the same animator. Otherwise the percent text and fill jump
     * to 100 and finish() runs at once. Any exception also leads to finish().
     */
    public void play() {
        try {
            // previousProgress has to be saved before progress is set to 100, because the start
            // width of the final animation is derived from it.
            int prevProgress = previousProgress = progress;
            progress = 100;
            if (progressAnimator != null && prevProgress != 100) {
                if (handler != null) {
                    // Removing pending ticks first stops progressTask from changing progress while
                    // the final animation runs.
                    handler.removeCallbacks(progressTask);
                }
                DebugLogger.info(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) + previousProgress + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68) + progress);

                ConfigHolder imgParam = slots[3];
                // Without the fill slot there is no full width to animate to, so the splash is
                // closed at once.
                if (imgParam == null) {
                    DebugLogger.error(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));
                    finish();
                    return;
                }

                // For example, a slot width of 600 with previousProgress 40 animates from 240 to
                // 600.
                progressAnimator.setIntValues((int) (imgParam.width / 100.0 * previousProgress), imgParam.width);
                progressAnimator.addUpdateListener(new WidthAnimatorListener(this));
                progressAnimator.start();
            } else {
                if (handler != null) {
                    handler.removeCallbacks(progressTask);
                }
                if (percentText != null) {
                    percentText.setText(progress + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                }

                // Setting the layout width directly and calling requestLayout shows a full bar
                // without animating, just before finish().
                if (slots[3] != null) {
                    progressImage.getLayoutParams().width = slots[3].width;
                    progressImage.requestLayout();
                }
                DebugLogger.info(TAG, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                finish();
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
            finish();
        }
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public boolean isActive() {
        return active;
    }

    public RelativeLayout getHostLayout() {
        return hostLayout;
    }

    /**
     * Only stores the arguments; views, handler and animations are created later by show().
     */
    public SplashView(Activity activity,String assetDir,String spType) {
        this.assetDir=assetDir;
         this.activity=activity;
         this.spType = spType;
    }

    /**
     * Marks the splash as not showing and then releases every animation, the handler and the host
     * layout's views.
     */
    final void finish() {
        showing = false;

        DebugLogger.info(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));
        releaseInteractionMode();
    }

    /**
     * Looks up a bitmap in the ImageLoader cache first, then in the bytes returned by
     * bestMeConstruct.fraSePersistence. Bytes that decode are cached and passed to the callback.
     * Bytes that do not decode fall back to an asset whose name has the first match of a fixed
     * pattern removed. When no bytes exist, the method only logs and the callback is never called,
     * so the view stays empty.
     */
    private void showImage(String clipartName, int width, int height,BitmapCallback syncCallback) {
        Bitmap bitmap = ImageLoader.getInstance(activity).getBitmap(clipartName);
        if (bitmap == null) {

            byte[] clipart = bestMeConstruct.fraSePersistence(clipartName);

            if (clipart != null) {
                bitmap = BitmapDecoder.decodeByteArray(clipart, 0, clipart.length, 0, 0);
                if (bitmap != null) {

                    // Caching under clipartName makes the next call for the same name return from
                    // the first lookup.
                    ImageLoader.getInstance(activity).cacheBitmap(clipartName, bitmap);
                    syncCallback.onBitmapLoaded(bitmap);
                    DebugLogger.info(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) + bitmap.toString());
                } else {
                    AssetManager assetManager = activity.getAssets();
                    try {

                        InputStream is = assetManager.open(clipartName.replaceFirst(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), ""));

                        if (is == null) {
                            DebugLogger.info(TAG, clipartName + StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}));
                            return;
                        }
                        bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap == null) {
                            DebugLogger.info(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) + clipartName);
                        }
                        // The callback is called even when decodeStream returned null, so
                        // callbacks receive null for an unreadable asset.
                        syncCallback.onBitmapLoaded(bitmap);
                        return;
                    } catch (IOException e) {
                        DebugLogger.debug(TAG, e.getMessage());
                        return;
                    }
                }
            } else {

                DebugLogger.info(TAG, StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}));
                return;
            }
        }
        syncCallback.onBitmapLoaded(bitmap);
    }

    /**
     * Builds the overlay for the current spType, attaches it to the host layout and starts the
     * matching animation. Repeated calls reuse rootLayout and handler, but clear and rebuild the
     * child views.
     */
    public void show(){

        // A non-empty stored value that matches none of four fixed strings (case ignored) switches
        // image loading on.
        String contentStr = ConfigStore.getString(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), "");

        String spx=batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));

        if (!TextUtils.isEmpty(contentStr)) {
            if (!StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}).equalsIgnoreCase(contentStr) && !StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}).equalsIgnoreCase(contentStr) && !StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}).equalsIgnoreCase(contentStr) && !StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}).equalsIgnoreCase(contentStr)) {
                loadImages = true;
            }
        }

        // Image loading is also switched on whenever spx differs from a fixed value. When it
        // matches and images are still off, the frame-animation path further down runs instead.
        if (!StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}).equalsIgnoreCase(spx)) {
            loadImages = true;
        }

        // active is set before the activity check, so an early return on a finishing activity
        // leaves it true until releaseInteractionMode().
        active = true;
        CacheHolder.put(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));

        // Screen sizes must be known before parseSlot runs below, because every slot ratio divides
        // them.
        loadScreenSize();

        showing = true;
        initAlphaAnimation();
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }
        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }

        // Clears the views of any earlier show() so a repeated call does not stack duplicates.
        rootLayout.removeAllViews();

        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so show() has to run on a thread
            // that has one.
            handler = new Handler();
        }

        if (imageSplashType.equals(spType)) {
            try {
                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                rootLayout.setLayoutParams(rootParams);
                rootLayout.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                backgroundImage = new ImageView(activity);
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String bgPath = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}), activity);
                // With no background path, a configured color (or a default when null) fills the
                // view. An unparsable color makes Color.parseColor throw, and the outer catch then
                // skips every remaining view.
                if (TextUtils.isEmpty(bgPath)) {
                    String bgColor = batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity);
                    String color = bgColor == null ? StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) : bgColor;
                    backgroundImage.setBackgroundColor(Color.parseColor(color));
                } else {
                    DebugLogger.info(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) + bgPath);
                    // When loadImages is false the view is still added, just without a bitmap.
                    if (loadImages) {
                        showImage(bgPath, screenWidth, screenHeight, new DrawableBitmapCallback(this));
                    }
                }
                rootLayout.addView(backgroundImage, bgParams);

                String logoPath = batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity);
                if (!TextUtils.isEmpty(logoPath)) {
                    // The logo slot is parsed only when a logo path is set, so slots[0] stays null
                    // without one on a first show.
                    parseSlot(batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity), 0);
                }
                if (slots[0] != null) {
                    logoImage = new ImageView(activity);
                    RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    ConfigHolder logoSlot = slots[0];
                    logoParams.width = logoSlot.width;
                    logoParams.height = logoSlot.height;
                    logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    logoParams.setMargins(logoSlot.marginLeft, 0, 0, logoSlot.marginBottom);
                    if (loadImages) {
                        showImage(logoPath, logoParams.width, logoParams.height, new SplashLogoCallback(this));
                    }
                    rootLayout.addView(logoImage, logoParams);
                }

                loadingLabel = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), activity);
                animatedText = batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity);
                String textSlot = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), activity);
                String textDuration = batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity);
                String textSize = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), activity);
                // A non-numeric duration makes Integer.parseInt throw, which the outer catch
                // handles by skipping the rest of the layout.
                if (!StringUtils.isEmpty(textDuration)) {
                    textAnimDuration = Integer.parseInt(textDuration);
                }
                if (textAnimDuration == 0) {
                    textAnimDuration = 400;
                }
                if (textSlot != null) {
                    parseSlot(textSlot, 1);
                }
                if (loadingLabel == null) {
                    loadingLabel = StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{});
                }
                if (slots[1] != null) {
                    int size;
                    // The default size is half the slot's already-scaled height, and scaleSize
                    // scales it again. For example, a reference height of 40 with height ratio 1.5
                    // gives 60, so the size is 30, and scale 1.5 gives 45 px.
                    if (StringUtils.isEmpty(textSize)) {
                        size = slots[1].height / 2;
                    } else {
                        size = Integer.parseInt(textSize);
                    }
                    TextView labelView = new TextView(activity);
                    labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    labelView.getPaint().setFakeBoldText(true);
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(size));
                    labelView.setText(loadingLabel);
                    RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    labelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    labelParams.setMargins(0, 0, 0, slots[1].marginBottom);
                    animatedTextView = new TextView(activity);
                    animatedTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    animatedTextView.getPaint().setFakeBoldText(true);
                    animatedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(size));
                    animatedTextView.setText(animatedText);
                    int textColor;
                    // A missing or unparsable slot color falls back to white, and the same color
                    // is used for both text views.
                    if (!StringUtils.isEmpty(slots[1].color)) {
                        try {
                            textColor = Color.parseColor(slots[1].color);
                        } catch (Exception e) {
                            DebugLogger.debug(TAG, e.getMessage());
                            textColor = Color.WHITE;
                        }
                    } else {
                        textColor = Color.WHITE;
                    }
                    animatedTextView.setTextColor(textColor);
                    labelView.setTextColor(textColor);
                    RelativeLayout.LayoutParams animatedParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    animatedParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    animatedParams.addRule(RelativeLayout.RIGHT_OF, labelView.getId());
                    animatedParams.addRule(RelativeLayout.ALIGN_BOTTOM, labelView.getId());
                    // The animator is created only once and only when there is text. It counts
                    // 0..length+1 and repeats forever; for example, "..." counts 0 to 4 every
                    // textAnimDuration ms. ProgressTextListener receives each value.
                    if (textAnimator == null && !TextUtils.isEmpty(animatedText)) {
                        textAnimator = ValueAnimator.ofInt(0, animatedText.length() + 1).setDuration(textAnimDuration);
                        textAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        textAnimator.addUpdateListener(new ProgressTextListener(this));
                    }
                    rootLayout.addView(labelView, labelParams);
                    rootLayout.addView(animatedTextView, animatedParams);
                }

                String progressBgPath = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), activity);
                String progressBgSlot = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), activity);
                String initialProgress = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}), activity);
                if (!StringUtils.isEmpty(progressBgSlot)) {
                    parseSlot(progressBgSlot, 2);
                }
                // An empty configured value is replaced by a fixed default, and a value that
                // cannot be parsed leaves progress unchanged.
                String progressValue = StringUtils.isEmpty(initialProgress)
                        ? StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}) : initialProgress;
                try {
                    progress = Integer.parseInt(progressValue);
                } catch (Exception e) {
                    DebugLogger.debug(TAG, e.getMessage());
                }
                String progressPath = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}), activity);
                // The fill slot is parsed whenever the path is non-null, even when it is empty.
                if (progressPath != null) {
                    parseSlot(batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity), 3);
                }
                if (slots[2] != null) {
                    ImageView progressBg = new ImageView(activity);
                    progressBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progressBgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    ConfigHolder progressBgConfig = slots[2];
                    progressBgParams.width = progressBgConfig.width;
                    progressBgParams.height = progressBgConfig.height;
                    progressBgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The track is aligned to the bottom with left and bottom margins from slot 2,
                    // and its width and height override MATCH_PARENT.
                    progressBgParams.setMargins(progressBgConfig.marginLeft, 0, 0, progressBgConfig.marginBottom);
                    if (loadImages) {
                        showImage(progressBgPath, progressBgParams.width, progressBgParams.height, new BitmapOrColorCallback(this, progressBg));
                    }
                    rootLayout.addView(progressBg, progressBgParams);
                }
                if (slots[3] != null) {
                    progressImage = new ImageView(activity);
                    progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    ConfigHolder progressConfig = slots[3];
                    // The initial fill covers progress percent of the slot width; for example, 600
                    // at progress 25 gives 150.
                    progressParams.width = (int) (progressConfig.width / 100.0 * progress);
                    progressParams.height = progressConfig.height;
                    progressParams.setMargins(progressConfig.marginLeft, 0, 0, progressConfig.marginBottom);
                    progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (loadImages) {
                        showImage(progressPath, progressParams.width, progressParams.height, new BitmapImageSetter(this));
                    }
                    rootLayout.addView(progressImage, progressParams);
                }

                String percentSlot = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68), activity);
                String percentSize = batOpePriority.paletteCoverFull(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity);
                if (percentSlot != null) {
                    parseSlot(percentSlot, 4);
                }
                if (slots[4] != null) {
                    RelativeLayout.LayoutParams percentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    percentParams.width = slots[4].width;
                    percentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    percentParams.setMargins(slots[4].marginLeft, 0, 0, slots[4].marginBottom);
                    percentText = new TextView(activity);
                    percentText.setText(progress + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                    percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            scaleSize(StringUtils.isEmpty(percentSize) ? slots[4].height : Integer.parseInt(percentSize)));
                    percentText.setGravity(Gravity.CENTER);
                    int percentColor;
                    if (!StringUtils.isEmpty(slots[4].color)) {
                        try {
                            percentColor = Color.parseColor(slots[4].color);
                        } catch (Exception e) {
                            DebugLogger.debug(TAG, e.getMessage());
                            percentColor = Color.WHITE;
                        }
                    } else {
                        percentColor = Color.WHITE;
                    }
                    percentText.setTextColor(percentColor);
                    rootLayout.addView(percentText, percentParams);
                }
            } catch (Exception e) {
                DebugLogger.debug(TAG, e.getMessage());
            }
        }
        else {
            if (loadingImage == null) {

                DebugLogger.debug(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));
                loadingImage = new ImageView(activity);
            }
            // Converts 80 or 160 dp to pixels, with +0.5 rounding to the nearest pixel; for
            // example, density 2.0 gives 160 or 320 px.
            int dim = (int) (activity.getResources().getDisplayMetrics().density * (StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}).equals(spType) ? 80.0F : 160.0F) + 0.5F);
             RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(dim,dim);
            llp.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingImage.setLayoutParams(llp);
            rootLayout.addView(loadingImage);
        }
        // When the host layout is null, the root is never attached, but the fade-in and animations
        // below still start.
        hostLayout = bestMeConstruct.getRootLayout();
        if(hostLayout!=null) {
            if (showing) {
                DebugLogger.info(TAG, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                hostLayout.addView(rootLayout);
                rootLayout.setVisibility(View.VISIBLE);
                // Runs when spx matches the fixed value and images have not been loaded yet. It
                // sets loadImages so later calls skip this path, hides the root, and shows a
                // full-screen black container with a frame animation. The frames are drawable
                // resources named in a delimited configured list, and each lasts time ms.
                if (StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}).equalsIgnoreCase(spx)&& !loadImages) {
                    loadImages = true;

                    rootLayout.setVisibility(View.INVISIBLE);

                    if (hostLayout != null) {

                        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        RelativeLayout.LayoutParams rlLayoutParamAttachListenPanelBG = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                        frameImage = new ImageView(activity);
                        resourceAnimation = new AnimationDrawable();
                        // The per-frame duration stays 0 when the value is absent, empty or not
                        // numeric.
                        int time = 0;

                        String stime = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}));
                        if (stime != null) {
                            try {
                                if (!"".equals(stime)) {
                                    time = Integer.parseInt(stime);
                                }
                            } catch (Exception e) {
                                DebugLogger.debug(TAG, e.getMessage());
                                time = 0;
                            }
                        }

                        List<Integer> list = new ArrayList<>();
                        String frams = batOpePriority.paletteCoverFull(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                        DebugLogger.info(TAG, StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}) + frams);
                        if (frams != null && !"".equals(frams)) {
                            String[] ss = frams.split(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
                            for (String string : ss) {
                                // Each name is resolved to a drawable resource id in the app's own
                                // package, in list order.
                                list.add(activity.getResources().getIdentifier(string, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}), activity.getPackageName()));
                            }
                        }
                        int w1 = 0;
                        while (w1 < list.size()) {
                            Drawable bgDrawable = activity.getResources().getDrawable(list.get(w1), null);
                            bgDrawable.setBounds(0,0,frameImage.getWidth(),frameImage.getHeight());
                            resourceAnimation.addFrame(bgDrawable, time);
                            w1++;
                        }
                        DebugLogger.info(TAG,StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68)+list.size());

                        frameImage.setImageDrawable(resourceAnimation);

                        ViewTreeObserver vto = frameImage.getViewTreeObserver();
                        // SplashLayoutListener is registered before the view is attached, so it
                        // fires on the first layout pass of frameImage.
                        vto.addOnGlobalLayoutListener(new SplashLayoutListener(this));

                        animContainer = new RelativeLayout(activity);
                        animContainer.setBackgroundColor(Color.BLACK);
                        frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        animContainer.addView(frameImage, frameParams);
                        hostLayout.addView(animContainer, rlLayoutParamAttachListenPanelBG);

                    }
                }
            }
            else {
                // With showing already cleared, nothing is attached and only the image flag is
                // set.
                loadImages = true;
                DebugLogger.info(TAG, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -68));
            }
        }
        // The fade-in runs even when the root was not attached or was left invisible above.
        rootLayout.startAnimation(fadeInAnimation);

        // For the image type, the text animator and the progress ticks start. The ticks repost
        // through progressTask until play() or releaseInteractionMode() removes them.
        if(StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}).equals(spType)) {
            try {
                if (textAnimator != null) {
                    textAnimator.start();
                }
                startProgressTicks();
            } catch (Exception e) {
                DebugLogger.info(TAG, StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
        else {
            try {
                // The frame animation is built once per instance from every file listed in
                // assetDir, at 30 ms a frame and looping. Later calls restart it without reading
                // the assets again, because releaseInteractionMode() stops it but keeps it.
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    String[] imageNames = activity.getAssets().list(assetDir);
                    for (int i = 0; i < imageNames.length; i++) {
                        Bitmap bm = BitmapFactory.decodeStream(activity.getAssets().open(assetDir + File.separator + imageNames[i]));
                        BitmapDrawable bd = new BitmapDrawable(bm);
                        frameAnimation.addFrame(bd, 30);
                    }
                    frameAnimation.setOneShot(false);
                    loadingImage.setBackgroundDrawable(frameAnimation);
                }
                DebugLogger.info(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -68, new byte[]{}));
                frameAnimation.start();
            }
            catch (Exception e) {
                DebugLogger.info(TAG, StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Stops every animation this class started and cancels pending ticks. The text animator,
     * progress animator and handler are set to null, so the next show() or animateProgress call
     * creates them again. Then active is cleared.
     */
    public void releaseInteractionMode() {
        if (rootLayout != null) {
            rootLayout.clearAnimation();
        }
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
        if (textAnimator != null) {
            textAnimator.cancel();
            textAnimator = null;
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        if (resourceAnimation != null) {
            resourceAnimation.stop();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (handler != null) {
            handler.removeCallbacks(progressTask);
            handler = null;
        }
        if (hostLayout != null) {
            // Removes every child of the host layout, including views this class did not add.
            hostLayout.removeAllViews();
        }
        active = false;
    }
}
