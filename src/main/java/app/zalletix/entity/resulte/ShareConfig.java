/*
 * The share settings of a decoration page, holding only the link to share.
 */
package app.zalletix.entity.resulte;

public class ShareConfig {
    public String url;
}
