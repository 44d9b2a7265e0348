/*
 * A WebView whose only change is turning on nested scrolling at construction, so a nesting parent
 * can react to its scrolls.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that takes part in nested scrolling (e.g. inside a CoordinatorLayout).
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
