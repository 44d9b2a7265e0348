package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.AccountSettingContract;
import www.a369qyhl.com.lx.lxinsurance.utils.LoginManager;

/**
 * 账户设置逻辑
 */

public class UserPresenter extends AccountSettingContract.Presenter {


    @Override
    public void onViewAttached() {
    }

    @NonNull
    public static UserPresenter newInstance() {
        return new UserPresenter();
    }

    @Override
    public void loadSetting() {
        // The switch shows the current login state each time the setting is loaded.
        if(LoginManager.getInstance().isLogin()){
            view.setChecked(true);
        }else{
            view.setChecked(false);
        }
    }

    @Override
    public void saveSetting() {
        view.showAccount(LoginManager.getInstance().getAccount());
    }

    @Override
    protected AccountSettingContract.Model createModel() {
        // This presenter reads only from LoginManager, so it has no model.
        return null;
    }
}
