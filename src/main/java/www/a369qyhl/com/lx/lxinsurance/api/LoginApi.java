package www.a369qyhl.com.lx.lxinsurance.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import www.a369qyhl.com.lx.lxinsurance.entity.UserInfoBean;

/**
 * Login is a form post. The Java parameter password1 is sent under the field name "password".
 */
public interface LoginApi {


    /**
     * @param userName  String
     * @param password1 String
     *                  登录
     */
    @FormUrlEncoded
    @POST("/app/login/userLogin.htm")
    Observable<UserInfoBean> login(@Field("userName") String userName,
                                     @Field("password") String password1);

}
