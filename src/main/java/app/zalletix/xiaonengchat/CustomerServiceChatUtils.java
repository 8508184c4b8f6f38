package app.zalletix.xiaonengchat;

import app.zalletix.entity.resulte.LoginResult;

/** The customer-service chat: the member it is logged in as. */
public class CustomerServiceChatUtils {
    private static final CustomerServiceChatUtils INSTANCE = new CustomerServiceChatUtils();
    private String userId;

    public static CustomerServiceChatUtils getInstance() {
        return INSTANCE;
    }

    public void utLogin(LoginResult loginResult) {
        userId = loginResult.getCustomerInfo().getCustomerId();
    }
}
