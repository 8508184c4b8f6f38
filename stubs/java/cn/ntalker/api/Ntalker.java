/* Stand-in for the Xiaoneng chat SDK's entry point (a chat service, not rebuilt): opening a chat only announces it in a toast. */
package cn.ntalker.api;

import android.content.Context;

import cn.hotapk.fastandrutils.utils.FToastUtils;
import cn.ntalker.manager.bean.ChatParamsBody;

public class Ntalker {

    public static void startChat(Context context, String userId, ChatParamsBody body) {
        FToastUtils.init().show("在线客服 " + body.templateId + "：" + body.erpparam);
    }
}
