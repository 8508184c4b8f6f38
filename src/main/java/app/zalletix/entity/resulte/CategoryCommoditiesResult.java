/*
 * Holds one listed good; the goods popup reads ListBean's name, price and goodsId, and decoration
 * sections hold lists of it.
 */
package app.zalletix.entity.resulte;

import java.util.List;

public class CategoryCommoditiesResult {

    public static class ListBean {
        public String goodsId;
        public String storeId;
        public String storeName;
        public String name;
        public double price;
        public int stock;
        public int sales;
        public List<String> pics;
        public String desc;
    }
}
