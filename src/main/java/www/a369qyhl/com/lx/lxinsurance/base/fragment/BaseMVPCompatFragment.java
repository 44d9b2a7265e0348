/*
 * Fragment counterpart of the presenter screen base; the presenter's lifetime follows the
 * fragment's view rather than the fragment itself.
 */
package www.a369qyhl.com.lx.lxinsurance.base.fragment;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Base of the fragments with a presenter: created and attached before initView, detached with the
 * fragment's views. createPresenter() may answer null (no presenter).
 */
public abstract class BaseMVPCompatFragment<P> extends BaseCompatFragment {

    protected P presenter;

    @NonNull
    public abstract BasePresenter createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        BasePresenter basePresenter = createPresenter();
        // Unchecked cast; a null result leaves presenter null and nothing is attached.
        presenter = (P) basePresenter;
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView unbinds, and a recreated view gets a fresh presenter
        // in the next onCreateView.
        if (presenter != null) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroyView();
    }
}
