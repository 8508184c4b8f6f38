/*
 * Stand-in for the third-party payment SDK (payments are not rebuilt): it answers UNPAID unless
 * test code switched it to PAID; the server asks it whether a trade was paid.
 */
package pay;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ThirdPay {
    public static final int UNPAID = 0;
    public static final int PAID = 1;
    public static final int CANCEL = 2;
    static volatile int answer = UNPAID;
    private static final Set<String> PAID_TRADES = ConcurrentHashMap.newKeySet();

    public static int pay(String channel, String tradeNo) {
        if (answer == PAID) {
            PAID_TRADES.add(tradeNo);
        }
        return answer;
    }

    public static boolean isPaid(String tradeNo) {
        return PAID_TRADES.contains(tradeNo);
    }
}
