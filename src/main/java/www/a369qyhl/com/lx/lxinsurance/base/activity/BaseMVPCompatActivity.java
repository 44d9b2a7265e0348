/*
 * Adds a presenter to the base screen: it is built and attached in the initPresenter hook and
 * detached in onDestroy before the base teardown runs.
 */
package www.a369qyhl.com.lx.lxinsurance.base.activity;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Base of the screens with a presenter: it is created and attached before initData() and
 * detached when the screen is destroyed.
 */
public abstract class BaseMVPCompatActivity<P> extends BaseCompatActivity {

    protected P presenter;

    @NonNull
    public abstract BasePresenter createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        BasePresenter basePresenter = createPresenter();
        // Unchecked cast: createPresenter must return an instance of P, otherwise later uses of
        // presenter fail with a ClassCastException.
        presenter = (P) basePresenter;
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so that the presenter stops touching the view before the
        // bindings are released.
        if (presenter != null) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroy();
    }
}
