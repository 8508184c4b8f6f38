/*
 * A read-only courier entry with a code and a display name.
 */
package app.zalletix.model.javabean.order;

import java.io.Serializable;

/** A courier company the server offers. */
public class ExpressBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
