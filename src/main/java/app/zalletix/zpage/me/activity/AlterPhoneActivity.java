/*
 * Hosts the phone-number change flow made of two step views, a top view and a finish panel.
 * initView links them: step1 gets both steps and the top view, and step2 gets the normal and
 * finish panels and the title, so the steps drive what is shown. The service text gets a colored
 * span, and two public handlers open customer service or return to the member center.
 */
package app.zalletix.zpage.me.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.Constants;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.xiaonengchat.CustomerServiceChatUtils;
import app.zalletix.zpage.confirmorder.ConfirmHelp;
import app.zalletix.zpage.me.view.AlterStepOneLayout;
import app.zalletix.zpage.me.view.AlterStepTwoLayout;
import app.zalletix.zpage.me.view.AlterTopLayout;
import app.quanqiuwa.bussinessutils.utils.SpannableStringUtil;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FToastUtils;
import cn.ntalker.manager.bean.ChatParamsBody;

import com.google.gson.Gson;

/**
 * 文件描述：修改手机号
 */
public class AlterPhoneActivity extends BaseActivity {
    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.llFinish)
    LinearLayout llFinish;
    @BindView(R.id.tvMe)
    TextView tvMe;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.step1)
    AlterStepOneLayout step1;
    @BindView(R.id.step2)
    AlterStepTwoLayout step2;
    @BindView(R.id.top)
    AlterTopLayout top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_alter_phone, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("身份验证");
        step1.dealData(this,step1,step2,top);
        step2.dealData(this,llNormal,llFinish,tvTitle);
        // Colors tvService's text from offset 11 up to three characters before its end, as
        // SpannableStringUtil reads those bounds; for a 20-character text that is offsets 11 to
        // 17. Because the end follows the text length, changing the wording of that string moves
        // the highlight.
        SpannableStringBuilder colorStr = SpannableStringUtil.getColoredText(tvService.getText().toString(),
                getResources().getColor(R.color.main_color), 11, tvService.getText().toString().length() - 3);
        tvService.setText(colorStr);
        // Tapping tvMe only closes this screen, whereas onBackMe opens the member center first.
        tvMe.setOnClickListener(view -> finishAnimation());
    }

    /**
     * 在线客服
     */
    public void onService(View view) {
        // Branches on the commercial string resource: "0" opens online chat, "1" shows the channel
        // phone dialog, and any other value does nothing.
        if ("0".equals(getResources().getString(R.string.commercial))) {
            if (UIHelper.isShowService(this)) {
                // An empty platform template id means chat cannot be opened, so a centered toast
                // appears instead.
                if(!StringUtils.isEmpty(Constants.getPlatFormTemplatedId())) {
                    LoginResult.CustomerInfoBean customerInfoBean = new Gson().fromJson(Constants.getInfo(), LoginResult.CustomerInfoBean.class);
                    ChatParamsBody chatParamsBody = new ChatParamsBody();
                    chatParamsBody.templateId = Constants.getPlatFormTemplatedId();
                    // erpparam joins the customer id, fixed markers, the app name, the phone and
                    // the channel id with underscores; the customer data comes from the JSON in
                    // Constants.getInfo().
                    chatParamsBody.erpparam = customerInfoBean.getCustomerId() + "_2_1.0.9_Android_" + getResources().getString(R.string.app_name) + "_" + customerInfoBean.getPhone() + "_" + Constants.getChannelId();
                    CustomerServiceChatUtils.getInstance().startChat(this, chatParamsBody);
                }else{
                    FToastUtils.init().setGrivity(Gravity.CENTER).show("当前门店暂未开通在线客服业务，请联系平台客服");
                }
            }
        }else if ("1".equals(getResources().getString(R.string.commercial))) {
            ConfirmHelp.getInstance().showHintDialog(getResources().getString(R.string.channel_phone), this);
        }
    }

    /**
     * 返回会员中心
     */
    public void onBackMe(View view) {
        UIHelper.startMe(this);
        finishAnimation();
    }
}
