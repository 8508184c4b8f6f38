/*
 * A read-only cart answer: partitions of valid items, where each item has a goods id, name,
 * quantity, starting purchase count, stock ceiling and promotion infos. Each promotion carries a
 * type code, a status code, a buy limit and a flag for buying past that limit. Every level is
 * reached only through getters, and any list may be absent if the answer left it out.
 */
package app.zalletix.model.javabean.shopcart;

import java.util.List;

public class ShoppingCartBean {
    private List<ValidPartitionBean> validPartition;

    public List<ValidPartitionBean> getValidPartition() {
        return validPartition;
    }

    public static class ValidPartitionBean {
        private List<CartItemsBean> cartItems;

        public List<CartItemsBean> getCartItems() {
            return cartItems;
        }

        public static class CartItemsBean {
            private String goodsId;
            private String goodsName;
            private int num;
            /**
             * Text, unlike num, so it must be parsed before it can be compared with the quantity.
             */
            private String initPurchasesNum;
            /**
             * An upper bound on the item's quantity, kept apart from the starting count and from
             * the promotion limits.
             */
            private int maxStock;
            private List<PromotionInfosBean> promotionInfos;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getNum() {
                return num;
            }

            public String getInitPurchasesNum() {
                return initPurchasesNum;
            }

            public int getMaxStock() {
                return maxStock;
            }

            public List<PromotionInfosBean> getPromotionInfos() {
                return promotionInfos;
            }

            public static class PromotionInfosBean {
                private int promotionType;
                private int status;
                /**
                 * Comes as a pair with overLimitAvailable; this type only stores the two values
                 * and does not combine them.
                 */
                private int limitBuyNum;
                private boolean overLimitAvailable;

                public int getPromotionType() {
                    return promotionType;
                }

                public int getStatus() {
                    return status;
                }

                public int getLimitBuyNum() {
                    return limitBuyNum;
                }

                public boolean isOverLimitAvailable() {
                    return overLimitAvailable;
                }
            }
        }
    }
}
