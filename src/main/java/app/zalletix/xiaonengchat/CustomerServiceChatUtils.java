package app.zalletix.xiaonengchat;

import android.content.Context;

import app.zalletix.entity.resulte.LoginResult;

import cn.ntalker.api.Ntalker;
import cn.ntalker.manager.bean.ChatParamsBody;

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

    public void utLogOut() {
        userId = null;
    }

    /** Opens the chat with the filled parameters as the logged-in member. */
    public void startChat(Context context, ChatParamsBody body) {
        Ntalker.startChat(context, userId, body);
    }
}
