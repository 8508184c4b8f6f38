/*
 * Callbacks for an SMS-code request: the failure message or the server's SMSBean.
 */
package app.zalletix.presenter.msgcode;

import app.zalletix.model.javabean.SMSBean;

public interface GetMsgCodeView {
    void onError(String msg);

    void smsCodeSuccess(SMSBean smsBean);
}
