/*
 * Lets a logged-in user change the login password in two steps. First the old password is entered
 * and sent to OldPasswordPresenter, and a non-empty success message swaps the screen to the
 * new-password layout. The confirmed new password then goes to ForgetResetPresenter. The activity
 * is the view for both presenters, which report back through the loading, error and success
 * callbacks. A successful reset logs the user out in full, clearing login state, cached location
 * fields, push and chat sessions and the status helper, then closes every activity and opens the
 * login screen.
 */
package app.zalletix.zpage.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.common.AppManager;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.presenter.forget.ForgetResetModule;
import app.zalletix.presenter.forget.ForgetResetPresenter;
import app.zalletix.presenter.forget.ForgetResetView;
import app.zalletix.presenter.forget.OldPasswordModule;
import app.zalletix.presenter.forget.OldPasswordPresenter;
import app.zalletix.presenter.forget.OldPasswordView;
import app.zalletix.xiaonengchat.CustomerServiceChatUtils;
import app.zalletix.zpage.login.ForgetPassWordActivity;
import app.zalletix.zpage.login.LoginActivity;
import app.zalletix.zpage.shopcart.StatusHelper;
import app.quanqiuwa.bussinessutils.utils.MD5Util;
import app.quanqiuwa.bussinessutils.utils.StringUtils;
import app.quanqiuwa.umengcenter.push.PushCenter;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.hotapk.fastandrutils.utils.FToastUtils;

/**
 * 设置登录密码界面
 */


