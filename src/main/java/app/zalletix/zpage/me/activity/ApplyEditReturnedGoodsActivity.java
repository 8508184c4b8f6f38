/*
 * Lets the user edit the courier company and tracking number of a return order and submit them
 * through OrderExpressUpdatePresenter. The intent supplies the return number, the current express
 * info, supplier info and the returned items. initView fills the two inputs from the express info
 * and lists the items. Picking a company starts SelectByExpressActivity, and its result lands in
 * expressBean, which takes precedence over the prefilled info when confirm builds the request. On
 * success the server message is shown in a toast and the screen closes.
 */
package app.zalletix.zpage.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.model.javabean.order.ExpressBean;
import app.zalletix.model.javabean.order.OrderRefundsDetailRequest;
import app.zalletix.presenter.order.ExpressInfoBean;
import app.zalletix.presenter.order.ExpressUpdateModel;
import app.zalletix.presenter.order.OrderExpressUpdatePresenter;
import app.zalletix.presenter.order.OrderExpressUpdateView;
import app.zalletix.zpage.me.adapter.RefundDetailsAdapter;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.hotapk.fastandrutils.utils.FToastUtils;

import java.util.Collections;
import java.util.List;

/**
 * @desc 修改退货物流信息界面
 */
public class ApplyEditReturnedGoodsActivity extends BaseActivity implements View.OnClickListener, OrderExpressUpdateView {
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_postName)
    TextView tv_postName;
    @BindView(R.id.et_postNo)
    EditText et_postNo;
    @BindView(R.id.rc_return_goods)
    RecyclerView rc_return_goods;
    private OrderExpressUpdatePresenter orderExpressUpdatePresenter;
    /**
     * Express info from the intent; it may be null, and then the form starts empty and a company
     * must be picked before confirming.
     */
    private ExpressInfoBean expressInfoBean;
    private String orderBackNo;
    /**
     * The company picked in SelectByExpressActivity; it stays null until a result with data
     * arrives.
     */
    private ExpressBean expressBean;
    private List<OrderRefundsDetailRequest.OrderBackCommodity> orderBackCommodityList;
    private OrderRefundsDetailRequest.SupplierInfoBean supplierInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras go into fields here: initView uses expressInfoBean and orderBackCommodityList,
        // and confirm uses orderBackNo and supplierInfoBean.
        orderBackNo = getIntent().getStringExtra("orderBackNo");
        expressInfoBean = (ExpressInfoBean) getIntent().getSerializableExtra("expressInfoBean");
        supplierInfoBean = (OrderRefundsDetailRequest.SupplierInfoBean) getIntent().getSerializableExtra("supplierInfoBean");
        orderBackCommodityList = getIntent().getParcelableArrayListExtra("orderBackCommodity");
        onCreate(savedInstanceState, R.layout.activity_edit_returned_goods, R.layout.title_default);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        super.initView();
        tv_title.setText("编辑退货物流");
        if (expressInfoBean != null) {
            et_postNo.setText(expressInfoBean.getExpressNo());
            tv_postName.setText(expressInfoBean.getExpressCompany());
        }
        initPresenter();
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_return_goods.setLayoutManager(recyclerViewLayoutManager);
        rc_return_goods.setAdapter(new RefundDetailsAdapter(orderBackCommodityList));
    }

    private void initPresenter() {
        orderExpressUpdatePresenter = new OrderExpressUpdatePresenter(this, this);
        // Registered in the base class's presenters list, and also kept in the field that confirm
        // calls.
        presenters.add(orderExpressUpdatePresenter);
    }

    @OnClick({R.id.rl_by_express,R.id.btn_confirm,R.id.iv_clear})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_by_express://选择快递公司
                Intent intent = new Intent(this,SelectByExpressActivity.class);
                // Request code 1 is the only request started here; onActivityResult does not check
                // it.
                startActivityForResult(intent,1);
                break;
            case R.id.btn_confirm://确认
                // The number is checked first, so when both inputs are empty only the
                // tracking-number toast appears.
                if(StringUtils.isEmpty(et_postNo.getText().toString())){
                    FToastUtils.init().show("快递单号不能为空");
                    return;
                }
                // Passing this check guarantees that expressBean or expressInfoBean is non-null,
                // and the else branch below relies on that when it reads this.expressInfoBean.
                if(StringUtils.isEmpty(tv_postName.getText().toString())||(expressInfoBean==null&&expressBean==null)){
                    FToastUtils.init().show("快递公司不能为空");
                    return;
                }
                ExpressUpdateModel expressUpdateModel = new ExpressUpdateModel();
                expressUpdateModel.setOrderBackNo(orderBackNo);
                expressUpdateModel.setPostNo(et_postNo.getText().toString());
                // A company picked on this screen wins: its code and name are sent, with the
                // supplier's address, contact name and phone as the receiver. Otherwise the
                // original info is copied and only the tracking number is replaced.
                if(expressBean!=null){
                    ExpressInfoBean expressInfoBean = new ExpressInfoBean();
                    expressInfoBean.setExpressCompanyNo(expressBean.getCode());
                    expressInfoBean.setExpressCompany(expressBean.getName());
                    expressInfoBean.setExpressNo(et_postNo.getText().toString());
                    expressInfoBean.setReceiverAddress(supplierInfoBean.getAddress());
                    expressInfoBean.setReceiverName(supplierInfoBean.getContactName());
                    expressInfoBean.setReceiverPhone(supplierInfoBean.getContactTel());
                    expressUpdateModel.setExpressInfos(Collections.singletonList(expressInfoBean));
                }else {
                    ExpressInfoBean expressInfoBean = new ExpressInfoBean();
                    expressInfoBean.setExpressCompanyNo(this.expressInfoBean.getExpressCompanyNo());
                    expressInfoBean.setExpressCompany(this.expressInfoBean.getExpressCompany());
                    expressInfoBean.setExpressNo(et_postNo.getText().toString());
                    expressInfoBean.setReceiverAddress(this.expressInfoBean.getReceiverAddress());
                    expressInfoBean.setReceiverName(this.expressInfoBean.getReceiverName());
                    expressInfoBean.setReceiverPhone(this.expressInfoBean.getReceiverPhone());
                    expressUpdateModel.setExpressInfos(Collections.singletonList(expressInfoBean));
                }
                // Either branch sends a list of exactly one express entry, along with orderBackNo
                // and the typed number.
                orderExpressUpdatePresenter.expressUpdate(expressUpdateModel);
                break;
            case R.id.iv_clear://清空退货单号
                // Setting empty text triggers afterTextChanged, which hides ivClear again.
                et_postNo.setText("");
                et_postNo.setHint("输入退货快递单号");
                break;
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_postNo)
    public void afterTextChanged(Editable ed) {
        // The clear icon shows only while the field holds text: typing "12" shows it, and deleting
        // back to empty hides it.
        if (!StringUtils.isEmpty(et_postNo.getText().toString())) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);

        }
    }

    @Override
    public void orderExpressSuccess(String data) {
        // data is the server's message string, shown as is before the screen closes.
        FToastUtils.init().show(data);
        finishAnimation();
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hintLoadingDialog() {
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result updates the pick, whatever the result code; when data is null, for
        // example when the picker closes without setting a result, the previous choice stays.
        if(data!=null){
            expressBean = (ExpressBean) data.getSerializableExtra("expressBean");
            tv_postName.setText(expressBean.getName());
        }
    }
}
