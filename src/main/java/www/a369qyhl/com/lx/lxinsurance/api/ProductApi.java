/*
 * Declares product, notice and announcement requests as a Retrofit interface that returns RxJava
 * Observables of parsed beans. Lists are paged by pageNo, plus pageSize for recommendations.
 * Detail, collection and calculator requests take their fields from maps. The recommendation list
 * and the filtered product list share one response type, so both parse into the same list bean.
 */
package www.a369qyhl.com.lx.lxinsurance.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import www.a369qyhl.com.lx.lxinsurance.entity.AgeRangeBean;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CollectProductBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CounterResultBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ReadBacklogBean;

/**
 * Two calls are GETs whose id or page number travel in the URL query; the rest are form-encoded
 * POSTs. The age-range lookup path lacks a leading slash, so it resolves against the base URL's
 * path, while the others start from the host root. Integer maps send their values as decimal text.
 */
public interface ProductApi {

    /**
     * @param pageNo 当前页
     *                产品推荐分页列表
     */
    @FormUrlEncoded
    @POST("/app/combo/recommendList.htm")
    Observable<ProductRecommendListBean> getRecommendList(@Field("pageNo") int pageNo,
                                                   @Field("pageSize") int pageSize);

    /**
     * @param params Map
     *               待办列表
     */
    @FormUrlEncoded
    @POST("/app/noticePageList.htm")
    Observable<BacklogListBean> getNoticeList(@FieldMap Map<String, String> params);


    /**
     * @param id int
     *               更新已读状态
     */
    @FormUrlEncoded
    @POST("/app/updateReadState.htm")
    Observable<ReadBacklogBean> updateReadState(@Field("id") int id);


    /**
     * @param params Map
     *               产品列表
     */
    @FormUrlEncoded
    @POST("/app/combo/list.htm")
    Observable<ProductRecommendListBean> getComboList(@FieldMap Map<String, String> params);



    /**
     * @param params Map
     *                产品详情
     */
    @FormUrlEncoded
    @POST("/app/combo/look.htm")
    Observable<ProductDetailBean> getComboDetail(@FieldMap Map<String, Integer> params);


    /**
     * @param id int
     *                试算年龄范围
     */
    @GET("app/combo/trialCalculator.htm")
    Observable<AgeRangeBean> getTrialCalculator(@Query("id") int id);

    /**
     * @param pageNo 当前页
     *               公告列表
     */
    @GET("/app/announcement/listPost.htm")
    Observable<MOMListBean> getAnnouncementList(@Query("pageNo") int pageNo);

    /**
     * @param params Map
     *               添加用户收藏产品
     */
    @FormUrlEncoded
    @POST("/app/combo/collect.htm")
    Observable<CollectProductBean> collectCombo(@FieldMap Map<String, Integer> params);


    /**
     * @param params Map
     *               试算计算器
     */
    @FormUrlEncoded
    @POST("/app/combo/trialCalculatorPost.htm")
    Observable<CounterResultBean> trialCalculate(@FieldMap Map<String, String> params);
}
