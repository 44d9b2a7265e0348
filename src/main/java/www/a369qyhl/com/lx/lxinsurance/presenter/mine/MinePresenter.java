/*
 * Only provides a model: createModel forwards to createMineModel, which returns
 * UserCenterSource.create(). The presenter has no loading logic of its own, and onViewAttached
 * does nothing.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.mine;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.MineBaseContract;
import www.a369qyhl.com.lx.lxinsurance.user.UserCenterSource;

public class MinePresenter extends MineBaseContract.Presenter {


    @NonNull
    public static MinePresenter newInstance() {
        return new MinePresenter();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    protected MineBaseContract.Model createModel() {
        return createMineModel();
    }

    protected MineBaseContract.Model createMineModel() {
        return UserCenterSource.create();
    }
}
