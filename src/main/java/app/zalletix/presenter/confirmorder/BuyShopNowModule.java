package app.zalletix.presenter.confirmorder;

public class BuyShopNowModule {
    private String goodsId;
    private int num;

    public BuyShopNowModule(String goodsId, int num) {
        this.goodsId = goodsId;
        this.num = num;
    }
}
