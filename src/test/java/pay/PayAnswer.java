package pay;

/** Sets what the payment stand-in answers; test code only. */
public class PayAnswer {
    public static void set(int answer) {
        ThirdPay.answer = answer;
    }
}
