/*
 * A snapshot of the member's wallet: a point count, a balance, and a card's name and expiry text.
 */
package app.zalletix.model.javabean;

public class MemberWalletVo {
    public int points;
    public double balance;
    public String cardName;
    public String cardExpire;
}
