/*
 * Renders the order confirmation for a checkout request and lets the buyer change it before
 * ordering. The request (mModule) and the first shop of the latest checkout (mShop) are the shared
 * state. Choosing delivery or pick-up, a coupon, points or an address edits mModule and calls the
 * presenter's checkout. Its result comes back through onCheckoutSuccess, which redraws the whole
 * screen from mShop. Submitting checks the address and the agreement, copies the remark into
 * mModule and calls the presenter's submit; onSubmitSuccess shows the order number and closes the
 * screen.
 */
package app.zalletix.zpage.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.Constants;
import app.zalletix.common.base.RealBaseActivity;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.confirmorder.ConfirmOrderPresenter;
import app.zalletix.view.customeview.SwitchButton;
import app.zalletix.zpage.address.BuildAddressActivity;
import app.zalletix.zpage.confirmorder.widget.DiscountsLayout;

import butterknife.BindView;

import java.util.List;

/** Order confirmation of a checkout (SHOPS) of a MODULE; every choice checks it out again. */
public class ConfirmOrderActivity extends RealBaseActivity implements ConfirmOrderPresenter.View {
    /**
     * Intent key for the BuyShopNowModule request that the screen edits and sends again on every
     * change.
     */
    public static final String MODULE = "module";
    /**
     * Intent key for the list of ConfirmShopBean that the screen first renders, before any
     * checkout of its own.
     */
    public static final String SHOPS = "shops";

