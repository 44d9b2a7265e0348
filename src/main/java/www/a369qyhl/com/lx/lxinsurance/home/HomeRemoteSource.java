/*
 * Feeds the home screen's recommend contract from the remote host: one call pages through the
 * product combo list and another reads a user's unread count. Each method asks ApiClient for a
 * typed service against the same host string. It then composes the result with
 * RxSchedulers.applySchedulers before handing the Observable back.
 */
package www.a369qyhl.com.lx.lxinsurance.home;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.api.ProductApi;
import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.recommend.ProductRecommendContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class HomeRemoteSource extends BaseSource implements ProductRecommendContract.Model {

    @Override
    public Observable<ProductRecommendListBean> fetchRecommendList(int pageNo, int pageSize) {
        // Page numbers travel as decimal strings, e.g. pageNo 2 and pageSize 10 become "2" and
        // "10". The values are not range-checked here, so zero or negative numbers are sent as
        // given.
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        return ApiClient
                .createService(ProductApi.class, "https://www.insurer.example")
                .getComboList(param)
                .compose(RxSchedulers.<ProductRecommendListBean>applySchedulers());
    }

    @Override
    public Observable<UnreadCountBean> fetchUnreadCount(int userId) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getUnreadCount(userId)
                .compose(RxSchedulers.<UnreadCountBean>applySchedulers());
    }


    /**
     * Returns a fresh instance on each call; no state is kept between requests.
     */
    @NonNull
    public static HomeRemoteSource create() {
        return new HomeRemoteSource();
    }
}
