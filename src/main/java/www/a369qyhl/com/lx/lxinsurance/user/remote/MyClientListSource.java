/*
 * Lists the member's clients by passing a caller-built string map to MemberApi.getCustomerList and
 * composing the call with RxSchedulers.applySchedulers. create() returns a new instance each time.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyClientContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class MyClientListSource extends BaseSource implements MyClientContract.Model {

    @NonNull
    public static MyClientListSource create() {
        return new MyClientListSource();
    }

    /**
     * Nothing is added or validated here, so any key the endpoint needs must already be in the
     * map.
     */
    @Override
    public Observable<MyClientBean> fetchClientList(Map<String, String> param) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getCustomerList(param)
                .compose(RxSchedulers.<MyClientBean>applySchedulers());
    }
}
