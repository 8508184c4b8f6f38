package app.zalletix.zpage.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.base.RealBaseActivity;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.confirmorder.ConfirmOrderPresenter;
import app.zalletix.view.customeview.SwitchButton;
import app.zalletix.zpage.address.BuildAddressActivity;
import app.zalletix.zpage.confirmorder.widget.DiscountsLayout;

import java.util.List;

/** Order confirmation of a checkout (SHOPS) of a MODULE; every choice checks it out again. */
public class ConfirmOrderActivity extends RealBaseActivity implements ConfirmOrderPresenter.View {
    public static final String MODULE = "module";
    public static final String SHOPS = "shops";

    // bound by ConfirmOrderActivity_ViewBinding
    TextView tvTitle, aAddress, pick_name, pick_address, tvAmount, tvCarriage, mDiscount;
    TextView tvCouponNum, ivCoupon, tvIntegral, tvTotal, edOrderRemark;
    RecyclerView rvShop, rvInvalidShop;
    LinearLayout llDiscountLayout;
    SwitchButton btnSwitch;
    CheckBox checkBox;
    View aName, aPhone, llDelivery, mAddressDetails, mAddressBuild, llPickUp, llInValid, root, ll_content, back, scrollView, rl_address;
    View aTime, llATime, pName, pPhone, pTime, llTime, pAddress, pCall, tvC2M, tvStoreName, addressCut, cartPlace, llValid;
    View mTvHeft, mLinearLayoutHeft, mLinearLayoutCarriage, mLinearLayoutDiscount, shopPrice, ll_coupon, constraintSubtotal;
    View orderRemark, constraintIntegral, mDealCarriage, mDealHeft, mNotice, tvSubtotal, tvCommit, mTextViewBj;
    View mRelativeLayoutBj, pickRoot, sumTotal, llTilt, storeDelivery, storePick, ivAccountBg, storePickPhoneTop;
    View storeDeliveryArrows, stockLayout, tvStock, allTotal, tvAloneTilt, llAloneTilt, rlRealName, tvRealName, tvClose;
    View rlAgreement, tvCheck, newAddress, tvReplenish, view1, llActual, llIntegral, tvActualIntegral, constraintShopProtocol;
    View constraintEarnest, tvEarnest, tvStartPrice, tvStartPayPrice, tvPaymentTime, tvPaymentPrice, tvShopPrice;
    View constraintPackingFee, tvPackingFee, ll_a;

    private BuyShopNowModule mModule;
    private ConfirmShopBean mShop;
    private ConfirmOrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModule = (BuyShopNowModule) getIntent().getSerializableExtra(MODULE);
        onCreate(savedInstanceState, R.layout.activity_confirm_order, 0);
    }

    @Override
    public void initView() {
        tvTitle.setText("确认订单");
        rvShop.setLayoutManager(new LinearLayoutManager(this));
        rvInvalidShop.setLayoutManager(new LinearLayoutManager(this));
        mPresenter = new ConfirmOrderPresenter(this);
        presenters.add(mPresenter);
        onCheckoutSuccess((List<ConfirmShopBean>) getIntent().getSerializableExtra(SHOPS));
    }

    @Override
    public void setEvent() {
        btnSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked != mModule.usePoints) {
                mModule.usePoints = checked;
                mPresenter.checkout(mModule);
            }
        });
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishAnimation();
                break;
            case R.id.storeDelivery:
            case R.id.storePick:
                mModule.deliveryType = v.getId() == R.id.storeDelivery ? 1 : 2;
                mPresenter.checkout(mModule);
                break;
            case R.id.rl_address_build:
            case R.id.btn_rl_address_build:
            case R.id.rl_address_details:
                UIHelper.startBuildAddress(this);
                break;
            case R.id.ll_confirm_order_activity_coupon:
                chooseCoupon();
                break;
            case R.id.tv_confirm_order_activity_commit:
                commit();
                break;
        }
    }

    private void chooseCoupon() {
        String[] names = new String[mShop.coupons.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mShop.coupons.get(i).name;
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            mModule.couponId = mShop.coupons.get(which).couponId;
            mPresenter.checkout(mModule);
        }).show();
    }

    private void commit() {
        if (mModule.deliveryType == 1 && mShop.address == null) {
            showToast("请先添加收货地址");
            return;
        }
        if (!checkBox.isChecked()) {
            showToast("请先阅读并同意《购物协议》");
            return;
        }
        mModule.remark = edOrderRemark.getText().toString();
        mPresenter.submit(mModule);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BuildAddressActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            mModule.addressId = ((AddressBean) data.getSerializableExtra(BuildAddressActivity.ADDRESS)).addressId;
            mPresenter.checkout(mModule);
        }
    }

    @Override
    public void onCheckoutSuccess(List<ConfirmShopBean> shops) {
        mShop = shops.get(0);
        boolean delivery = mModule.deliveryType == 1;
        llDelivery.setVisibility(delivery ? View.VISIBLE : View.GONE);
        llPickUp.setVisibility(delivery ? View.GONE : View.VISIBLE);
        AddressBean address = mShop.address;
        mAddressDetails.setVisibility(address == null ? View.GONE : View.VISIBLE);
        mAddressBuild.setVisibility(address == null ? View.VISIBLE : View.GONE);
        if (address != null) {
            aAddress.setText(address.name + "  " + address.phone + "\n" + address.cityName + address.district + address.detail);
        }
        pick_name.setText(mShop.storeName);
        pick_address.setText(mShop.storeAddress);
        rvShop.setAdapter(new GoodsAdapter(mShop.goods));
        rvInvalidShop.setAdapter(new GoodsAdapter(mShop.invalidGoods));
        llInValid.setVisibility(mShop.invalidGoods.isEmpty() ? View.GONE : View.VISIBLE);
        tvAmount.setText("商品金额 ¥" + mShop.amount);
        tvCarriage.setText("运费 ¥" + mShop.carriage);
        mDiscount.setText("优惠 -¥" + mShop.discount);
        llDiscountLayout.removeAllViews();
        for (ConfirmShopBean.Discount discount : mShop.discounts) {
            DiscountsLayout row = new DiscountsLayout(this);
            row.bindData(discount.content, discount.price, 0);
            llDiscountLayout.addView(row);
        }
        tvCouponNum.setText("优惠券 " + mShop.coupons.size() + "张可用");
        ivCoupon.setText(mModule.couponId == null ? "未使用" : "-¥" + mShop.couponAmount);
        tvIntegral.setText("共" + mShop.points + "积分，可抵¥" + mShop.pointsAmount);
        btnSwitch.setChecked(mModule.usePoints);
        tvTotal.setText("¥" + mShop.total);
    }

    @Override
    public void onSubmitSuccess(String orderNo) {
        showToast("下单成功，订单号：" + orderNo);
        finishAnimation();
    }

    private static class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ConfirmShopBean.Goods> goods;

        GoodsAdapter(List<ConfirmShopBean.Goods> goods) {
            this.goods = goods;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ConfirmShopBean.Goods item = goods.get(position);
            ((TextView) holder.itemView).setText(item.name + "  ¥" + item.price + " ×" + item.num);
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
