/*
 * Wraps the phone, the type and a captcha in an SMSBody and posts it to sms/send. The server's
 * SMSBean goes to smsCodeSuccess, and a failure's message goes to onError.
 */
package app.zalletix.presenter.msgcode;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.remote.NetFactory;

/** Asks the server to send an SMS code of a type to a phone, behind a passed slider check. */
public class GetMsgCodePresenter extends BaseNPresenter {
    private final GetMsgCodeView view;

    public GetMsgCodePresenter(GetMsgCodeView view) {
        this.view = view;
    }

    /**
     * type and captcha go into the body as passed. The same CaptchaBean type is what ServiceApi's
     * getCaptcha returns and checkCaptcha posts. Each call subscribes anew, so every invocation
     * sends another request.
     */
    public void getMsgCode(String phone, int type, SMSBody.CaptchaBean captcha, Activity activity) {
        NetFactory.SERVICE_API.getMsgCode(new SMSBody(phone, type, captcha))
                .subscribe(new BDialogObserver<SMSBean>(this, activity) {
                    @Override
                    public void onSuccess(SMSBean smsBean) {
                        view.smsCodeSuccess(smsBean);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        view.onError(errorMsg);
                        return true;
                    }
                });
    }
}
