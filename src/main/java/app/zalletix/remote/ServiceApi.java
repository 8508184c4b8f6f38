package app.zalletix.remote;

import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.model.javabean.ConfigVo;
import app.zalletix.model.javabean.LiveConfigBean;
import app.zalletix.model.javabean.RongUserVo;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.login.LoginAccountWXModule;
import app.zalletix.presenter.login.LoginAuthCodeModule;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** The server's endpoints. */
public interface ServiceApi {

    @GET("customer/byPhone")
    Observable<Boolean> getByPhone(@Query("phone") String phone);

    @GET("captcha/get")
    Observable<SMSBody.CaptchaBean> getCaptcha();

    @POST("captcha/check")
    Observable<SMSBody.CaptchaBean> checkCaptcha(@Body SMSBody.CaptchaBean captcha);

    @POST("sms/send")
    Observable<SMSBean> getMsgCode(@Body SMSBody body);

    @POST("login/authCode")
    Observable<LoginResult> loginAuthCode(@Body LoginAuthCodeModule module);

    @POST("login/password")
    Observable<LoginResult> loginPassword(@Body Map<String, Object> params);

    @POST("login/wx")
    Observable<LoginResult> loginWX(@Body LoginAccountWXModule module);

    @POST("login/wxBind")
    Observable<LoginResult> bindWXPhone(@Body LoginAuthCodeModule module);

    @POST("customer/register")
    Observable<LoginResult> register(@Body LoginAuthCodeModule module);

    @GET("config/general")
    Observable<ConfigVo> getGeneralConfig();

    @GET("rong/token")
    Observable<String> getRongToken();

    @GET("rong/user")
    Observable<RongUserVo> getRongUSerInfo(@Query("customerId") String customerId);

    @GET("live/config")
    Observable<LiveConfigBean> getLiveConfig();

    // addresses and order confirmation
    @GET("address/list")
    Observable<List<AddressBean>> getAddressList();

    @POST("address/save")
    Observable<AddressBean> saveAddress(@Body Map<String, Object> params);

    @POST("order/checkout")
    Observable<List<ConfirmShopBean>> checkout(@Body BuyShopNowModule module);

    @POST("order/submit")
    Observable<String> submitOrder(@Body BuyShopNowModule module);
}
