/*
 * A TextView whose text is always drawn underlined.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An underlined text, shown where a tap opens more.
 */
public class DownLineTextView extends TextView {

    public DownLineTextView(Context context) {
        this(context, null);
    }

    public DownLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR-ing adds the underline while keeping the paint's existing flags.
        getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
