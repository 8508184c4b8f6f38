package app.zalletix.entity.resulte;

import java.util.List;

public class DecorationResult {
    public String title;
    public ShareConfig shareConfig;
    public List<Section> sections;

    /** An anchor title with its goods, or (pageId not 0) a link to another page. */
    public static class Section {
        public String title;
        public int pageId;
        public List<CategoryCommoditiesResult.ListBean> goods;
    }
}
