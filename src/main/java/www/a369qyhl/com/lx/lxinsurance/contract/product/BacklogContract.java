/*
 * Declares the roles for a paged backlog notice list with a mark-as-read action. The model returns
 * RxJava Observables, one for a list queried with a string map and one for reading a single notice
 * by id. The presenter's load, load-more and readBacklog methods are the entry points. The view
 * has separate callbacks for a first-load error, a load-more error, an empty list and the end of
 * data.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.product;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ReadBacklogBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

public interface BacklogContract {

    interface View extends BaseDataView{

        void showLoadError();

        void showNoMoreData();

        void showEmpty();

        void showNoticeList(List<BacklogListBean.NoticeListBean> data);

        /**
         * position is the row of the notice marked read; readTime is the time the server gives.
         */
        void markNoticeRead(int position,long readTime);

        void dismissMessage();
        
        void showLoadMoreError();

    }

    interface Model{

        Observable<ReadBacklogBean> fetchReadBacklog(int id);

        Observable<BacklogListBean> fetchBacklogList(Map<String,String> params);
    }

    abstract class Presenter extends BasePresenter<BacklogContract.Model,View>{
        /**
         * Takes both the id that fetchReadBacklog needs and the row position that
         * View.markNoticeRead expects.
         */
        public abstract void readBacklog(int id, int position);

        public abstract void loadBacklogList(Map<String,String> params);

        /**
         * Takes the same map type as loadBacklogList, so any paging values have to travel inside
         * that map.
         */
        public abstract void loadMoreBacklogList(Map<String,String> params);
    }
}