    @BindView(R.id.ll_confirm_order_activity_root)
    RelativeLayout root;
    @BindView(R.id.ll_confirm_order_activity_address_delivery)
    RelativeLayout llDelivery;
    @BindView(R.id.tv_confirm_order_activity_name)
    TextView aName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_confirm_order_activity_phone)
    TextView aPhone;
    @BindView(R.id.tv_confirm_order_activity_address)
    TextView aAddress;
    @BindView(R.id.tv_confirm_order_activity_delivery_time)
    TextView aTime;
    @BindView(R.id.ll_confirm_order_activity_delivery_time)
    RelativeLayout llATime;
    @BindView(R.id.ll_confirm_order_activity_address_pickUp)
    LinearLayout llPickUp;
    @BindView(R.id.et_confirm_order_activity_address_pickUp_name)
    EditText pName;
    @BindView(R.id.et_confirm_order_activity_address_pickUp_phone)
    EditText pPhone;
    @BindView(R.id.tv_confirm_order_activity_address_pickUp_time)
    TextView pTime;
    @BindView(R.id.ll_confirm_order_activity_address_time)
    LinearLayout llTime;
    @BindView(R.id.tv_confirm_order_activity_address_pickUp_address)
    TextView pAddress;
    @BindView(R.id.tv_confirm_order_activity_pickUp_call)
    TextView pCall;
    @BindView(R.id.tv_confirm_order_activity_c2m)
    TextView tvC2M;
    @BindView(R.id.tv_confirm_order_activity_storeName)
    TextView tvStoreName;
    @BindView(R.id.pick_name)
    TextView pick_name;
    @BindView(R.id.addressCut)
    ImageView addressCut;
    @BindView(R.id.pick_address)
    TextView pick_address;
    @BindView(R.id.iv_item_shop_cart_place)
    TextView cartPlace;
    @BindView(R.id.ll_confirm_order_activity_valid)
    LinearLayout llValid;
    @BindView(R.id.ll_confirm_order_activity_invalid)
    LinearLayout llInValid;
    @BindView(R.id.rv_confirm_order_activity_shop)
    RecyclerView rvShop;
    @BindView(R.id.rv_confirm_order_activity_invalidShop)
    RecyclerView rvInvalidShop;
    @BindView(R.id.tv_confirm_order_activity_couponNum)
    TextView tvCouponNum;
    @BindView(R.id.iv_confirm_order_activity_coupon)
    TextView ivCoupon;
    @BindView(R.id.tv_confirm_order_activity_amount)
    TextView tvAmount;
    @BindView(R.id.tv_confirm_order_activity_carriage)
    TextView tvCarriage;
    @BindView(R.id.tv_confirm_order_activity_heft)
    TextView mTvHeft;
    @BindView(R.id.ll_confirm_order_activity_heft)
    ConstraintLayout mLinearLayoutHeft;
    @BindView(R.id.ll_confirm_order_activity_carriage)
    ConstraintLayout mLinearLayoutCarriage;
    @BindView(R.id.ll_confirm_order_activity_discount)
    ConstraintLayout mLinearLayoutDiscount;
    @BindView(R.id.ll_confirm_order_activity_amount)
    ConstraintLayout shopPrice;
    @BindView(R.id.ll_confirm_order_activity_coupon)
    ConstraintLayout ll_coupon;
    @BindView(R.id.constraintSubtotal)
    ConstraintLayout constraintSubtotal;
    @BindView(R.id.order_remark)
    ConstraintLayout orderRemark;
    @BindView(R.id.constraintIntegral)
    ConstraintLayout constraintIntegral;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tv_confirm_order_activity_discount)
    TextView mDiscount;
    @BindView(R.id.tv_deal_carriage)
    TextView mDealCarriage;
    @BindView(R.id.tv_deal_heft)
    TextView mDealHeft;
    @BindView(R.id.tv_notice)
    TextView mNotice;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_confirm_order_activity_total)
    TextView tvTotal;
    @BindView(R.id.tv_confirm_order_activity_commit)
    TextView tvCommit;
    @BindView(R.id.tv_confirm_order_activity_bj)
    TextView mTextViewBj;
    @BindView(R.id.ll_confirm_order_activity_bj)
    ConstraintLayout mRelativeLayoutBj;
    @BindView(R.id.rl_address_build)
    RelativeLayout mAddressBuild;
    @BindView(R.id.rl_address_details)
    ConstraintLayout mAddressDetails;
    @BindView(R.id.pickRoot)
    RelativeLayout pickRoot;
    @BindView(R.id.sumTotal)
    ConstraintLayout sumTotal;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.llTilt)
    ConstraintLayout llTilt;
    @BindView(R.id.storeDelivery)
    TextView storeDelivery;
    @BindView(R.id.storePick)
    TextView storePick;
    @BindView(R.id.edOrderRemark)
    TextView edOrderRemark;
    @BindView(R.id.scrollView)
    SpringScrollView scrollView;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    @BindView(R.id.ivAccountBg)
    ImageView ivAccountBg;
    @BindView(R.id.storePickPhoneTop)
    TextView storePickPhoneTop;
    @BindView(R.id.icon)
    ImageView storeDeliveryArrows;
    @BindView(R.id.stockLayout)
    ConstraintLayout stockLayout;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.allTotal)
    TextView allTotal;
    @BindView(R.id.tvAloneTilt)
    TextView tvAloneTilt;
    @BindView(R.id.llAloneTilt)
    RelativeLayout llAloneTilt;
    @BindView(R.id.rl_realName)
    RelativeLayout rlRealName;
    @BindView(R.id.tvRealName)
    TextView tvRealName;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.rlAgreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.btn_rl_address_build)
    TextView newAddress;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.tvReplenish)
    TextView tvReplenish;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.llActual)
    LinearLayout llActual;
    @BindView(R.id.llIntegral)
    LinearLayout llIntegral;
    @BindView(R.id.tvActualIntegral)
    TextView tvActualIntegral;
    @BindView(R.id.constraintShopProtocol)
    ConstraintLayout constraintShopProtocol;
    @BindView(R.id.btnSwitch)
    SwitchButton btnSwitch;
    @BindView(R.id.constraintEarnest)
    ConstraintLayout constraintEarnest;
    @BindView(R.id.tvEarnest)
    TextView tvEarnest;
    @BindView(R.id.tvStartPrice)
    TextView tvStartPrice;
    @BindView(R.id.tvStartPayPrice)
    TextView tvStartPayPrice;
    @BindView(R.id.tvPaymentTime)
    TextView tvPaymentTime;
    @BindView(R.id.tvPaymentPrice)
    TextView tvPaymentPrice;
    @BindView(R.id.tvShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.llDiscountLayout)
    LinearLayout llDiscountLayout;
    @BindView(R.id.constraintPackingFee)
    ConstraintLayout constraintPackingFee;
    @BindView(R.id.tvPackingFee)
    TextView tvPackingFee;
    @BindView(R.id.ll_a)
    LinearLayout ll_a;

    /**
     * The request that the screen edits: deliveryType, couponId, usePoints, addressId and remark
     * are set here, and the whole object goes to checkout or submit.
     */
    private BuyShopNowModule mModule;
    /**
     * The first shop of the latest checkout. The coupon dialog and the address check in commit
     * read it, so it must reflect the last onCheckoutSuccess.
     */
    private ConfirmShopBean mShop;
    private ConfirmOrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is read before the layout is set up, because initView renders the intent's
        // shops through onCheckoutSuccess, and that method reads mModule.deliveryType and
        // couponId.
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
        // The first render uses the shops passed in the intent, with no network call. The list
        // must have at least one entry, since onCheckoutSuccess takes element 0.
        onCheckoutSuccess((List<ConfirmShopBean>) getIntent().getSerializableExtra(SHOPS));
    }

    @Override
    public void setEvent() {
        btnSwitch.setOnCheckedChangeListener((button, checked) -> {
            // onCheckoutSuccess sets the switch back to mModule.usePoints. If the switch reports
            // that change, the values already match, and this test keeps it from starting another
            // checkout and looping.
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
                // 1 means delivery and 2 means pick-up. For example, tapping storePick sets 2, and
                // the next onCheckoutSuccess hides the delivery block and shows the pick-up block.
                mModule.deliveryType = v.getId() == R.id.storeDelivery ? 1 : 2;
                mPresenter.checkout(mModule);
                break;
            case R.id.rl_address_build:
            case R.id.btn_rl_address_build:
            case R.id.rl_address_details:
                // All three address views open the address screen. Its chosen address returns
                // through onActivityResult.
                UIHelper.startBuildAddress(this);
                break;
            case R.id.ll_confirm_order_activity_coupon:
                chooseCoupon();
                break;
            case R.id.tv_confirm_order_activity_commit:
                commit();
                break;
            case R.id.tvCheck:
                // Opens the shopping agreement page that the checkBox stands for. commit will not
                // submit until that box is ticked.
                new WebPageHandlePresenter(this).startPage(Constants.SERVER + "h5/shop_agreement");
                break;
        }
    }

    private void chooseCoupon() {
        // names[i] is the name of coupons[i], so the index the dialog returns maps straight back
        // to the coupon. With no coupons the dialog has no items.
        String[] names = new String[mShop.coupons.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mShop.coupons.get(i).name;
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // Only the id is stored. The coupon amount shown comes from the next checkout, not
            // from the list entry.
            mModule.couponId = mShop.coupons.get(which).couponId;
            mPresenter.checkout(mModule);
        }).show();
    }

    private void commit() {
        // An address is only required for delivery (type 1). Pick-up orders skip this check, even
        // when mShop.address is null.
        if (mModule.deliveryType == 1 && mShop.address == null) {
            showToast("请先添加收货地址");
            return;
        }
        // The agreement check comes after the address check, so a delivery order with no address
        // reports the address first.
        if (!checkBox.isChecked()) {
            showToast("请先阅读并同意《购物协议》");
            return;
        }
        // The remark is copied only at submit time. Checkouts before this send whatever remark
        // mModule already held.
        mModule.remark = edOrderRemark.getText().toString();
        mPresenter.submit(mModule);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the request unchanged.
        if (requestCode == BuildAddressActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // Only the address id is kept. The new checkout returns the full address, which
            // onCheckoutSuccess then shows.
            mModule.addressId = ((AddressBean) data.getSerializableExtra(BuildAddressActivity.ADDRESS)).addressId;
            mPresenter.checkout(mModule);
        }
    }

    @Override
    public void onCheckoutSuccess(List<ConfirmShopBean> shops) {
        // Only the first shop is shown, and it replaces mShop, so later coupon choices and commit
        // checks use this result.
        mShop = shops.get(0);
        // Delivery and pick-up blocks are exclusive: type 1 shows llDelivery, and any other value
        // shows llPickUp.
        boolean delivery = mModule.deliveryType == 1;
        llDelivery.setVisibility(delivery ? View.VISIBLE : View.GONE);
        llPickUp.setVisibility(delivery ? View.GONE : View.VISIBLE);
        AddressBean address = mShop.address;
        // With no address, the prompt to add one replaces the details. For example, a delivery
        // checkout with a null address shows mAddressBuild, and commit will refuse it.
        mAddressDetails.setVisibility(address == null ? View.GONE : View.VISIBLE);
        mAddressBuild.setVisibility(address == null ? View.VISIBLE : View.GONE);
        if (address != null) {
            // Name and phone sit on the first line, and city, district and detail are joined with
            // no separator on the second.
            aAddress.setText(address.name + "  " + address.phone + "\n" + address.cityName + address.district + address.detail);
        }
        pick_name.setText(mShop.storeName);
        pick_address.setText(mShop.storeAddress);
        // New adapters are built on each checkout, so the lists always show exactly the goods of
        // this result.
        rvShop.setAdapter(new GoodsAdapter(mShop.goods));
        rvInvalidShop.setAdapter(new GoodsAdapter(mShop.invalidGoods));
        // The invalid-goods section is hidden when there are none. Its adapter is still set to the
        // empty list.
        llInValid.setVisibility(mShop.invalidGoods.isEmpty() ? View.GONE : View.VISIBLE);
        tvAmount.setText("商品金额 ¥" + mShop.amount);
        tvCarriage.setText("运费 ¥" + mShop.carriage);
        mDiscount.setText("优惠 -¥" + mShop.discount);
        // Rows from the previous checkout are removed first; without this, each checkout would add
        // its discounts again below the old ones.
        llDiscountLayout.removeAllViews();
        for (ConfirmShopBean.Discount discount : mShop.discounts) {
            DiscountsLayout row = new DiscountsLayout(this);
            row.bindData(discount.content, discount.price, 0);
            llDiscountLayout.addView(row);
        }
        tvCouponNum.setText("优惠券 " + mShop.coupons.size() + "张可用");
        // The coupon row reads "not used" while no coupon id is chosen. Otherwise it shows the
        // amount from this checkout, e.g. couponAmount 5 shows "-¥5".
        ivCoupon.setText(mModule.couponId == null ? "未使用" : "-¥" + mShop.couponAmount);
        tvIntegral.setText("共" + mShop.points + "积分，可抵¥" + mShop.pointsAmount);
        // Keeps the switch in step with the request. The listener in setEvent ignores this when
        // the value is unchanged.
        btnSwitch.setChecked(mModule.usePoints);
        tvTotal.setText("¥" + mShop.total);
    }

    @Override
    public void onSubmitSuccess(String orderNo) {
        showToast("下单成功，订单号：" + orderNo);
        finishAnimation();
    }

    /**
     * Shows one line of text per goods item in a built-in single-text row. It keeps the list it
     * was given and does not copy it.
     */
    private static class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ConfirmShopBean.Goods> goods;

        GoodsAdapter(List<ConfirmShopBean.Goods> goods) {
            this.goods = goods;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The row reads, for example, "Tea  ¥12.5 ×2" for name Tea, price 12.5 and num 2.
            ConfirmShopBean.Goods item = goods.get(position);
            ((TextView) holder.itemView).setText(item.name + "  ¥" + item.price + " ×" + item.num);
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
