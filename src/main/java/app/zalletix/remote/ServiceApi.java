package app.zalletix.remote;

import app.zalletix.entity.resulte.AllPublishNumberResult;
import app.zalletix.entity.resulte.AllPublishResult;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.entity.resulte.DecorationResult;
import app.zalletix.entity.resulte.DiscountCouponResult;
import app.zalletix.entity.resulte.FightTogetherEntity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.model.javabean.ConfigVo;
import app.zalletix.model.javabean.CouponNewVo;
import app.zalletix.model.javabean.GroupBuyInfoBean;
import app.zalletix.model.javabean.LiveConfigBean;
import app.zalletix.model.javabean.RongUserVo;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.model.javabean.WriteStoreVo;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.model.javabean.shopcart.AddShopBeanRequest;
import app.zalletix.model.javabean.shopcart.ShoppingCartBean;
import app.zalletix.model.javabean.store.StoreHomeVo;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.login.LoginAccountWXModule;
import app.zalletix.presenter.login.LoginAuthCodeModule;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.presenter.store.DiscountCouponModule;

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

    // Goods, store home, decoration pages, cart and checkout
    @GET("goods/details")
    Observable<CategoryCommoditiesResult.ListBean> getGoodsDetails(@Query("goodsId") String goodsId);

    @POST("goods/stores")
    Observable<WriteStoreVo> getStoreList(@Body Map<String, Object> params);

    @GET("goods/switchStore")
    Observable<List<Long>> getGoodsIdSwitchStoreId(@Query("storeId") int storeId, @Query("goodsId") int goodsId);

    @GET("goods/peopleBuy")
    Observable<List<CategoryCommoditiesResult.ListBean>> getPeopleBuy(@Query("goodsId") String goodsId);

    @GET("coupon/store")
    Observable<List<CouponNewVo>> getStoreCouponList(@Query("goodsId") String goodsId, @Query("storeId") String storeId);

    @POST("coupon/receive")
    Observable<DiscountCouponResult> getCardVoucher(@Body DiscountCouponModule module);

    @GET("groupbuy/info")
    Observable<List<GroupBuyInfoBean.ListBean>> getGroupBuyInfo(@Query("goodsId") String goodsId, @Query("storeId") String storeId);

    @GET("groupbuy/persons")
    Observable<List<FightTogetherEntity>> getPerson(@Query("goodsId") int goodsId);

    @POST("groupbuy/access")
    Observable<String> checkGroupAccess(@Body Map<String, Object> params);

    @GET("publish/points")
    Observable<AllPublishResult> getAllPublish(@Query("needType") int needType, @Query("cityId") int cityId,
                                               @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("publish/count")
    Observable<AllPublishNumberResult> getAllPublishNumber(@Query("cityId") int cityId);

    @GET("share/url")
    Observable<String> getH5(@Query("sharePage") String sharePage);

    @POST("cart/add")
    Observable<AddShopBeanRequest> addCart(@Body AddShopCartModule module);

    @POST("cart/num")
    Observable<AddShopBeanRequest> changeCartNum(@Body AddShopCartModule module);

    @GET("cart/count")
    Observable<String> getCartNumber();

    @GET("cart/list")
    Observable<ShoppingCartBean> getCart();

    @POST("order/checkout")
    Observable<List<ConfirmShopBean>> checkout(@Body BuyShopNowModule module);

    @GET("decoration/page")
    Observable<DecorationResult> getDecorationData(@Query("pageId") int pageId);

    @GET("store/home")
    Observable<StoreHomeVo> getStoreHome(@Query("lat") double lat, @Query("lng") double lng);

    @GET("address/list")
    Observable<List<AddressBean>> getAddressList();
}
