/*
 * Recharge options given as amount strings, plus one description text.
 */
package app.zalletix.model.javabean;

import java.util.List;

public class RechargeVo {
    public List<String> amounts;
    public String description;
}
