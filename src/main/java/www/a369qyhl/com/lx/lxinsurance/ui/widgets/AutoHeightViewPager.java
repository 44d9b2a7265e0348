/*
 * Sizes the pager to its current page: onMeasure measures the view registered for current with an
 * unbounded height, then forces that height on the pager.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * A ViewPager as tall as the page it shows: pages are registered with setObjectForPosition, and
 * updateHeight(position) re-measures for the page now shown.
 */
public class AutoHeightViewPager extends ViewPager {

    private final SparseArray<View> pages = new SparseArray<>();
    /**
     * Starts at 0; if no view is registered for this position, the normal ViewPager measure
     * applies.
     */
    private int current;

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void updateHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            // An UNSPECIFIED height lets the page report its full content height instead of being
            // clipped to the pager's height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // For example, a page that measures 840 px makes the pager exactly 840 px tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
