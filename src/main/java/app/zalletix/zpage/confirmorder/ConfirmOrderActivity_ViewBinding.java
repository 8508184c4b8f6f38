/*
 * Binds the confirm-order screen's views from a layout tree into fields of a ConfirmOrderActivity,
 * or a subclass of it, and sends taps on some of those views to the activity's single OnClick
 * method, following ButterKnife's Unbinder contract. The constructor walks the layout once. For
 * each view it looks the view up by resource id and casts it to the field's declared type. For
 * clickable views it also attaches a debouncing listener that passes the tapped view to
 * target.OnClick. Every view given a listener is also kept in a private field of this class, so
 * that unbind can later detach those listeners. unbind reverses the work: it nulls the activity's
 * view fields, clears the listeners and then drops the target, and any later call to it fails.
 */
package app.zalletix.zpage.confirmorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.customeview.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The bound T may be ConfirmOrderActivity or any subclass, because the code only reads and writes
 * fields and calls OnClick that the base type declares. Implementing Unbinder lets the activity
 * keep this object and call unbind when its views go away.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
    /**
     * Holds the activity from the constructor until unbind. A null value here marks the bindings
     * as already cleared, and unbind checks that marker before doing anything else.
     */
    protected T target;

    /**
     * Each of these private View fields holds one view that received a click listener in the
     * constructor. They exist only so unbind can call setOnClickListener(null) on the same
     * instances. They are non-null from the end of construction until unbind runs.
     */
    private View aTimeView;
    private View llATimeView;
    private View llTimeView;
    private View pCallView;
    private View pickNameView;
    private View addressCutView;
    private View mLinearLayoutDiscountView;
    private View llCouponView;
    private View tvCommitView;
    private View mAddressBuildView;
    private View mAddressDetailsView;
    private View pickRootView;
    private View sumTotalView;
    private View storeDeliveryView;
    private View storePickView;
    private View edOrderRemarkView;
    private View storePickPhoneTopView;
    private View stockLayoutView;
    private View rlRealNameView;
    private View tvCheckView;
    private View newAddressView;
    private View backView;
    private View constraintShopProtocolView;
    private View llAView;
    /**
     * Unlike the others, this view has no matching field on the target, so this reference is the
     * only handle kept for removing its listener.
     */
    private View orderLayoutView;

    /**
     * Must run on the main thread, since it reads the view tree and sets listeners. source is the
     * root the ids are searched under. If a lookup fails partway through, the constructor throws,
     * and the fields and listeners set before that point stay on the target, because no binding
     * object exists on which unbind could be called.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(final T target, View source) {
        // Stored first so unbind can reach the activity later. The anonymous listeners below
        // capture the final parameter instead, so they keep their own reference to the activity
        // until unbind detaches them.
        this.target = target;

        // findRequiredViewAsType looks the id up under source and casts the result to the given
        // class. If the view is missing or has the wrong type, ButterKnife throws an
        // IllegalStateException whose message includes the quoted description. For example, a
        // layout with no ll_confirm_order_activity_root would fail here with a message mentioning
        // field 'root'.
        target.root = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_root, "field 'root'", RelativeLayout.class);
        target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_address_delivery, "field 'llDelivery'", RelativeLayout.class);
        target.aName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_name, "field 'aName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.aPhone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_phone, "field 'aPhone'", TextView.class);
        target.aAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_address, "field 'aAddress'", TextView.class);
        // Clickable views use two steps: findRequiredView gets the raw View, then castView types
        // it for the field. The same instance therefore serves as the target field, the stored
        // listener handle and the click source. The description mentions both the field and the
        // method, so a failure message points at both.
        View view = Utils.findRequiredView(source, R.id.tv_confirm_order_activity_delivery_time, "field 'aTime' and method 'OnClick'");
        target.aTime = Utils.castView(view, R.id.tv_confirm_order_activity_delivery_time, "field 'aTime'", TextView.class);
        // Kept so unbind can remove the listener from this exact view.
        aTimeView = view;
        // The listener filters rapid repeat clicks before calling doClick. This matters most for
        // views whose OnClick branch starts work that should not run twice from one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class forwards to the same OnClick and passes the
                // tapped view as p0. OnClick must therefore tell the views apart from that
                // argument, for example by its id. A view added here without a matching branch
                // there does nothing when tapped.
                target.OnClick(p0);
            }
        });
        // aTime and this container both forward to OnClick, so a tap on the text or on the
        // surrounding area reaches the same method. Which one arrives is told apart only by p0.
        view = Utils.findRequiredView(source, R.id.ll_confirm_order_activity_delivery_time, "field 'llATime' and method 'OnClick'");
        target.llATime = Utils.castView(view, R.id.ll_confirm_order_activity_delivery_time, "field 'llATime'", RelativeLayout.class);
        llATimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The pickup block binds its fields without listeners. The two name and phone inputs are
        // bound as EditText, so the activity can read typed text from them directly.
        target.llPickUp = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_address_pickUp, "field 'llPickUp'", LinearLayout.class);
        target.pName = Utils.findRequiredViewAsType(source, R.id.et_confirm_order_activity_address_pickUp_name, "field 'pName'", EditText.class);
        target.pPhone = Utils.findRequiredViewAsType(source, R.id.et_confirm_order_activity_address_pickUp_phone, "field 'pPhone'", EditText.class);
        // pTime has no listener of its own. Taps in that area are handled through the llTime
        // container bound just below.
        target.pTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_address_pickUp_time, "field 'pTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_confirm_order_activity_address_time, "field 'llTime' and method 'OnClick'");
        target.llTime = Utils.castView(view, R.id.ll_confirm_order_activity_address_time, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.pAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_address_pickUp_address, "field 'pAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_order_activity_pickUp_call, "field 'pCall' and method 'OnClick'");
        target.pCall = Utils.castView(view, R.id.tv_confirm_order_activity_pickUp_call, "field 'pCall'", TextView.class);
        pCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These plain bindings only fill fields. The activity fills in their text or visibility
        // from its own code, and taps on them are not routed to OnClick.
        target.tvC2M = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_c2m, "field 'tvC2M'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_storeName, "field 'tvStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pick_name, "field 'pick_name' and method 'OnClick'");
        target.pick_name = Utils.castView(view, R.id.pick_name, "field 'pick_name'", TextView.class);
        pickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addressCut, "field 'addressCut' and method 'OnClick'");
        target.addressCut = Utils.castView(view, R.id.addressCut, "field 'addressCut'", ImageView.class);
        addressCutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.pick_address = Utils.findRequiredViewAsType(source, R.id.pick_address, "field 'pick_address'", TextView.class);
        // The field's type comes from the class argument, not from the id's prefix, so this view
        // must be a TextView in the layout or the cast fails.
        target.cartPlace = Utils.findRequiredViewAsType(source, R.id.iv_item_shop_cart_place, "field 'cartPlace'", TextView.class);
        target.llValid = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_valid, "field 'llValid'", LinearLayout.class);
        target.llInValid = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_invalid, "field 'llInValid'", LinearLayout.class);
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_activity_shop, "field 'rvShop'", RecyclerView.class);
        target.rvInvalidShop = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order_activity_invalidShop, "field 'rvInvalidShop'", RecyclerView.class);
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_couponNum, "field 'tvCouponNum'", TextView.class);
        // Bound as a TextView despite its name. Code that treats ivCoupon as an image view would
        // not compile against this cast type.
        target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_activity_coupon, "field 'ivCoupon'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_amount, "field 'tvAmount'", TextView.class);
        target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_carriage, "field 'tvCarriage'", TextView.class);
        target.mTvHeft = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_heft, "field 'mTvHeft'", TextView.class);
        target.mLinearLayoutHeft = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_heft, "field 'mLinearLayoutHeft'", ConstraintLayout.class);
        target.mLinearLayoutCarriage = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_carriage, "field 'mLinearLayoutCarriage'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_confirm_order_activity_discount, "field 'mLinearLayoutDiscount' and method 'OnClick'");
        target.mLinearLayoutDiscount = Utils.castView(view, R.id.ll_confirm_order_activity_discount, "field 'mLinearLayoutDiscount'", ConstraintLayout.class);
        mLinearLayoutDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // shopPrice is bound to the amount row's ConstraintLayout id, not to a text view, so the
        // activity can only change the layout's own properties, such as visibility, through it.
        target.shopPrice = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_amount, "field 'shopPrice'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_confirm_order_activity_coupon, "field 'll_coupon' and method 'OnClick'");
        target.ll_coupon = Utils.castView(view, R.id.ll_confirm_order_activity_coupon, "field 'll_coupon'", ConstraintLayout.class);
        llCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.constraintSubtotal = Utils.findRequiredViewAsType(source, R.id.constraintSubtotal, "field 'constraintSubtotal'", ConstraintLayout.class);
        target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", ConstraintLayout.class);
        target.constraintIntegral = Utils.findRequiredViewAsType(source, R.id.constraintIntegral, "field 'constraintIntegral'", ConstraintLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
        target.mDiscount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_discount, "field 'mDiscount'", TextView.class);
        target.mDealCarriage = Utils.findRequiredViewAsType(source, R.id.tv_deal_carriage, "field 'mDealCarriage'", TextView.class);
        target.mDealHeft = Utils.findRequiredViewAsType(source, R.id.tv_deal_heft, "field 'mDealHeft'", TextView.class);
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mNotice'", TextView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_total, "field 'tvTotal'", TextView.class);
        // The commit view goes through the same debouncing listener as the others, so a quick
        // double tap reaches OnClick only once within the listener's window.
        view = Utils.findRequiredView(source, R.id.tv_confirm_order_activity_commit, "field 'tvCommit' and method 'OnClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_confirm_order_activity_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The Bj text and its ConstraintLayout row are bound separately, so the activity can
        // change the text and the row's visibility independently.
        target.mTextViewBj = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_bj, "field 'mTextViewBj'", TextView.class);
        target.mRelativeLayoutBj = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_activity_bj, "field 'mRelativeLayoutBj'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_address_build, "field 'mAddressBuild' and method 'OnClick'");
        target.mAddressBuild = Utils.castView(view, R.id.rl_address_build, "field 'mAddressBuild'", RelativeLayout.class);
        mAddressBuildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address_details, "field 'mAddressDetails' and method 'OnClick'");
        target.mAddressDetails = Utils.castView(view, R.id.rl_address_details, "field 'mAddressDetails'", ConstraintLayout.class);
        mAddressDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pickRoot, "field 'pickRoot' and method 'OnClick'");
        target.pickRoot = Utils.castView(view, R.id.pickRoot, "field 'pickRoot'", RelativeLayout.class);
        pickRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sumTotal, "field 'sumTotal' and method 'OnClick'");
        target.sumTotal = Utils.castView(view, R.id.sumTotal, "field 'sumTotal'", ConstraintLayout.class);
        sumTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.llTilt = Utils.findRequiredViewAsType(source, R.id.llTilt, "field 'llTilt'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.storeDelivery, "field 'storeDelivery' and method 'OnClick'");
        target.storeDelivery = Utils.castView(view, R.id.storeDelivery, "field 'storeDelivery'", TextView.class);
        storeDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.storePick, "field 'storePick' and method 'OnClick'");
        target.storePick = Utils.castView(view, R.id.storePick, "field 'storePick'", TextView.class);
        storePickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Cast to TextView rather than EditText. castView accepts any TextView subclass, so an
        // EditText in the layout also passes, but the field only exposes TextView methods.
        view = Utils.findRequiredView(source, R.id.edOrderRemark, "field 'edOrderRemark' and method 'OnClick'");
        target.edOrderRemark = Utils.castView(view, R.id.edOrderRemark, "field 'edOrderRemark'", TextView.class);
        edOrderRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The layout view with this id must be an instance of SpringScrollView, otherwise
        // construction fails here with the 'scrollView' description.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SpringScrollView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
        target.ivAccountBg = Utils.findRequiredViewAsType(source, R.id.ivAccountBg, "field 'ivAccountBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.storePickPhoneTop, "field 'storePickPhoneTop' and method 'OnClick'");
        target.storePickPhoneTop = Utils.castView(view, R.id.storePickPhoneTop, "field 'storePickPhoneTop'", TextView.class);
        storePickPhoneTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The field name and the id differ: storeDeliveryArrows is whatever view carries R.id.icon
        // under source, and it must be an ImageView.
        target.storeDeliveryArrows = Utils.findRequiredViewAsType(source, R.id.icon, "field 'storeDeliveryArrows'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.stockLayout, "field 'stockLayout' and method 'OnClick'");
        target.stockLayout = Utils.castView(view, R.id.stockLayout, "field 'stockLayout'", ConstraintLayout.class);
        stockLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
        target.allTotal = Utils.findRequiredViewAsType(source, R.id.allTotal, "field 'allTotal'", TextView.class);
        target.tvAloneTilt = Utils.findRequiredViewAsType(source, R.id.tvAloneTilt, "field 'tvAloneTilt'", TextView.class);
        target.llAloneTilt = Utils.findRequiredViewAsType(source, R.id.llAloneTilt, "field 'llAloneTilt'", RelativeLayout.class);
        // rlRealName is clickable, while tvRealName below is only bound. Taps on the real-name row
        // therefore reach OnClick with the row, not the text, as p0.
        view = Utils.findRequiredView(source, R.id.rl_realName, "field 'rlRealName' and method 'OnClick'");
        target.rlRealName = Utils.castView(view, R.id.rl_realName, "field 'rlRealName'", RelativeLayout.class);
        rlRealNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
        target.rlAgreement = Utils.findRequiredViewAsType(source, R.id.rlAgreement, "field 'rlAgreement'", RelativeLayout.class);
        // No listener is attached to checkBox. Toggling it does not call OnClick, whereas a tap on
        // tvCheck does, with tvCheck as p0.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'OnClick'");
        target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
        tvCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rl_address_build, "field 'newAddress' and method 'OnClick'");
        target.newAddress = Utils.castView(view, R.id.btn_rl_address_build, "field 'newAddress'", TextView.class);
        newAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // back is an ImageButton, and its taps go through the same OnClick as every other
        // clickable view. Leaving the screen therefore depends on OnClick handling this view's id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvReplenish = Utils.findRequiredViewAsType(source, R.id.tvReplenish, "field 'tvReplenish'", TextView.class);
        // Taken with findRequiredView and no cast, so view1 is typed as a plain View, and any view
        // class with that id is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.llActual = Utils.findRequiredViewAsType(source, R.id.llActual, "field 'llActual'", LinearLayout.class);
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.llIntegral, "field 'llIntegral'", LinearLayout.class);
        target.tvActualIntegral = Utils.findRequiredViewAsType(source, R.id.tvActualIntegral, "field 'tvActualIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.constraintShopProtocol, "field 'constraintShopProtocol' and method 'OnClick'");
        target.constraintShopProtocol = Utils.castView(view, R.id.constraintShopProtocol, "field 'constraintShopProtocol'", ConstraintLayout.class);
        constraintShopProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // btnSwitch is the app's own SwitchButton type. No click listener is set on it here, so
        // any change handling must be wired elsewhere on the activity.
        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", SwitchButton.class);
        target.constraintEarnest = Utils.findRequiredViewAsType(source, R.id.constraintEarnest, "field 'constraintEarnest'", ConstraintLayout.class);
        target.tvEarnest = Utils.findRequiredViewAsType(source, R.id.tvEarnest, "field 'tvEarnest'", TextView.class);
        target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tvStartPrice, "field 'tvStartPrice'", TextView.class);
        target.tvStartPayPrice = Utils.findRequiredViewAsType(source, R.id.tvStartPayPrice, "field 'tvStartPayPrice'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime, "field 'tvPaymentTime'", TextView.class);
        target.tvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tvPaymentPrice, "field 'tvPaymentPrice'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
        target.llDiscountLayout = Utils.findRequiredViewAsType(source, R.id.llDiscountLayout, "field 'llDiscountLayout'", LinearLayout.class);
        target.constraintPackingFee = Utils.findRequiredViewAsType(source, R.id.constraintPackingFee, "field 'constraintPackingFee'", ConstraintLayout.class);
        target.tvPackingFee = Utils.findRequiredViewAsType(source, R.id.tvPackingFee, "field 'tvPackingFee'", TextView.class);
        // The last view that gets both a target field and an OnClick listener.
        view = Utils.findRequiredView(source, R.id.ll_a, "field 'll_a' and method 'OnClick'");
        target.ll_a = Utils.castView(view, R.id.ll_a, "field 'll_a'", LinearLayout.class);
        llAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Only a listener is bound, so the description names just the method. The view is
        // reachable afterwards only through orderLayoutView, which is why unbind has no target
        // field to null for it.
        view = Utils.findRequiredView(source, R.id.orderLayout, "method 'OnClick'");
        orderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the method keep working with the activity after this.target is cleared
        // at the end.
        T target = this.target;
        // A second call finds this.target already null and throws. Callers must therefore call
        // unbind at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls, in constructor order, each target field the constructor assigned, so the activity
        // stops holding the views after unbind. orderLayout has no field on the target, so it does
        // not appear in this list.
        target.root = null;
        target.llDelivery = null;
        target.aName = null;
        target.tvTitle = null;
        target.aPhone = null;
        target.aAddress = null;
        target.aTime = null;
        target.llATime = null;
        target.llPickUp = null;
        target.pName = null;
        target.pPhone = null;
        target.pTime = null;
        target.llTime = null;
        target.pAddress = null;
        target.pCall = null;
        target.tvC2M = null;
        target.tvStoreName = null;
        target.pick_name = null;
        target.addressCut = null;
        target.pick_address = null;
        target.cartPlace = null;
        target.llValid = null;
        target.llInValid = null;
        target.rvShop = null;
        target.rvInvalidShop = null;
        target.tvCouponNum = null;
        target.ivCoupon = null;
        target.tvAmount = null;
        target.tvCarriage = null;
        target.mTvHeft = null;
        target.mLinearLayoutHeft = null;
        target.mLinearLayoutCarriage = null;
        target.mLinearLayoutDiscount = null;
        target.shopPrice = null;
        target.ll_coupon = null;
        target.constraintSubtotal = null;
        target.orderRemark = null;
        target.constraintIntegral = null;
        target.tvIntegral = null;
        target.mDiscount = null;
        target.mDealCarriage = null;
        target.mDealHeft = null;
        target.mNotice = null;
        target.tvSubtotal = null;
        target.tvTotal = null;
        target.tvCommit = null;
        target.mTextViewBj = null;
        target.mRelativeLayoutBj = null;
        target.mAddressBuild = null;
        target.mAddressDetails = null;
        target.pickRoot = null;
        target.sumTotal = null;
        target.rl_address = null;
        target.llTilt = null;
        target.storeDelivery = null;
        target.storePick = null;
        target.edOrderRemark = null;
        target.scrollView = null;
        target.ll_content = null;
        target.ivAccountBg = null;
        target.storePickPhoneTop = null;
        target.storeDeliveryArrows = null;
        target.stockLayout = null;
        target.tvStock = null;
        target.allTotal = null;
        target.tvAloneTilt = null;
        target.llAloneTilt = null;
        target.rlRealName = null;
        target.tvRealName = null;
        target.tvClose = null;
        target.rlAgreement = null;
        target.checkBox = null;
        target.tvCheck = null;
        target.newAddress = null;
        target.back = null;
        target.tvReplenish = null;
        target.view1 = null;
        target.llActual = null;
        target.llIntegral = null;
        target.tvActualIntegral = null;
        target.constraintShopProtocol = null;
        target.btnSwitch = null;
        target.constraintEarnest = null;
        target.tvEarnest = null;
        target.tvStartPrice = null;
        target.tvStartPayPrice = null;
        target.tvPaymentTime = null;
        target.tvPaymentPrice = null;
        target.tvShopPrice = null;
        target.llDiscountLayout = null;
        target.constraintPackingFee = null;
        target.tvPackingFee = null;
        target.ll_a = null;

        // Each listener is removed before its handle is nulled. Nulling first would leave no
        // reference to call setOnClickListener on. Removing the listener also drops the captured
        // activity reference from the view.
        aTimeView.setOnClickListener(null);
        aTimeView = null;
        llATimeView.setOnClickListener(null);
        llATimeView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        pCallView.setOnClickListener(null);
        pCallView = null;
        pickNameView.setOnClickListener(null);
        pickNameView = null;
        addressCutView.setOnClickListener(null);
        addressCutView = null;
        mLinearLayoutDiscountView.setOnClickListener(null);
        mLinearLayoutDiscountView = null;
        llCouponView.setOnClickListener(null);
        llCouponView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        mAddressBuildView.setOnClickListener(null);
        mAddressBuildView = null;
        mAddressDetailsView.setOnClickListener(null);
        mAddressDetailsView = null;
        pickRootView.setOnClickListener(null);
        pickRootView = null;
        sumTotalView.setOnClickListener(null);
        sumTotalView = null;
        storeDeliveryView.setOnClickListener(null);
        storeDeliveryView = null;
        storePickView.setOnClickListener(null);
        storePickView = null;
        edOrderRemarkView.setOnClickListener(null);
        edOrderRemarkView = null;
        storePickPhoneTopView.setOnClickListener(null);
        storePickPhoneTopView = null;
        // The same detach-then-null pair repeats for each stored view. A view added to the
        // constructor with a listener needs its own pair here, or its listener keeps pointing at
        // the activity.
        stockLayoutView.setOnClickListener(null);
        stockLayoutView = null;
        rlRealNameView.setOnClickListener(null);
        rlRealNameView = null;
        tvCheckView.setOnClickListener(null);
        tvCheckView = null;
        newAddressView.setOnClickListener(null);
        newAddressView = null;
        backView.setOnClickListener(null);
        backView = null;
        constraintShopProtocolView.setOnClickListener(null);
        constraintShopProtocolView = null;
        llAView.setOnClickListener(null);
        llAView = null;
        // orderLayoutView is cleared like the others, even though it was never exposed on the
        // target.
        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;

        // Cleared last so that a repeat call hits the check at the top and throws.
        this.target = null;
    }
}
