/*
 * Base for presenters that pairs a view with a model created anew on each attach, and tracks
 * subscriptions so that detach can cancel them.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.DisposableManager;

/**
 * BasePresenter 的作用包括：
 *     通过 disposables 来切断数据流与 View 的联系，防止 View 在已经销毁的情况下继续接收数据流
 *     持有 View 和 Model 的引用
 */
public abstract class BasePresenter<M,V> {

    //disposables in Presenter
    protected DisposableManager disposables = new DisposableManager();

    protected M model;

    protected V view;

    protected abstract M createModel();

    public void attachView(@NonNull V view) {
        model = createModel();
        this.view = view;
        onViewAttached();
    }

    public abstract void onViewAttached();

    /**
     * Clears subscriptions before nulling view and model so callbacks stop arriving; subclasses
     * still check for null because their methods can be called after detach.
     */
    public void detachView() {
        disposables.clear();
        view = null;
        model = null;
    }
}
