package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamListBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的团队Contract
 */

public interface MyTeamContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadTeamList(int userId, String keyword);

        /**
         * Takes no page: the presenter keeps the next page number.
         */
        public abstract void loadMoreTeam(int userId, String keyword);
    }

    interface View extends BaseDataView {
        void showTeamList(List<MyTeamItemBean> itemList);

        void showTeamInfo(MyTeamListBean myTeamInfoBean);

        void showLoadMoreError();

        void showLoadError();

        void showNoMoreData();

        void showEmpty();
    }

    interface Model {
        /**
         * Needs a page number and a page size that the presenter methods never receive, so the
         * presenter fills them in.
         */
        Observable<MyTeamListBean> fetchTeamList(int userId, int pageNo, int pageSize, String keyword);
    }
}
