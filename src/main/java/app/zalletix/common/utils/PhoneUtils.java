package app.zalletix.common.utils;

public class PhoneUtils {

    /** The phone with its middle four digits hidden: 138****0000. */
    public static String blurPhone(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
