/*
 * Pops up a dialog where a cart item's quantity is typed or stepped, and hands a corrected count
 * to the caller on confirm. The constructor inflates the layout and runs init. init reads the
 * item's promotions to set the purchase limit and whether it may be exceeded. Those two fields
 * drive both the step-button checks, which rewrite the text as the user goes, and checkLegal,
 * which settles the final value when confirm is pressed. A listener set with setOnOKClickListener
 * receives that value just before the dialog closes.
 */
package app.zalletix.zpage.cartnew.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.zalletix.R;
import app.zalletix.center.ToastCenter;
import app.zalletix.common.utils.SoftKeyboardUtil;
import app.zalletix.model.javabean.shopcart.ShoppingCartBean;
import app.zalletix.view.controls.ChangeNumEditView;
import app.quanqiuwa.bussinessutils.base.BaseDialog;

/**
 * 购物车数量输入Dialog
 */
public class CartNumDialog extends BaseDialog {

    private ImageView iv_close;
    private ChangeNumEditView et_change_num;
    private Button btn_sure;
    /**
     * Item being edited; when null, init wires only the close icon and the confirm button gets no
     * listener.
     */
    private ShoppingCartBean.ValidPartitionBean.CartItemsBean data;

    private int currentNum = 1;
    /**
     * -1 means no purchase limit was found, and every limit check tests for it first.
     */
    private int limitNum = -1;
    /**
     * Stays true when no promotion matches, which then has no effect because limitNum is still -1.
     */
    private boolean isOverLimit = true;

    private CartNumDialog.OnOKClickListener mlistener;


    public static CartNumDialog newInstance(Context context, ShoppingCartBean.ValidPartitionBean.CartItemsBean data, int currentNum) {
        return new CartNumDialog(context, data, currentNum);
    }

    public CartNumDialog(Context context, ShoppingCartBean.ValidPartitionBean.CartItemsBean data, int currentNum) {
        super(context);
        this.data = data;
        this.currentNum = currentNum;
        // Layout and size must be set before init, since init looks up its views by id.
        contentView(R.layout.dialog_cartnum);
        layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }


    public void init() {
        iv_close = findViewById(R.id.iv_close);
        et_change_num = findViewById(R.id.et_change_num);
        btn_sure = findViewById(R.id.btn_sure);

        iv_close.setOnClickListener(view -> {
            SoftKeyboardUtil.hideKeyboard(CartNumDialog.this);
            dismiss();
        });

        if (data == null)
            return;

        et_change_num.setNormalEnAble();
        et_change_num.setFocusable(true);
        et_change_num.setNumConstraint(0, 10000000);
        et_change_num.setText(String.valueOf(currentNum));

        //获取限购数量
        for (ShoppingCartBean.ValidPartitionBean.CartItemsBean.PromotionInfosBean promotionInfosBean : data.getPromotionInfos()) {
            // If several promotions match, the last one in the list sets both values, because each
            // match overwrites them.
            if ((promotionInfosBean.getPromotionType() == 5 && promotionInfosBean.getStatus() == 2)
                    || (promotionInfosBean.getPromotionType() == 1 && promotionInfosBean.getStatus() == 2)) {
                //限购数量
                limitNum = promotionInfosBean.getLimitBuyNum();
                //是否可以超过限购数量
                isOverLimit = promotionInfosBean.isOverLimitAvailable();
            }
        }

        // checkLegal runs only when a listener is set, so without one no correction toasts appear;
        // the corrected count is delivered before the keyboard is hidden and the dialog dismissed.
        btn_sure.setOnClickListener(view -> {
            if (mlistener != null)
                mlistener.onOkClick(checkLegal());

            SoftKeyboardUtil.hideKeyboard(CartNumDialog.this);
            dismiss();
        });


        et_change_num.getEditNumEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the exact text "0" is replaced; setting "1" fires this watcher again but
                // does not match, so it does not loop.
                if (charSequence.toString().equals("0"))
                    et_change_num.setText("1");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_change_num.setOnEditNumChangeListener(new ChangeNumEditView.OnEditNumChangeListener() {
            @Override
            public void onReduceNumClick(EditText editText, int count) {
                // Example: with minimum "3" and count 2 after a tap on minus, a toast shows and
                // the text is reset to 3.
                if (count < Integer.valueOf(data.getInitPurchasesNum())) {
                    ToastCenter.init().showCenter("最少购买" + data.getInitPurchasesNum() + "件哦");
                    et_change_num.setText(String.valueOf(data.getInitPurchasesNum()));
                }
            }

            @Override
            public void onIncreaseNumClick(EditText editText, int count) {
                // When going over the limit is allowed, a count above it is kept with only a
                // notice, unless it is above the stock too: the stock check below then decides.
                if (isOverLimit) {
                    if (limitNum != -1 && count > limitNum && count <= data.getMaxStock()) {
                        ToastCenter.init().showCenter("已超过限购数量\n超出部分将按原价计算");
                        return;
                    }
                } else {
                    // Example: with overflow not allowed and limit 5, count 6 resets the text to
                    // 5, and the return skips the stock check.
                    if (limitNum != -1 && count > limitNum) {
                        ToastCenter.init().showCenter("限购" + limitNum + "件");
                        et_change_num.setText(String.valueOf(limitNum));
                        return;
                    }
                }
                if (count > data.getMaxStock()) {
                    ToastCenter.init().showCenter("超出库存");
                    et_change_num.setText(String.valueOf(data.getMaxStock()));
                }
            }
        });
    }

    /**
     * 输入数量、限购、库存的规范处理
     */
    private int checkLegal() {
        // Rules apply in order: minimum, then limit, then stock, and the first one hit decides,
        // except that no count above the stock passes the limit rule.
        // Example: minimum 2, limit 5 with overflow not allowed, stock 3, count 8 returns 3.
        int count = et_change_num.getCount();
        // The minimum arrives as a string and is parsed on each use; a count below it returns the
        // minimum itself.
        if (count < Integer.parseInt(data.getInitPurchasesNum())) {
            ToastCenter.init().showCenter("最少购买" + data.getInitPurchasesNum() + "件哦");
            return Integer.parseInt(data.getInitPurchasesNum());
        }

        if (isOverLimit) {
            if (limitNum != -1 && count > limitNum && count <= data.getMaxStock()) {
                ToastCenter.init().showCenter("已超过限购数量\n超出部分将按原价计算");
                return count;
            }
        } else {
            // Example: with limit 4, stock 10 and count 7, this returns 4.
            if (limitNum != -1 && count > limitNum && limitNum <= data.getMaxStock()) {
                ToastCenter.init().showCenter("限购" + limitNum + "件");
                return limitNum;
            }
        }
        //超过库存
        if (count > data.getMaxStock()) {
            ToastCenter.init().showCenter("超出库存");
            return data.getMaxStock();
        }

        return count;
    }

    /**
     * Can be set any time before confirm, since the button reads the field when clicked.
     */
    public void setOnOKClickListener(CartNumDialog.OnOKClickListener listener) {
        mlistener = listener;
    }

    public interface OnOKClickListener {
        /**
         * 整改数量后的数量
         */
        void onOkClick(int count);
    }
}
