/*
 * Body for cart/add and cart/num: a goods id and a count, written by Gson.
 */
package app.zalletix.presenter.shopcart;

public class AddShopCartModule {
    private String goodsId;
    private int num;

    public AddShopCartModule(String goodsId, int num) {
        this.goodsId = goodsId;
        this.num = num;
    }
}
