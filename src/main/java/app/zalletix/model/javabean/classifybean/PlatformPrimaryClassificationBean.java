/*
 * A top-level category entry for display, holding only its name, which is set once at
 * construction.
 */
package app.zalletix.model.javabean.classifybean;

public class PlatformPrimaryClassificationBean {
    private String name;

    public PlatformPrimaryClassificationBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
