package app.zalletix.model.javabean;

/** The answer to a code request: 0 sent, 1 the slider check is needed first. */
public class SMSBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
