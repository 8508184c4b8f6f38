/*
 * A store's home: name, address, city, banner strings, page tabs given by id and title, and a
 * reminder text.
 */
package app.zalletix.model.javabean.store;

import java.util.List;

public class StoreHomeVo {
    public String storeName;
    public String storeAddress;
    public String cityName;
    public List<String> banners;
    public List<PageBean> pages;
    public String reminder;

    public static class PageBean {
        public int pageId;
        public String title;
    }
}
