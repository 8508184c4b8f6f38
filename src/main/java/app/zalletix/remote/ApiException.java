package app.zalletix.remote;

/** A server answer whose code is not "0". */
public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
