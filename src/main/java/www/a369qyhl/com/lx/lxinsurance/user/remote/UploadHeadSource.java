/*
 * Uploads a member's head portrait: uploadHead hands the multipart parts and the user id to
 * MemberApi.uploadHeadPortrait. The call is composed with RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.UploadHeadContract;
import www.a369qyhl.com.lx.lxinsurance.entity.UpLoadHeadBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class UploadHeadSource implements UploadHeadContract.Model {

    @NonNull
    public static UploadHeadSource create() {
        return new UploadHeadSource();
    }

    /**
     * The caller builds the parts list and it is passed on as is. An empty or null list is not
     * rejected here.
     */
    @Override
    public Observable<UpLoadHeadBean> uploadHead(List<MultipartBody.Part> parts, int userId) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .uploadHeadPortrait(parts, userId)
                .compose(RxSchedulers.<UpLoadHeadBean>applySchedulers());
    }
}
