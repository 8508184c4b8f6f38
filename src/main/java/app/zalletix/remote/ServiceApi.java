/*
 * Each method is a Retrofit endpoint, and NetFactory builds the single instance, SERVICE_API. None
 * declares BaseResultEntity, so every Observable emits only the envelope's data. A code other than
 * "0" ends the Observable with ApiException. @Body arguments, whether module or map, become JSON
 * through Gson, and @Query values are appended to the URL; Retrofit skips a null query value. A
 * request is sent only when the Observable is subscribed, and each new subscribe sends it again.
 */
package app.zalletix.remote;

import app.zalletix.entity.resulte.AllPublishNumberResult;
import app.zalletix.entity.resulte.AllPublishResult;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.entity.resulte.DecorationResult;
import app.zalletix.entity.resulte.DiscountCouponResult;
import app.zalletix.entity.resulte.FightTogetherEntity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.entity.resulte.PlatformClassifyResult;
import app.zalletix.model.javabean.ConfigVo;
import app.zalletix.model.javabean.InvoiceBean;

import app.zalletix.model.javabean.CouponNewResult;

import app.zalletix.model.javabean.CouponNewVo;
import app.zalletix.model.javabean.GroupBuyInfoBean;
import app.zalletix.model.javabean.LiveConfigBean;
import app.zalletix.model.javabean.MemberWalletVo;
import app.zalletix.model.javabean.RechargeVo;
import app.zalletix.model.javabean.RiseCardVo;
import app.zalletix.model.javabean.RongUserVo;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.model.javabean.order.ExpressBean;
import app.zalletix.model.javabean.order.OrderRefundsDetailRequest;

import app.zalletix.presenter.coupon.PastCouponModule;

import app.zalletix.presenter.forget.ForgetModule;
import app.zalletix.presenter.forget.ForgetResetModule;
import app.zalletix.presenter.forget.OldPasswordModule;

import app.zalletix.model.javabean.classifybean.ClassifyGoodsBean;

