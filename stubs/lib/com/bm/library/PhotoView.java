package com.bm.library;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stand-in for the PhotoView library's zoomable image view, written from this app's image browser
 * (its binding finds it as pv_pic): an ImageView; after enable(), a double tap zooms to 2x and back.
 */
public class PhotoView extends AppCompatImageView {

    private boolean zoomEnabled;
    private final GestureDetector detector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Scales the whole view rather than the image matrix PhotoView uses, and has
                    // no pinch, fling or rotation.
                    float scale = getScaleX() > 1f ? 1f : 2f;
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
            });

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns zooming on. */
    public void enable() {
        zoomEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return zoomEnabled ? detector.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
