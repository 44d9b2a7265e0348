/*
 * Declares the member-side server calls as a Retrofit interface. Each method returns an RxJava
 * Observable that emits the response parsed into its bean type. Most calls are form-encoded POSTs
 * whose fields come either from named parameters or from a whole map; one call uploads multipart
 * parts. Paths that start with a slash resolve from the host root, while the upload path resolves
 * against the base URL's own path.
 */
package www.a369qyhl.com.lx.lxinsurance.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import www.a369qyhl.com.lx.lxinsurance.entity.AdjustmentDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.BusinessDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationOrderDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.EditPasswordBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyAccountBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyCompensationBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UpLoadHeadBean;

/**
 * Map-based calls send each entry as a form field named by its key, using the value's text form,
 * so Integer maps send plain decimal numbers. Retrofit rejects a null key or value in such a map
 * when building the request. Because these methods do not name the fields, callers must supply
 * every field the server expects. A null String passed to a single field, such as the seller
 * search text in getTeamList, is left out of the form.
 */
public interface MemberApi {


    /**
     * @param suerId int
     *               我的帐号
     */
    @FormUrlEncoded
    @POST("/app/getAccountDetail.htm")
    Observable<MyAccountBean> getAccountDetail(@Field("userId") int suerId);


    /**
     * @param suerId int
     *               我的业务详情
     */
    @FormUrlEncoded
    @POST("/app/getPolicyDetail.htm")
    Observable<BusinessDetailBean> getPolicyDetail(@Field("userId") int suerId,@Field("id") int id,@Field("type") int type);


    /**
     * @param suerId     int
     * @param sellerCode String
     *                   获取下线用户列表
     */
    @FormUrlEncoded
    @POST("/app/team/getTeamList.htm")
    Observable<MyTeamListBean> getTeamList(@Field("userId") int suerId,
                                  @Field("pageNo") int pageNo,
                                  @Field("pageSize") int pageSize,
                                  @Field("sellerSerch") String sellerCode);

    /**
     * The avatar upload sends a list of prebuilt multipart parts, each already carrying its own
     * name and content headers. It passes the id as a URL query parameter named suerId rather than
     * as a form field. Its path has no leading slash, so Retrofit appends it to the base URL's
     * path instead of the host root.
     */
    @Multipart
    @POST("web/uploadFile/appHeadPortraitPic.htm")
    Observable<UpLoadHeadBean> uploadHeadPortrait(@Part List<MultipartBody.Part> params,
                                                    @Query("suerId") int suerId);


    /**
     * @param params Map
     *               获取业务列表
     */
    @FormUrlEncoded
    @POST("/app/getBusinesListPage.htm")
    Observable<MyBusinessListBean> getBusinessList(@FieldMap Map<String, String> params);

    /**
     * @param userId int
     *               获取未读数目
     */
    @FormUrlEncoded
    @POST("/app/noticeUnreadCount.htm")
    Observable<UnreadCountBean> getUnreadCount(@Field("userId") int userId);

    /**
     * @param params Map
     *               获取工资单列表
     */
    @FormUrlEncoded
    @POST("/app/getSalary.htm")
    Observable<MyCompensationBean> getSalary(@FieldMap Map<String, Integer> params);

    /**
     * @param params Map
     *               获取某对账期间的佣金清单
     */
    @FormUrlEncoded
    @POST("/app/salarySource/commission.htm")
    Observable<CompensationDetailBean> getCommissionDetail(@FieldMap Map<String, String> params);

    /**
     * @param params Map
     *               获取某对账期间的调整金额清单
     */
    @FormUrlEncoded
    @POST("/app/salarySource/adjustment.htm")
    Observable<AdjustmentDetailBean> getAdjustmentDetail(@FieldMap Map<String, String> params);

    /**
     * @param params Map
     *               获取搜索的工资基本信息
     */
    @FormUrlEncoded
    @POST("/app/salaryLookBill.htm")
    Observable<CompensationOrderDetailBean> getCompensationOrderDetail(@FieldMap Map<String, String> params);

    /**
     * @param params Map
     *               客户列表
     */
    @FormUrlEncoded
    @POST("/app/customerPageList.htm")
    Observable<MyClientBean> getCustomerList(@FieldMap Map<String, String> params);


    /**
     * @param params Map
     *               客户列表详情
     */
    @FormUrlEncoded
    @POST("/app/customerDetail.htm")
    Observable<MyClientDetailBean> getCustomerDetail(@FieldMap Map<String, String> params);

    /**
     * @param params Map
     *               修改密码
     */
    @FormUrlEncoded
    @POST("/app/changePassword.htm")
    Observable<EditPasswordBean> changePassword(@FieldMap Map<String, String> params);

    /**
     * @param params Map
     *               获取某个用户的产品收藏列表
     */
    @FormUrlEncoded
    @POST("/app/getCollectList.htm")
    Observable<ProductCollectBean> getCollectList(@FieldMap Map<String, Integer> params);


}
