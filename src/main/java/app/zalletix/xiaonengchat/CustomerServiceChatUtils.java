package app.zalletix.xiaonengchat;

import android.content.Context;

import app.zalletix.entity.resulte.LoginResult;

import cn.hotapk.fastandrutils.utils.FToastUtils;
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

    /** The chat SDK is a plain stand-in: the chat opened is only announced. */
    public void startChat(Context context, ChatParamsBody body) {
        FToastUtils.init().show("在线客服 " + body.templateId + "：" + body.erpparam);
    }
}
