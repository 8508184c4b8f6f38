package app.zalletix.model.javabean;

/** A code request: the phone, the code's type (1 register, 2 login, 3 password reset) and the slider check passed. */
public class SMSBody {
    private String phone;
    private int type;
    private CaptchaBean captcha;

    public SMSBody(String phone, int type, CaptchaBean captcha) {
        this.phone = phone;
        this.type = type;
        this.captcha = captcha;
    }

    /** A slider puzzle: the server's token and the gap's position, and where the slider was let go. */
    public static class CaptchaBean {
        private String token;
        private int targetX;
        private int pointX;

        public String getToken() {
            return token;
        }

        public int getTargetX() {
            return targetX;
        }

        public void setPointX(int pointX) {
            this.pointX = pointX;
        }
    }
}
