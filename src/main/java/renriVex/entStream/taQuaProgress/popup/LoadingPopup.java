/*
 * Shows a full-screen loading overlay on an activity that takes no focus or touches, and later
 * removes it. show() builds the view tree once and reuses it: a root layout holds a container, and
 * the container holds an ImageView. It then posts a PopupShowTask to the activity's content view
 * and fades the container in. If mode equals a decoded string, it spins one asset image; otherwise
 * it plays every file in an asset folder as frames. hide() clears the animations and dismisses the
 * popup, and the two methods share their state through the fields.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class LoadingPopup {
   /**
    * In spinner mode this is a 180dp box with an asset background; otherwise it fills the screen.
    * It is created once and never reset, so the first show() call decides its layout for later
    * calls.
    */
   private RelativeLayout container;
   private AlphaAnimation fadeInAnimation;
   /**
    * Built from the asset folder on the first frame-mode show() and reused afterwards, so the
    * folder is listed and decoded only once.
    */
   private AnimationDrawable frameAnimation;
   private ImageView imageView;
   private RelativeLayout rootLayout;
   /**
    * show() sets this to true and hide() sets it to false, before either method checks the
    * activity or popup.
    */
   boolean visible = true;
   /**
    * Created lazily in show() and handed to PopupShowTask through this object.
    */
   PopupWindow popupWindow;
   private String mode;
   private Activity activity;
   private String assetPath;
   private Animation.AnimationListener animationListener;
   private AlphaAnimation fadeOutAnimation;


   public LoadingPopup(Activity activity, String assetPath, String mode) {
      this.assetPath = assetPath;
      this.activity = activity;
      this.mode = mode;
   }

   /**
    * Creates each animation only once but sets its properties on every call. Both fades run for 20
    * ms, and fill-after keeps their final alpha. Only the fade-out gets the
    * FinishAnimationListener.
    */
   private void initAnimations() {
      if (fadeInAnimation == null) {
         fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
      }
      fadeInAnimation.setFillAfter(true);
      fadeInAnimation.setDuration(20L);
      fadeInAnimation.setInterpolator(new LinearInterpolator());
      if (fadeOutAnimation == null) {
         fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
      }
      fadeOutAnimation.setFillAfter(true);
      fadeOutAnimation.setDuration(20L);
      fadeOutAnimation.setInterpolator(new LinearInterpolator());
      if (animationListener == null) {
         animationListener = new FinishAnimationListener(this);
      }
      fadeOutAnimation.setAnimationListener(animationListener);
   }

   /**
    * visible is cleared first, so the flag changes even when one of the early returns below skips
    * the dismissal.
    */
   public void hide() {
      visible = false;
      DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
            StringDecoder.decodeWithTrailingKey(new byte[]{},
                  new byte[]{}, (byte) 76));
      // Returns early if the popup was never created or is already dismissed.
      if (popupWindow == null || !popupWindow.isShowing()) {
         return;
      }
      DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
            StringDecoder.decodeWithLeadingKey((byte) 76,
                  new byte[]{}, new byte[]{}));
      // Leaves the popup alone when there is no activity or it is finishing.
      if (activity == null || activity.isFinishing()) {
         return;
      }
      DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
            StringDecoder.decodeWithLeadingKey((byte) 76,
                  new byte[]{},
                  new byte[]{}));
      // Stops the running animations before dismissing. Any exception is logged with its message
      // instead of being thrown to the caller.
      try {
         clearAnimations();
         popupWindow.dismiss();
      } catch (Exception e) {
         DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
               StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 76, new byte[]{}) + e.getMessage());
      }
   }

   public void clearAnimations() {
      if (container != null) {
         container.clearAnimation();
      }
      if (imageView != null) {
         imageView.clearAnimation();
      }
   }

   public boolean isShowing() {
      return popupWindow != null && popupWindow.isShowing();
   }

   /**
    * initAnimations() runs before the activity check, so the animations exist even when show()
    * returns early.
    */
   public void show() {
      visible = true;
      initAnimations();
      if (activity == null || (activity != null && activity.isFinishing())) {
         return;
      }
      if (rootLayout == null) {
         rootLayout = new RelativeLayout(activity);
      }
      // -1 is MATCH_PARENT, so the root fills the popup.
      RelativeLayout.LayoutParams paramsAll = new RelativeLayout.LayoutParams(-1, -1);
      rootLayout.setLayoutParams(paramsAll);
      if (imageView == null) {
         DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
               StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 76));
         imageView = new ImageView(activity);
      }
      float density = activity.getResources().getDisplayMetrics().density;
      // Converts dp to px, and the +0.5 rounds before the int cast. At density 2.0 a matching mode
      // gives 80*2+0.5 = 160.5, so 160 px; any other mode gives 160*2+0.5 = 320.5, so 320 px.
      int sizePx = (int) ((StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 76).equals(mode)
            ? 80.0f : 160.0f) * density + 0.5f);
      RelativeLayout.LayoutParams paramsImage = new RelativeLayout.LayoutParams(sizePx, sizePx);
      paramsImage.addRule(RelativeLayout.CENTER_IN_PARENT);
      imageView.setLayoutParams(paramsImage);
      if (StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 76).equals(mode)) {
         if (container == null) {
            try {
               container = new RelativeLayout(activity);
               // For example, at density 1.5 this is 180*1.5+0.5 = 270.5, so 270 px.
               int containerSize = (int) (density * 180.0f + 0.5f);
               RelativeLayout.LayoutParams backgroundParam = new RelativeLayout.LayoutParams(containerSize, containerSize);
               container.setLayoutParams(backgroundParam);
               InputStream baseIn = activity.getAssets()
                     .open(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 76, new byte[]{}));
               if (baseIn == null) {
                  DebugLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 76, new byte[]{}),
                        StringDecoder.decodeWithLeadingKey((byte) 76,
                              new byte[]{}, new byte[]{}));
               } else {
                  Bitmap baseBitmap = BitmapFactory.decodeStream(baseIn);
                  BitmapDrawable drawable = new BitmapDrawable(baseBitmap);
                  container.setBackground(drawable);
                  // backgroundParam is the same object already set on the container, so the
                  // centering rule still applies when layout runs.
                  backgroundParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                  rootLayout.addView(container);
                  container.addView(imageView);
               }
            } catch (Exception e) {
               DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}), e.getMessage());
            }
         }
      } else {
         // Frame mode uses a full-screen container, and the image is centred by paramsImage.
         if (container == null) {
            container = new RelativeLayout(activity);
            container.setLayoutParams(paramsAll);
            rootLayout.addView(container);
            container.addView(imageView);
         }
      }

      // Reused on later calls, so every call shows the same rootLayout.
      if (popupWindow == null) {
         popupWindow = new PopupWindow(rootLayout, -1, -1);
      }
      // Showing is deferred to the content view's message queue through PopupShowTask. If the
      // content view is not found, nothing is posted.
      View v = activity.getWindow().findViewById(android.R.id.content);
      if (v != null) {
         v.post(new PopupShowTask(this, v));
      }
      // The popup takes no focus or touches, so input still reaches the activity underneath.
      popupWindow.setFocusable(false);
      popupWindow.setOutsideTouchable(false);
      popupWindow.setTouchable(false);
      // Fades the container from alpha 0 to 1 over 20 ms.
      container.startAnimation(fadeInAnimation);

      if (StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 76).equals(mode)) {

         try {
            // In this mode assetPath names a single image file, which is decoded again on every
            // show().
            Bitmap baseBitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetPath));
            imageView.setImageBitmap(baseBitmap);
            // The pivot is at the image's centre, and each full turn takes 900 ms.
            Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(900);
            rotate.setFillAfter(true);
            rotate.setRepeatCount(Animation.INFINITE); // 反复执行
            rotate.setRepeatMode(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator()); //不停顿

            imageView.startAnimation(rotate);
         } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
                  StringDecoder.decodeWithTrailingKey(new byte[]{},
                        new byte[]{}, (byte) 76) + e.getMessage());
         }
      } else {

         try {
            if (frameAnimation == null) {
               frameAnimation = new AnimationDrawable();
               // Here assetPath is a folder. Each file becomes a 30 ms frame in list order, so 20
               // files give a 600 ms loop, and an empty folder gives no frames.
               String[] fileNames = activity.getAssets().list(assetPath);
               for (int i = 0; i < fileNames.length; i++) {
                  Bitmap tempBitmap = BitmapFactory.decodeStream(
                        activity.getAssets().open(assetPath + File.separator + fileNames[i]));
                  BitmapDrawable tempDrawable = new BitmapDrawable(tempBitmap);
                  frameAnimation.addFrame(tempDrawable, 30);
               }
               frameAnimation.setOneShot(false);
               // The drawable is attached only when it is first built, because later calls reuse
               // the one already on the image.
               imageView.setBackgroundDrawable(frameAnimation);
            }

            DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
                  StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 76));
            // Restarts the looping frame animation on every show().
            frameAnimation.start();
         } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 76, new byte[]{}, new byte[]{}),
                  StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 76) + e.getMessage());
         }
      }

   }
}
