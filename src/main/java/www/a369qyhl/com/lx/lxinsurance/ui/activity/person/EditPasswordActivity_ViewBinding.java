/*
 * Binds EditPasswordActivity's six view fields from its layout and sends taps on bt_editpwd to
 * editPwd through a debouncing listener. unbind nulls those fields, detaches the button's listener
 * and clears the activity reference, so calling it twice throws.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class EditPasswordActivity_ViewBinding implements Unbinder {
    private EditPasswordActivity target;

    /**
     * The button has no field on the activity. This reference exists only so that unbind can
     * remove its listener.
     */
    private View editPwdButton;

    @UiThread
    public EditPasswordActivity_ViewBinding(final EditPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tvEditPwdNote = Utils.findRequiredViewAsType(source, R.id.tv_editpwd_note, "field 'tvEditPwdNote'", TextView.class);
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd, "field 'etOldPwd'", EditText.class);
        target.etNPwd = Utils.findRequiredViewAsType(source, R.id.et_npwd, "field 'etNPwd'", EditText.class);
        target.etRNPwd = Utils.findRequiredViewAsType(source, R.id.et_rnpwd, "field 'etRNPwd'", EditText.class);
        // The description names only a method because this view is used just as a click target. It
        // appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.bt_editpwd, "method 'editPwd'");
        editPwdButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editPwd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPasswordActivity target = this.target;
        // The null target left by an earlier unbind triggers this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEditPwdNote = null;
        target.llAdmin = null;
        target.toolbar = null;
        target.etOldPwd = null;
        target.etNPwd = null;
        target.etRNPwd = null;

        // Removing the listener stops later taps from calling editPwd on an activity whose fields
        // are now null.
        editPwdButton.setOnClickListener(null);
        editPwdButton = null;
    }
}
