/*
 * Validates mobile numbers with one precompiled pattern.
 */
package app.quanqiuwa.bussinessutils.utils;

import java.util.regex.Pattern;

public class PatternUtil {
    /** Mainland mobile numbers: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        // Null gives false instead of an exception, and matches() needs the whole string to fit.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
