/*
 * A list of stores, each with an id, a name, an address and a distance kept as text.
 */
package app.zalletix.model.javabean;

import java.util.List;

public class WriteStoreVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String storeId;
        private String storeName;
        private String storeAddress;
        /**
         * Kept as a String, so it is shown as sent, and it must be parsed before it can be
         * compared or sorted.
         */
        private String distance;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getDistance() {
            return distance;
        }
    }
}
