/*
 * A good in the classify goods list: id, name, price and sales count, read-only; ClassifyPresenter
 * passes lists of it to ClassifyView.getGoodsList.
 */
package app.zalletix.model.javabean.classifybean;

public class ClassifyGoodsBean {
    private String goodsId;
    private String name;
    private double price;
    private int sales;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }
}
