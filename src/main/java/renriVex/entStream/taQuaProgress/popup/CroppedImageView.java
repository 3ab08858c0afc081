/*
 * Shows a view-sized window cut from a larger source bitmap. setSourceBitmap stores the source and
 * copies it whole, so that copy is what gets drawn first. updateCrop then cuts a new window at the
 * given distances plus the stored offsets, which stay 0 in the shown code, and asks for a redraw.
 * onDraw paints the current window at the view's top-left corner.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class CroppedImageView extends View{

    public CroppedImageView(Context context) {
        this(context, null);
    }

    public CroppedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CroppedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Paint paint = new Paint();

    private int offsetY = 0;
    private int offsetX = 0;
    private Bitmap sourceBitmap;
    private Bitmap cropBitmap;

    // Crops a view-sized window out of the source bitmap, shifted by the given distances
    public void updateCrop(float distanceY, double distanceX){
        // The window size comes from the view size, so nothing is cut until the view is laid out
        // and has a source.
        if ( getHeight() > 0 && getWidth() > 0 && sourceBitmap != null ){
            // Logs the offset, the requested distance, the source size and the view size for each
            // axis.
            DebugLogger.info( StringDecoder.decode( new byte[]{}, (byte)20, new byte[]{} ) , StringDecoder.decode( new byte[]{}, (byte)20, new byte[]{} ) + offsetY + StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)20 ) + distanceY + StringDecoder.decode( (byte)20, new byte[]{}, new byte[]{} ) + sourceBitmap.getHeight() + StringDecoder.decode((byte)20, new byte[]{}, new byte[]{} ) + getHeight());
            DebugLogger.info( StringDecoder.decode( new byte[]{}, (byte)20, new byte[]{} ) , StringDecoder.decode( new byte[]{}, (byte)20, new byte[]{} ) + offsetX + StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)20 ) + distanceX + StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)20 ) + sourceBitmap.getWidth() + StringDecoder.decode((byte)20, new byte[]{}, new byte[]{} ) + getWidth());
            // The window must lie wholly inside the source. Example: a source height of 1000 and a
            // view height of 600 allow distanceY from 0 to 400. A request outside that range
            // leaves the previous crop unchanged.
            if (offsetY+distanceY >= 0 && offsetY+distanceY <= (sourceBitmap.getHeight() - getHeight()) && offsetX+distanceX >= 0 && offsetX+distanceX <= (sourceBitmap.getWidth() - getWidth()))
            {
                // The casts truncate fractional distances toward zero; for example, 12.7 becomes
                // 12.
                cropBitmap = Bitmap.createBitmap( sourceBitmap ,  (int) distanceX + offsetX, (int)distanceY + offsetY, getWidth(), getHeight());

                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropBitmap != null)
            canvas.drawBitmap(cropBitmap, 0.0f, 0, paint);
    }

    public void setSourceBitmap(Bitmap bitmap){
        sourceBitmap = bitmap;
        // Until the first successful updateCrop, the whole source is drawn from the top-left
        // corner.
        cropBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }


}
