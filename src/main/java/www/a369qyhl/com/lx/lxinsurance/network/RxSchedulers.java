package www.a369qyhl.com.lx.lxinsurance.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.j;
import io.reactivex.n;
import io.reactivex.o;
import io.reactivex.schedulers.Schedulers;

//切换订阅线程，并在主线程观察结果
public class RxSchedulers {
    /**
     * Results reach subscribers on the Android main thread, so they may update views directly.
     */
    public static <T> o<T, T> applySchedulers(){
        return new o<T, T>() {
            @Override
            public n<T> a(j<T> upstream) {
                return upstream.subscribeOn(Schedulers.b())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
