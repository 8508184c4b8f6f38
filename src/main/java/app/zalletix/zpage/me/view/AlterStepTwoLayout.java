/*
 * Reuses step one's views, captcha flow and countdown, with codeType 5, the typed phone as target,
 * and a next() that moves the account to the new phone. On success the returned customer info is
 * cached and the page switches to its finish view.
 */
package app.zalletix.zpage.me.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.common.Constants;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.presenter.login.LoginAuthCodeModule;
import app.zalletix.remote.NetFactory;

import com.google.gson.Gson;

/** Step two of the phone change: the new phone and its code (type 5); the server moves the account to it. */
public class AlterStepTwoLayout extends AlterStepOneLayout {
    private LinearLayout llNormal;
    private LinearLayout llFinish;
    private TextView tvTitle;

    public AlterStepTwoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super() has attached the listeners; they read codeType only when the captcha
        // returns, so requests from this layout use 5.
        codeType = 5;
    }

    /**
     * Overloads rather than overrides step one's dealData, and sets the activity and the views
     * that next() switches.
     */
    public void dealData(Activity activity, LinearLayout llNormal, LinearLayout llFinish, TextView tvTitle) {
        this.activity = activity;
        this.llNormal = llNormal;
        this.llFinish = llFinish;
        this.tvTitle = tvTitle;
    }

    @Override
    String phone() {
        return etPhone.getText().toString();
    }

    @Override
    void next() {
        NetFactory.SERVICE_API.alterPhone(new LoginAuthCodeModule(phone(), etCode.getText().toString()))
                .subscribe(new BDialogObserver<LoginResult.CustomerInfoBean>(presenter, activity) {
                    @Override
                    public void onSuccess(LoginResult.CustomerInfoBean info) {
                        // The returned customer info is cached as JSON and its phone as the
                        // account phone before the success view is shown.
                        Constants.cacheInfo(new Gson().toJson(info));
                        Constants.cacheAccountPhone(info.getPhone());
                        llNormal.setVisibility(GONE);
                        llFinish.setVisibility(VISIBLE);
                        tvTitle.setText("修改成功");
                    }
                });
    }
}
