/*
 * A third-level category entry with a display name and a category code, both fixed at
 * construction.
 */
package app.zalletix.model.javabean.classifybean;

/** No picture is shown, so picUrl is not kept. */
public class PlatformThirdClassificationBean {
    private String name;
    private String categoryCode;

    /**
     * Takes picUrl so that call sites can pass all three of the server item's values, then
     * discards it.
     */
    public PlatformThirdClassificationBean(String name, String picUrl, String categoryCode) {
        this.name = name;
        this.categoryCode = categoryCode;
    }

    public String getName() {
        return name;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
