/*
 * Gathers Rx subscriptions in one CompositeDisposable, so a single clear() disposes all of them
 * while the manager still accepts new ones afterwards.
 */
package www.a369qyhl.com.lx.lxinsurance;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds a presenter's running requests so that they can be cut off together when its view goes.
 */
public class DisposableManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
