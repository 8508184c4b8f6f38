package app.zalletix.presenter.confirmorder;

import app.zalletix.common.App;

import java.io.Serializable;

/** A buy-now (no goodsId: the cart in the store) and the buyer's choices. */
public class BuyShopNowModule implements Serializable {
    public String goodsId;
    public int num;
    public String storeId;
    /** 1 delivery, 2 pick-up in the store. */
    public int deliveryType = 1;
    /** The address chosen on the store home, until another is chosen at the checkout. */
    public String addressId = App.getContext().addressId;
    public String couponId, remark;
    public boolean usePoints;

    public BuyShopNowModule(String goodsId, int num, String storeId) {
        this.goodsId = goodsId;
        this.num = num;
        this.storeId = storeId;
    }
}
