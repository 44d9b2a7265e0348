package www.a369qyhl.com.lx.lxinsurance.contract.mine;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的模块共通Contract
 */

public interface MineBaseContract {
    /**
     * Declares no methods; it only ties the shared Model and View to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface View extends BaseDataView{
    }

    interface Model{
    }
}
