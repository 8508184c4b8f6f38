/* Part of the backend server stand-in: an error answer, its code and message. */
package server;

class ApiError extends RuntimeException {
    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
