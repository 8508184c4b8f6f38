/*
 * Inflates the discounts layout into this frame and shows one discount row: a description and an
 * amount prefixed with "-¥". The caller picks the styling with the flag passed to bindData.
 */
package app.zalletix.zpage.confirmorder.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalletix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DiscountsLayout extends FrameLayout {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    public DiscountsLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public DiscountsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscountsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this. It attaches the inflated layout to this view and binds
     * tvContent and tvPrice by id, so both must be bound before bindData runs.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.discounts, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Flag 0 draws the price in color_f23d3d and in bold. Any other flag leaves the price as it is
     * and sets the content text to 15sp.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(String content, String price, int flag) {
        tvContent.setText(content);
        tvPrice.setText("-¥" + price);
        if (flag == 0) {
            tvPrice.setTextColor(tvPrice.getResources().getColor(R.color.color_f23d3d));
            tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //加粗
        }else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }
}
