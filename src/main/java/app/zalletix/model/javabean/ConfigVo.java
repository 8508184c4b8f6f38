/*
 * Read-only config values: a day count for cancelling self-pickup orders, a link to a price
 * explanation page and a template id.
 */
package app.zalletix.model.javabean;

/** The server's general config. */
public class ConfigVo {
    private int selfPickOrderCancelDays;
    private String priceDescUrl;
    private String platFormTemplateId;

    public int getSelfPickOrderCancelDays() {
        return selfPickOrderCancelDays;
    }

    public String getPriceDescUrl() {
        return priceDescUrl;
    }

    public String getPlatFormTemplateId() {
        return platFormTemplateId;
    }
}
