/*
 * Lets the user position an image under a fixed square frame and cut out the part inside it. One
 * Matrix holds the image's placement. fitImage resets it to cover the frame whenever the bitmap or
 * the view size changes, drags and pinches add to it, and clip() replays it on an offscreen
 * canvas. The frame is empty until the first onSizeChanged, so fitting waits for both a bitmap and
 * a frame.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Avatar crop view: the picked image under a square frame. Dragging moves the image, pinching
 * scales it, and clip() cuts out what the frame shows.
 */
public class ClipViewLayout extends FrameLayout {
    private final ImageView imageView;
    /**
     * Maps bitmap pixels to view pixels. The ImageView draws with it and clip() reuses it, so the
     * cut-out matches what is on screen.
     */
    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX, lastY;

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the fingers' focus point keeps the spot under them in place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Shows the image behind the uri (file: or content:), scaled so that it covers the frame.
     */
    public void setImageSrc(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode. Both that and an IOException
            // leave no bitmap, and fitImage then does nothing.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        fitImage();
    }

    /**
     * The part of the image inside the frame, at screen size.
     */
    public Bitmap clip() {
        // The view must be laid out first, since the frame is empty before onSizeChanged and a
        // bitmap needs a positive size. The int casts drop fractions.
        Bitmap clipped = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clipped);
        // Shifting by the frame's corner before applying the image matrix puts the frame's
        // top-left at (0,0), so only what lies inside the frame lands on the result. Without an
        // image the result stays transparent.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        return clipped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the frame is a centred square with a margin of a tenth of the narrower side
        float side = Math.min(w, h) * 0.8f;
        // Example: a 720 by 1280 view gives a side of 576 and the frame (72, 352, 648, 928).
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        fitImage();
    }

    private void fitImage() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the frame on both axes and crop the other.
        // Example: a 1000 by 500 bitmap in a 576 frame gives max(0.576, 1.152) = 1.152, so it
        // becomes 1152 by 576.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled image on the frame. With the numbers above and a frame centre of
        // (360, 640), the shift is (-216, 352).
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The detector sees every event first. A drag moves the image only with one finger and
        // while no pinch runs.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            imageView.setImageMatrix(matrix);
        }
        // Recorded on every event, including the first touch, so the first move is measured from
        // where the finger went down.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the frame stays on top of the image.
        canvas.drawRect(frame, framePaint);
    }
}
