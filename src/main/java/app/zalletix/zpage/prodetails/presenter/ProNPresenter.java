/*
 * Forwards each product-page request to SERVICE_API through the inherited call helper and routes
 * the reply to the matching ProNContact.View callback. Only the goods details, card voucher and
 * checkout requests pass the caller's Activity. Only the goods details and cart count requests
 * supply a failure handler. The store list is delegated to a fresh ChooseStorePresenter whose
 * result lands in onWriteListSuccess. The view is fixed at construction and is shared by every
 * request.
 */
package app.zalletix.zpage.prodetails.presenter;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.presenter.store.DiscountCouponModule;
import app.zalletix.zpage.prodetails.contact.ProNContact;

import java.util.HashMap;
import java.util.Map;

import static app.zalletix.remote.NetFactory.SERVICE_API;

public class ProNPresenter extends BaseNPresenter implements ProNContact.Presenter {
    /**
     * The one view every callback reports to; it is set once and never replaced.
     */
    private final ProNContact.View view;

    public ProNPresenter(ProNContact.View view) {
        this.view = view;
    }

    /** A failed load is handed on as null goods, so the view can offer a retry. */
    @Override
    public void getGoodsDetails(String goodsId, Activity activity) {
        call(SERVICE_API.getGoodsDetails(goodsId), activity, view::onProDetailSuccess, msg -> {
            view.onProDetailSuccess(null);
            return false;
        });
    }

    @Override
    public void addCart(AddShopCartModule module) {
        call(SERVICE_API.addCart(module), null, view::addCartSuccess, null);
    }

    @Override
    public void getCardVoucher(DiscountCouponModule module, Activity activity) {
        call(SERVICE_API.getCardVoucher(module), activity, view::getCardVoucher, null);
    }

    @Override
    public void getWriteList(String cityId, String goodsId, Activity activity, int page, int pageSize) {
        // A new ChooseStorePresenter is made on each call, with onWriteListSuccess as its only
        // result callback, so its store list reaches this view.
        new ChooseStorePresenter(view::onWriteListSuccess).getList(cityId, goodsId, activity, page, pageSize);
    }

    @Override
    public void getAllPublish(int needType, int cityId, int pageIndex, int pageSize) {
        // Paging values are passed through unchanged; this presenter keeps no page state of its
        // own.
        call(SERVICE_API.getAllPublish(needType, cityId, pageIndex, pageSize), null, view::onAllPublishSuccess, null);
    }

    @Override
    public void getAllPublishNumber(int cityId) {
        call(SERVICE_API.getAllPublishNumber(cityId), null, view::onAllNumberSuccess, null);
    }

    @Override
    public void getGroupBuyInfo(String goodsId, String storeId) {
        call(SERVICE_API.getGroupBuyInfo(goodsId, storeId), null, view::onGroupBuySuccess, null);
    }

    @Override
    public void getPeopleBuy(String goodsId) {
        call(SERVICE_API.getPeopleBuy(goodsId), null, view::onPeopleBuySuccess, null);
    }

    @Override
    public void getGoodsIdSwitchStoreId(int storeId, int goodsId) {
        call(SERVICE_API.getGoodsIdSwitchStoreId(storeId, goodsId), null, view::GoodsIdSwitchStoreIdSuccess, null);
    }

    @Override
    public void checkGroupAccess(AddShopCartModule module, String cityId, String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("goodsId", goodsId);
        // The reply itself is dropped: on success the view gets back the caller's own module.
        call(SERVICE_API.checkGroupAccess(map), null, model -> view.onGroupAccessSuccess(module), null);
    }

    /** Without a member nothing is told. */
    @Override
    public void getCartNumber() {
        call(SERVICE_API.getCartNumber(), null, view::showCartNumber, msg -> true);
    }

    @Override
    public void checkout(BuyShopNowModule module, Activity activity) {
        // The callback receives both the submitted module and the reply, so the view has the order
        // it asked for alongside the result.
        call(SERVICE_API.checkout(module), activity, model -> view.onCheckoutSuccess(module, model), null);
    }

    @Override
    public void getH5(String sharePage) {
        call(SERVICE_API.getH5(sharePage), null, view::onH5Success, null);
    }

    @Override
    public void getStoreCouponList(String goodsId, String storeId) {
        call(SERVICE_API.getStoreCouponList(goodsId, storeId), null, view::showStoreCouponList, null);
    }

    @Override
    public void getPerson(int goodsId) {
        call(SERVICE_API.getPerson(goodsId), null, view::showHasFightTogether, null);
    }
}
