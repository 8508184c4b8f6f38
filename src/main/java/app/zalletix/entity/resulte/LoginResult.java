/*
 * Exposes a login answer read-only: the token, a new-user flag and the member's id, phone and
 * visitor flag. There are no setters, so the values come in through the fields.
 */
package app.zalletix.entity.resulte;

/** The server's answer to a login: the session token and the member. */
public class LoginResult {
    private String token;
    private boolean isNewUser;
    private CustomerInfoBean customerInfo;

    public String getToken() {
        return token;
    }

    /**
     * Named isIsNewUser because the field is named isNewUser; callers must use this exact name.
     */
    public boolean isIsNewUser() {
        return isNewUser;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public static class CustomerInfoBean {
        private String customerId;
        private String phone;
        private boolean visitor;

        public String getCustomerId() {
            return customerId;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isVisitor() {
            return visitor;
        }
    }
}
