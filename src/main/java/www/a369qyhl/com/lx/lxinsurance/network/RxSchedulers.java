/*
 * Gives a reusable transformer for compose() that is generic, so each call returns one typed to
 * the stream it is applied to.
 */
package www.a369qyhl.com.lx.lxinsurance.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

//切换订阅线程，并在主线程观察结果
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> applySchedulers(){
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the upstream work, such as a network call, on io wherever it
                // appears in the chain, while observeOn affects only what follows it.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
