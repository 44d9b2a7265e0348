/*
 * Base fragment that mirrors the base screen: it inflates and binds its layout, runs the presenter
 * hook before view setup, and forwards the lazy first display to onLazyInit. Every BaseView call
 * except the liveness check is delegated to the hosting BaseCompatActivity, so the fragment must
 * live inside one.
 */
package www.a369qyhl.com.lx.lxinsurance.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;

/**
 * Base of all fragments: inflates getLayoutId(), binds the views and calls initView(view, state)
 * in onCreateView; onLazyInit(state) runs once, when the fragment is first shown.
 */
public abstract class BaseCompatFragment extends SupportFragment {

    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the attaching context is an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is attached before initView so that setup code can use it.
        initPresenter();
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views because the view hierarchy is dropped here while the fragment
        // instance may live on and get a new view.
        unbinder.unbind();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onLazyInit(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * The first load: runs once, when the fragment is first visible.
     */
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The MVP base creates and attaches its presenter here, before initView.
     */
    protected void initPresenter() {
    }

    public void startNewActivity(Class<?> cls) {
        startNewActivity(cls, null);
    }

    /**
     * Assumes the host is a BaseCompatActivity; any other host throws a ClassCastException here
     * and in the other delegating methods below.
     */
    public void startNewActivity(Class<?> cls, Bundle bundle) {
        ((BaseCompatActivity) activity).startNewActivity(cls, bundle);
    }

    public void showToast(String msg) {
        ((BaseCompatActivity) activity).showToast(msg);
    }

    public void showLoading(String msg) {
        ((BaseCompatActivity) activity).showLoading(msg);
    }

    public void hideLoading() {
        ((BaseCompatActivity) activity).hideLoading();
    }

    public boolean isViewActive() {
        // True only while the fragment is added and its view exists, so callers that check it
        // ignore results arriving after onDestroyView.
        return isAdded() && getView() != null;
    }

    public void showNetworkError() {
        ((BaseCompatActivity) activity).showNetworkError();
    }
}
