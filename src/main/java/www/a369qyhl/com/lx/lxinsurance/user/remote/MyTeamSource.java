/*
 * Loads a page of the member's team list. fetchTeamList forwards the user id, page number, page
 * size and name to MemberApi.getTeamList, then composes the call with
 * RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyTeamContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamListBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class MyTeamSource extends BaseSource implements MyTeamContract.Model {

    @NonNull
    public static MyTeamSource create() {
        return new MyTeamSource();
    }

    /**
     * The arguments keep this order when passed on. name may be null or empty and is forwarded
     * untouched, and the paging values get no range check.
     */
    @Override
    public Observable<MyTeamListBean> fetchTeamList(int userId, int pageNo, int pageSize, String name) {
        return ApiClient
                .createService(MemberApi.class,"https://www.insurer.example")
                .getTeamList(userId,pageNo,pageSize,name)
                .compose(RxSchedulers.<MyTeamListBean>applySchedulers());
    }
}
