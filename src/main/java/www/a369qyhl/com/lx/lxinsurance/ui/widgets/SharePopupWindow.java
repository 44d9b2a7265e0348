/*
 * A full-width bottom popup inflated from popup_share, whose three rows forward taps to a
 * SharePopupListener. The popup registers itself as each row's click listener and maps the row's
 * id to one callback. The caller sets the listener and decides when to dismiss.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import www.a369qyhl.com.lx.lxinsurance.R;

/**
 * The bottom popup for a new avatar: take a photo, choose from the album, or cancel.
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    public interface SharePopupListener {
        void onTakePhoto();

        void onChooseAlbum();

        void onCancel();
    }

    private SharePopupListener listener;

    public SharePopupWindow(Activity activity) {
        // The last argument makes the popup focusable, so it receives key events such as back.
        super(View.inflate(activity, R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_take_photo).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_choose_album).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setListener(SharePopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored. The popup never dismisses itself here.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_take_photo) {
            listener.onTakePhoto();
        } else if (id == R.id.tv_choose_album) {
            listener.onChooseAlbum();
        } else {
            listener.onCancel();
        }
    }
}
