/*
 * One store's checkout result: store, address, valid and invalid goods, amount lines, discounts,
 * coupons and points. Amounts are strings, so they are shown as sent. The nested types are
 * Serializable, so the whole bean serialises together with its AddressBean.
 */
package app.zalletix.model.javabean.order;

import app.zalletix.model.javabean.address.AddressBean;

import java.io.Serializable;
import java.util.List;

/** One store's checkout as the server computed it (amounts in yuan, two decimals). */
public class ConfirmShopBean implements Serializable {
    public String storeName, storeAddress;
    public AddressBean address;
    public List<Goods> goods, invalidGoods;
    public String amount, carriage, discount;
    public List<Discount> discounts;
    public List<Coupon> coupons;
    public String couponAmount, pointsAmount, total;
    /**
     * A point count, unlike pointsAmount, which holds money text.
     */
    public int points;

    public static class Goods implements Serializable {
        public String name, price;
        public int num;
    }

    public static class Discount implements Serializable {
        public String content, price;
    }

    public static class Coupon implements Serializable {
        public String couponId, name;
    }
}