public class SettingLoginPasswordActivity extends BaseActivity implements OldPasswordView, ForgetResetView {
    @BindView(R.id.ibt_back)
    ImageView ivBack;
    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.tv_setting_login_password_errPwd)
    TextView tv_setting_login_password_errPwd;


    @BindView(R.id.et_setting_login_password)
    EditText et_setting_login_password;
    @BindView(R.id.et_setting_login_password_que_ren)
    EditText et_setting_login_password_que_ren;
    @BindView(R.id.et_setting_login_password_former_paw)
    EditText et_setting_login_password_former_paw;

    @BindView(R.id.btn_setting_login_password_affirm)
    Button btn_setting_login_password_affirm;

    @BindView(R.id.iv_setting_login_password_new)
    ImageView iv_setting_login_password_new;
    @BindView(R.id.iv_setting_login_password_new_affirm)
    ImageView iv_setting_login_password_new_affirm;

    @BindView(R.id.ll_setting_login_password_affirm)
    LinearLayout ll_setting_login_password_affirm;
    @BindView(R.id.ll_setting_login_password_top)
    LinearLayout ll_setting_login_password_top;

    @BindView(R.id.btn_setting_login_password_next)
    Button btn_setting_login_password_next;


    /**
     * Read once in initView; its phone number is the account key in both the old-password check
     * and the reset request.
     */
    private LoginResult.CustomerInfoBean mCustomerInfoBean; //用户信息

    private ForgetResetPresenter mForgetResetPresenter;
    private OldPasswordPresenter mOldPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_setting_login_password, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("设置登录密码");

        mCustomerInfoBean = LoginManager.getInstance().getUserInfo();

        // Starts on the old-password step with the forgot-password link visible.
        checkLayout(true);

        // Both presenters take this activity as their view, so their results come back through
        // getOldSuccess, getResetSuccess or onError below.
        mOldPasswordPresenter = new OldPasswordPresenter(this);
        mForgetResetPresenter = new ForgetResetPresenter(this);
    }

    /**
     * 切换原密码输入布局与新密码输入布局
     *
     * @param isAffirm true 显示原密码输入布局
     */
    private void checkLayout(boolean isAffirm) {
        if (isAffirm) {
            ll_setting_login_password_top.setVisibility(View.VISIBLE);
            ll_setting_login_password_affirm.setVisibility(View.GONE);

            tv_add.setText("忘记密码");
            tv_add.setVisibility(View.VISIBLE);
        } else {
            ll_setting_login_password_affirm.setVisibility(View.VISIBLE);
            ll_setting_login_password_top.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
        }
    }

    /**
     * 切换密码明文/密文显示
     */
    private void checkEditType(EditText et, ImageView iv) {
        // The match is exact. Tapping a masked field sets TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // alone, without the class flag, and the next branch tests for that exact value, so the
        // two branches take turns. A field whose input type is any other value matches neither
        // branch, and the tap does nothing.
        if (et.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) { //密文状态
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Moves the cursor to the end of the current text so typing continues after the last
            // character.
            et.setSelection(et.getText().length());
            iv.setImageResource(R.drawable.show_pwd);
        } else if (et.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) { //明文状态
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et.setSelection(et.getText().length()); //改变光标所在位置
            iv.setImageResource(R.drawable.hide_pwd); //修改图标
        }
    }


    @Override
    public void initData() {
        super.initData();
    }


    @OnClick({R.id.ibt_back, R.id.btn_setting_login_password_affirm,R.id.tv_add,R.id.btn_setting_login_password_next,R.id.iv_setting_login_password_new,R.id.iv_setting_login_password_new_affirm})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.ibt_back: //返回
                finishAnimation();
                break;
            case R.id.btn_setting_login_password_next: //原密码下一步
                // Sends the phone number and the MD5Util.encrypt result of the old password, not
                // the raw text. The layout only changes later, when getOldSuccess receives a
                // message.
                mOldPasswordPresenter.getOldPasswordSuccess(new OldPasswordModule(mCustomerInfoBean.getPhone(), MD5Util.encrypt(et_setting_login_password_former_paw.getText().toString())), this);
                break;
            case R.id.iv_setting_login_password_new: //显示 隐藏密码
                checkEditType(et_setting_login_password,iv_setting_login_password_new);
                break;
            case R.id.iv_setting_login_password_new_affirm: //显示 隐藏密码
                checkEditType(et_setting_login_password_que_ren,iv_setting_login_password_new_affirm);
                break;
            case R.id.btn_setting_login_password_affirm:
                String pwd = et_setting_login_password.getText().toString();
                String pwdAgain = et_setting_login_password_que_ren.getText().toString();
                // The match check comes before the length check, so "abc" against "abcd" shows the
                // mismatch message rather than the length one.
                if (!StringUtils.isEquals(pwd, pwdAgain)) {
                    tv_setting_login_password_errPwd.setVisibility(View.VISIBLE);
                    tv_setting_login_password_errPwd.setText(getResources().getText(R.string.pwd_different));
                } else if (pwd.length() < 6) {
                    tv_setting_login_password_errPwd.setVisibility(View.VISIBLE);
                    tv_setting_login_password_errPwd.setText("密码必须必须大于6位数");
                } else {
                    tv_setting_login_password_errPwd.setVisibility(View.GONE);
                    // Both fields are hashed and sent, and they are known to be equal here.
                    mForgetResetPresenter.getResetSuccess(new ForgetResetModule(mCustomerInfoBean.getPhone(), MD5Util.encrypt(pwd), MD5Util.encrypt(pwdAgain)), this);

                }

                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, ForgetPassWordActivity.class);
                // Tells ForgetPassWordActivity that it was opened from this screen.
                intent.putExtra("isSettingLogin",1);
                startActivity(intent,false);
                break;
            default:
                break;
        }


    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hintLoadingDialog() {
        hintLoading();
    }

    @Override
    public void onError(String msg) {
        hintLoading();
        FToastUtils.init().show(msg);
    }

    @Override
    public void getOldSuccess(String msg) {
        // An empty message counts as no result: nothing is shown and the screen stays on the
        // old-password step.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        FToastUtils.init().show(msg);
        checkLayout(false);
    }

    @Override
    public void getResetSuccess(String msg) {
        // As in getOldSuccess, an empty message stops here, so none of the logout steps below run.
        if (StringUtils.isEmpty(msg)) {
            return;
        }

        FToastUtils.init().show(msg);

        //1退出登陆
        Constants.cacheLoginStatus(false);

        //清空客户信息
        LoginManager.getInstance().logout();

        //2.清空定位城市和定位地址缓存
        App.getContext().cityName = null;
        App.getContext().addressId = null;
        App.getContext().address = null;
        App.getContext().customerCityType = null;
        App.getContext().customerLat = 0.0;
        App.getContext().customerLng = 0.0;
        App.getContext().addressBean = null;
        App.getContext().current_lng = 0.0;
        App.getContext().current_lat = 0.0;
        App.getContext().current_city_code = null;
        //友盟推送 取消推送
        PushCenter pushCenter = new PushCenter(SettingLoginPasswordActivity.this);
        pushCenter.disablePush();
        //关闭全部页面
        AppManager.getAppManager().finishAllActivity();
        //将主页标签重置为首页
        MainActivity.lastTabCurrent = 0;
        // Ends the customer service chat login and clears StatusHelper, so the next user starts
        // without the previous session's state.
        CustomerServiceChatUtils.getInstance().utLogOut();
        StatusHelper.getInstance().clear();
        // finishAllActivity only schedules each finish, so this activity can still start the login
        // screen, which is then the screen left open.
        Intent intent = new Intent(SettingLoginPasswordActivity.this, LoginActivity.class);
        startActivity(intent,true);
    }

    @OnTextChanged(value = {R.id.et_setting_login_password_former_paw,R.id.et_setting_login_password_que_ren}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Runs after edits to the old-password or confirm field; the new-password field has no
        // watcher. Both buttons are recomputed from the fields' current text, not from s.
        if (StringUtils.isEmpty(et_setting_login_password_former_paw.getText().toString())) {
            btn_setting_login_password_next.setEnabled(false);
            btn_setting_login_password_next.setBackgroundResource(R.drawable.bg_round_gray_e0);
        } else {
            btn_setting_login_password_next.setEnabled(true);
            btn_setting_login_password_next.setBackgroundResource(R.drawable.bg_round_main_color);
        }
        // The affirm button is only updated while the new-password layout is shown, and its state
        // depends on the confirm field alone. Text typed only in the new-password field does not
        // enable it.
        if(ll_setting_login_password_affirm.getVisibility()==View.VISIBLE){
            if (StringUtils.isEmpty(et_setting_login_password_que_ren.getText().toString())) {
                btn_setting_login_password_affirm.setEnabled(false);
                btn_setting_login_password_affirm.setBackgroundResource(R.drawable.bg_round_gray_e0);
            } else {
                btn_setting_login_password_affirm.setEnabled(true);
                btn_setting_login_password_affirm.setBackgroundResource(R.drawable.bg_round_main_color);
            }
        }
    }


}
