/*
 * Builds a title-less Dialog from a layout and shows it at once.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Window;

/**
 * Dialogs built from a layout.
 */
public class DialogUtils {

    /**
     * Builds a dialog showing the layout and shows it.
     */
    public static Dialog createDialog(Context context, @LayoutRes int layoutId) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android refuses window features once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.show();
        // Already showing on return, so the caller only keeps it to dismiss it.
        return dialog;
    }
}
