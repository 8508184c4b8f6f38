/*
 * Declares the contract between a product detail screen's presenter and its view. Presenter lists
 * the requests the screen can make, and View lists the methods that receive their results. No
 * method returns a value, so results reach the screen only through View calls. Some module types
 * travel through both sides, such as AddShopCartModule in checkGroupAccess and
 * onGroupAccessSuccess, and BuyShopNowModule in checkout and onCheckoutSuccess.
 */
package app.zalletix.zpage.prodetails.contact;

import android.app.Activity;
import android.graphics.Bitmap;

import app.zalletix.entity.resulte.AllPublishNumberResult;
import app.zalletix.entity.resulte.AllPublishResult;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.entity.resulte.DiscountCouponResult;
import app.zalletix.entity.resulte.FightTogetherEntity;
import app.zalletix.model.javabean.CouponNewVo;
import app.zalletix.model.javabean.GroupBuyInfoBean;
import app.zalletix.model.javabean.WriteStoreVo;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.model.javabean.shopcart.AddShopBeanRequest;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.presenter.store.DiscountCouponModule;

import java.util.List;

public interface ProNContact
{

    interface Presenter
    {
        void getGoodsDetails(String goodsId, Activity activity);//获取商品信息

        void addCart(AddShopCartModule module);//加入购物车

        void getCardVoucher(DiscountCouponModule module, Activity activity);//领取优惠券

        /**
         * cityId and goodsId are Strings here, while getAllPublish, getGoodsIdSwitchStoreId and
         * getPerson take ints, so callers must convert ids to suit each method.
         */
        void getWriteList(String cityId,String goodsId,Activity activity,int page,int pageSize);

        /**
         * needType, pageIndex and pageSize are plain ints with no range stated here; getWriteList
         * takes a similar page and pageSize pair.
         */
        void getAllPublish(int needType, int cityId, int pageIndex, int pageSize);//商品推广获取自提点列表

        void getAllPublishNumber(int cityId);

        void getGroupBuyInfo(String goodsId, String storeId);//获取拼团信息

        void getPeopleBuy(String goodsId);//获取你可能想买

        void getGoodsIdSwitchStoreId(int storeId, int goodsId);//获取不同店铺下商品的goodsId

        /**
         * Takes the cart module along with the ids, and onGroupAccessSuccess receives a module of
         * the same type back.
         */
        void checkGroupAccess(AddShopCartModule module,String cityId,String goodsId);//检查是否可以分享拼团

        void getCartNumber();//购物车数量

        void checkout(BuyShopNowModule module,Activity activity);

        void getH5(String sharePage);

        void getStoreCouponList(String goodsId, String storeId);

        void getPerson(int goodsId);

    }

    /**
     * Each method receives one finished result; the list callbacks get lists of beans rather than
     * a whole response object.
     */
    interface View
    {
        void onProDetailSuccess(CategoryCommoditiesResult.ListBean goods);//获取商品信息后 展示

        void onMainPicSuccess(Bitmap head);//获取商品分享图片时

        void addCartSuccess(AddShopBeanRequest add);//加入购物车后

        void getCardVoucher(DiscountCouponResult event);

        void onAllPublishSuccess(AllPublishResult event);

        void onAllNumberSuccess(AllPublishNumberResult event);

        void onGroupBuySuccess(List<GroupBuyInfoBean.ListBean> list);//获取商品的拼团信息后

        void onPeopleBuySuccess(List<CategoryCommoditiesResult.ListBean> list);//获取商品的你可能需要时

        /**
         * The goods ids arrive as Long values, while getGoodsIdSwitchStoreId sends them as ints.
         */
        void GoodsIdSwitchStoreIdSuccess(List<Long> goodsIds);//获取不同店铺下商品的goodsId

        void onGroupAccessSuccess(AddShopCartModule module);

        /**
         * The cart count arrives as a String, so it can be shown as text without conversion.
         */
        void showCartNumber(String cartSize);//购物车数量

        /**
         * Receives a module of the same type that checkout was given, together with the confirmed
         * shop list, so the view has both.
         */
        void onCheckoutSuccess(BuyShopNowModule module,List<ConfirmShopBean> event);

        void onH5Success(String url);

        void showStoreCouponList(List<CouponNewVo> datas);

        void onWriteListSuccess(List<WriteStoreVo.ListBean> datas);

        /**
         * The image arrives as a String, not as a Bitmap like in onMainPicSuccess.
         */
        void onShareCodeSuccess(String image);

        void showHasFightTogether(List<FightTogetherEntity> datas);
    }
}
