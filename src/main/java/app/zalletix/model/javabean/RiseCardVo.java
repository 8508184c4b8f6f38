/*
 * A card offered in year, month and day plans, each a Kind with a name, price text, points and a
 * day count. Both types are Serializable, so the whole card serialises as one object graph.
 */
package app.zalletix.model.javabean;

import java.io.Serializable;

public class RiseCardVo implements Serializable {
    public String cardId;
    public String name;
    public Kind year;
    public Kind month;
    public Kind day;

    public static class Kind implements Serializable {
        public String name;
        public String price;
        public int points;
        public int days;
    }
}
