/*
 * Shows a list of stores with name, address and a distance label, and checks the row whose id
 * matches the storeId given at construction. When selection is enabled, tapping a row passes its
 * item to the listener set through setOnChildClickListener. The adapter never changes which row is
 * marked, because storeId has no setter.
 */
package app.zalletix.zpage.prodetails.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import app.zalletix.R;
import app.zalletix.model.javabean.WriteStoreVo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class ChooseStoreAdapter extends BaseQuickAdapter<WriteStoreVo.ListBean, BaseViewHolder> {

    private OnChildClickListener mlistener;
    private boolean isCanSelect = false;
    private String storeId;

    public ChooseStoreAdapter(boolean isCanSelect,String storeId) {
        super(R.layout.item_chose_store);
        this.isCanSelect = isCanSelect;
        this.storeId = storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, WriteStoreVo.ListBean item) {
        helper.setText(R.id.tv_name, item.getStoreName());
        helper.setText(R.id.tv_address, item.getStoreAddress());

        // getDistance must parse as a number and is treated as metres; below 1000 the raw text is
        // shown, so "850" becomes "850m".
        if (Double.parseDouble(item.getDistance()) < 1000) {
            helper.setText(R.id.tv_distance, item.getDistance() + "m");
        } else {
            // At 1000 or more the value is divided by 1000 to one decimal place, rounding away
            // from zero, so "1234" gives 1.3km and "2000" gives 2.0km.
            BigDecimal km = new BigDecimal(item.getDistance()).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_UP);
            helper.setText(R.id.tv_distance, km + "km");
        }

        View ll_item = helper.getView(R.id.ll_item);
        CheckBox cb_check = helper.getView(R.id.cb_check);
        // The checked state is set on every bind because view holders are reused; a null or empty
        // storeId checks no row.
        cb_check.setChecked(!TextUtils.isEmpty(storeId) && item.getStoreId().equals(storeId));
        if (isCanSelect) {
            cb_check.setVisibility(View.VISIBLE);
            // The listener is read at click time, so one set after binding still receives clicks.
            ll_item.setOnClickListener(view -> {
                if (mlistener != null) {
                    mlistener.onChildClick(item);
                }
            });
        } else {
            cb_check.setVisibility(View.GONE);
        }
        // The box ignores taps, so only the row click reacts, and only when selection is enabled.
        cb_check.setClickable(false);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mlistener = listener;
    }


    public interface OnChildClickListener {
        void onChildClick(WriteStoreVo.ListBean bean);
    }
}
