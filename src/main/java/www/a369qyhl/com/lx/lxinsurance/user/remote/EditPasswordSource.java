/*
 * Submits a password change. submitPassword packs the user id, the current password and the new
 * one into a string map. It posts that map through MemberApi.changePassword, composed with
 * RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.EditPasswordContract;
import www.a369qyhl.com.lx.lxinsurance.entity.EditPasswordBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class EditPasswordSource implements EditPasswordContract.Model {

    @NonNull
    public static EditPasswordSource create() {
        return new EditPasswordSource();
    }

    @Override
    public Observable<EditPasswordBean> submitPassword(int userId, String pwd, String npwd) {
        // The keys are fixed: userId as a decimal string, password for the current value and
        // npassword for the new one. A null pwd or npwd is stored as a null value, which HashMap
        // allows.
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId + "");
        param.put("password", pwd);
        param.put("npassword", npwd);
        return ApiClient.createService(MemberApi.class, "https://www.insurer.example").changePassword(param).compose(RxSchedulers.<EditPasswordBean>applySchedulers());
    }
}
