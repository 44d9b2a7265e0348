/*
 * The contract presenters use to drive a screen: messages, a blocking wait dialog, a liveness
 * check before delivering results, a network error notice, and navigation.
 */
package www.a369qyhl.com.lx.lxinsurance.base;

import android.os.Bundle;

/**
 * What every presenter may call on its view; the base activity and fragment answer all of it.
 */
public interface BaseView {

    void showToast(String msg);

    /**
     * Shows the wait dialog with the given message.
     */
    void showLoading(String msg);

    /**
     * Closes the wait dialog.
     */
    void hideLoading();

    /**
     * True while the view can still take results.
     */
    boolean isViewActive();

    void showNetworkError();

    /**
     * The shown implementations accept a null bundle and then attach no extras.
     */
    void startNewActivity(Class<?> cls, Bundle bundle);
}