import app.zalletix.presenter.order.ExpressUpdateModel;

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

    /**
     * The Boolean data goes unchanged to ByPhonePresenter's view.
     */
    @GET("customer/byPhone")
    Observable<Boolean> getByPhone(@Query("phone") String phone);

    /**
     * Returns a CaptchaBean, the same type that SMSBody carries for sms/send.
     */
    @GET("captcha/get")
    Observable<SMSBody.CaptchaBean> getCaptcha();

    /**
     * Posts a CaptchaBean and gets a CaptchaBean back.
     */
    @POST("captcha/check")
    Observable<SMSBody.CaptchaBean> checkCaptcha(@Body SMSBody.CaptchaBean captcha);

    /**
     * Called by GetMsgCodePresenter with an SMSBody built from the phone, the type and a captcha.
     */
    @POST("sms/send")
    Observable<SMSBean> getMsgCode(@Body SMSBody body);

    /**
     * This and the next four endpoints return a LoginResult, and LoginAuthCodePresenter.login
     * routes each of them. The body here is the phone and the code.
     */
    @POST("login/authCode")
    Observable<LoginResult> loginAuthCode(@Body LoginAuthCodeModule module);

    /**
     * The map comes from LoginAuthCodePresenter.loginPassword, with the keys "phone" and
     * "password".
     */
    @POST("login/password")
    Observable<LoginResult> loginPassword(@Body Map<String, Object> params);

    /**
     * Gson sends only the fields of LoginAccountWXModule that were set.
     */
    @POST("login/wx")
    Observable<LoginResult> loginWX(@Body LoginAccountWXModule module);

    /**
     * Uses the same phone-and-code body as login/authCode and customer/register.
     */
    @POST("login/wxBind")
    Observable<LoginResult> bindWXPhone(@Body LoginAuthCodeModule module);

    @POST("customer/register")
    Observable<LoginResult> register(@Body LoginAuthCodeModule module);

    @GET("config/general")
    Observable<ConfigVo> getGeneralConfig();

    @GET("rong/token")
    Observable<String> getRongToken();

    /**
     * customerId travels as a query string.
     */
    @GET("rong/user")
    Observable<RongUserVo> getRongUSerInfo(@Query("customerId") String customerId);

    @GET("live/config")
    Observable<LiveConfigBean> getLiveConfig();

    // returns: the member's returns, the couriers, the logistics of a return
    @GET("orderBack/list")
    Observable<List<OrderRefundsDetailRequest>> getOrderBackList();

    /**
     * The courier list, a List of ExpressBean, taken from the envelope's data.
     */
    @GET("express/list")
    Observable<List<ExpressBean>> getExpressList();

    /**
     * The body is an ExpressUpdateModel with its list of ExpressInfoBean. The String data goes to
     * OrderExpressUpdatePresenter's orderExpressSuccess.
     */
    @POST("orderBack/expressUpdate")
    Observable<String> expressUpdate(@Body ExpressUpdateModel model);

    // invoice centre
    @GET("invoice/orders")
    Observable<List<InvoiceBean>> getInvoiceOrders();

    /**
     * Same element type as invoice/orders, from another path.
     */
    @GET("invoice/records")
    Observable<List<InvoiceBean>> getInvoiceRecords();

    // my coupons
    @POST("coupon/member")
    Observable<CouponNewResult> getMemberCoupons(@Body PastCouponModule module);

    // Recharge, third-party trades, membership cards and points
    @GET("recharge/amounts")
    Observable<RechargeVo> getRecharge(@Query("channelNo") String channelNo);

    /**
     * The map is posted as a JSON object, and the answer is a bare String.
     */
    @POST("recharge/create")
    Observable<String> reCharge(@Body Map<String, Object> params);

    /**
     * tradeNo goes as a query, and the data is a Boolean.
     */
    @GET("trade/query")
    Observable<Boolean> queryThirdPayResult(@Query("tradeNo") String tradeNo);

    @GET("riseCard/list")
    Observable<List<RiseCardVo>> getRiseCards();

    @GET("member/wallet")
    Observable<MemberWalletVo> getMemberWallet();

    /**
     * Spends points, and the data is the MemberWalletVo.
     */
    @POST("riseCard/buyByPoints")
    Observable<MemberWalletVo> buyRiseCardByPoints(@Body Map<String, Object> params);

    /**
     * Unlike buyByPoints, this returns a String rather than a wallet.
     */
    @POST("riseCard/createTrade")
    Observable<String> buyRiseCard(@Body Map<String, Object> params);

    /**
     * The only map body here typed Map<String, String>, so every value is sent as a JSON string.
     */
    @POST("riseCard/activate")
    Observable<MemberWalletVo> activateRiseCard(@Body Map<String, String> params);

    // Forgotten password, change of login password, change of phone
    @POST("password/checkCode")
    Observable<String> checkForgetCode(@Body ForgetModule module);

    /**
     * Body is an OldPasswordModule; the data is a String.
     */
    @POST("password/checkOld")
    Observable<String> checkOldPassword(@Body OldPasswordModule module);

    @POST("password/reset")
    Observable<String> resetPassword(@Body ForgetResetModule module);

    /**
     * Reuses LoginAuthCodeModule, the phone and code pair.
     */
    @POST("phone/checkCode")
    Observable<String> checkPhoneCode(@Body LoginAuthCodeModule module);

    /**
     * The data is a LoginResult.CustomerInfoBean, not a full LoginResult.
     */
    @POST("phone/alter")
    Observable<LoginResult.CustomerInfoBean> alterPhone(@Body LoginAuthCodeModule module);

    // categories, store category page and search
    @GET("category/platform")
    Observable<List<PlatformClassifyResult>> getPlatformCategory();

    /**
     * Same element type as category/platform, narrowed by channelId.
     */
    @GET("store/category")
    Observable<List<PlatformClassifyResult>> getStoreCategory(@Query("channelId") String channelId);

    /**
     * The data is a list of Strings.
     */
    @GET("store/banner")
    Observable<List<String>> getStoreBanners(@Query("channelId") String channelId);

    /**
     * Filters go in a posted map.
     */
    @POST("goods/list")
    Observable<List<ClassifyGoodsBean>> getGoodsList(@Body Map<String, Object> params);

    // addresses and order confirmation
    @GET("address/list")
    Observable<List<AddressBean>> getAddressList();

    /**
     * The saved address comes back as an AddressBean.
     */
    @POST("address/save")
    Observable<AddressBean> saveAddress(@Body Map<String, Object> params);

    // Goods, store home, decoration pages, cart and checkout
    @GET("goods/details")
    Observable<CategoryCommoditiesResult.ListBean> getGoodsDetails(@Query("goodsId") String goodsId);

    /**
     * The map body is posted, and the data is a WriteStoreVo.
     */
    @POST("goods/stores")
    Observable<WriteStoreVo> getStoreList(@Body Map<String, Object> params);

    /**
     * Both ids here are ints and go into the URL as decimal text. The data is a List of Long.
     */
    @GET("goods/switchStore")
    Observable<List<Long>> getGoodsIdSwitchStoreId(@Query("storeId") int storeId, @Query("goodsId") int goodsId);

    /**
     * Same element type that goods/details returns.
     */
    @GET("goods/peopleBuy")
    Observable<List<CategoryCommoditiesResult.ListBean>> getPeopleBuy(@Query("goodsId") String goodsId);

    /**
     * goodsId and storeId are both query strings.
     */
    @GET("coupon/store")
    Observable<List<CouponNewVo>> getStoreCouponList(@Query("goodsId") String goodsId, @Query("storeId") String storeId);

    /**
     * Body is a DiscountCouponModule holding only couponId.
     */
    @POST("coupon/receive")
    Observable<DiscountCouponResult> getCardVoucher(@Body DiscountCouponModule module);

    /**
     * Same query pair as coupon/store.
     */
    @GET("groupbuy/info")
    Observable<List<GroupBuyInfoBean.ListBean>> getGroupBuyInfo(@Query("goodsId") String goodsId, @Query("storeId") String storeId);

    /**
     * goodsId here is an int, while groupbuy/info takes a String.
     */
    @GET("groupbuy/persons")
    Observable<List<FightTogetherEntity>> getPerson(@Query("goodsId") int goodsId);

    /**
     * Answers with a String.
     */
    @POST("groupbuy/access")
    Observable<String> checkGroupAccess(@Body Map<String, Object> params);

    /**
     * All four values are ints in the query; pageIndex and pageSize page the result.
     */
    @GET("publish/points")
    Observable<AllPublishResult> getAllPublish(@Query("needType") int needType, @Query("cityId") int cityId,
                                               @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Takes only the cityId that publish/points also takes.
     */
    @GET("publish/count")
    Observable<AllPublishNumberResult> getAllPublishNumber(@Query("cityId") int cityId);

    /**
     * sharePage goes as a query, and a String comes back.
     */
    @GET("share/url")
    Observable<String> getH5(@Query("sharePage") String sharePage);

    /**
     * cart/add and cart/num post the same AddShopCartModule and return the same type.
     */
    @POST("cart/add")
    Observable<AddShopBeanRequest> addCart(@Body AddShopCartModule module);

    @POST("cart/num")
    Observable<AddShopBeanRequest> changeCartNum(@Body AddShopCartModule module);

    /**
     * The count arrives as a String, so callers parse it themselves.
     */
    @GET("cart/count")
    Observable<String> getCartNumber();

    /**
     * The whole cart in one ShoppingCartBean.
     */
    @GET("cart/list")
    Observable<ShoppingCartBean> getCart();

    /**
     * checkout and submit post the same BuyShopNowModule. Checkout returns a list, and submit
     * returns a String.
     */
    @POST("order/checkout")
    Observable<List<ConfirmShopBean>> checkout(@Body BuyShopNowModule module);

    @POST("order/submit")
    Observable<String> submitOrder(@Body BuyShopNowModule module);

    /**
     * pageId goes in the query as an int.
     */
    @GET("decoration/page")
    Observable<DecorationResult> getDecorationData(@Query("pageId") int pageId);

    /**
     * lat and lng go into the query as decimal text through String.valueOf.
     */
    @GET("store/home")
    Observable<StoreHomeVo> getStoreHome(@Query("channelId") String channelId, @Query("lat") double lat, @Query("lng") double lng);

}
