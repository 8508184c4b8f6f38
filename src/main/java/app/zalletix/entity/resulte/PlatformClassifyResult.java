/*
 * A three-level category tree as the server sends it. The top level has a name and a code, the
 * second level adds a picture URL, and the third level carries only a name. ClassifyPresenter
 * hands lists of it to the view for both the platform tree and the store tree.
 */
package app.zalletix.entity.resulte;

import java.util.List;

public class PlatformClassifyResult {
    private String name;
    private String categoryCode;
    private List<ChildCategoryBeanX> childCategory;

    public String getName() {
        return name;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public List<ChildCategoryBeanX> getChildCategory() {
        return childCategory;
    }

    /**
     * The second level uses the same childCategory field name as the top level, but its children
     * are of the third-level type.
     */
    public static class ChildCategoryBeanX {
        private String name;
        private String picUrl;
        private String categoryCode;
        private List<ChildCategoryBean> childCategory;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public List<ChildCategoryBean> getChildCategory() {
            return childCategory;
        }

        /**
         * The third level has only a name, so no category code can be read from this type at this
         * depth.
         */
        public static class ChildCategoryBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
