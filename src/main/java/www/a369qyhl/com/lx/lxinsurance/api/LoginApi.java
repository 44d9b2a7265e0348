package www.a369qyhl.com.lx.lxinsurance.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import www.a369qyhl.com.lx.lxinsurance.entity.UserInfoBean;

/**
 * Login is a form post of the fields "userName" and "password".
 */
public interface LoginApi {


    /**
     * @param userName  String
     * @param password  String
     *                  登录
     */
    @FormUrlEncoded
    @POST("/app/login/userLogin.htm")
    Observable<UserInfoBean> login(@Field("userName") String userName,
                                     @Field("password") String password);

}
