/*
 * Attaches SettingLoginPasswordActivity's layout to its fields by finding each required view by
 * id, casting it to the field's type and wiring the listeners the activity expects. Six clickable
 * views forward to the activity's single OnClick. The old-password and confirm fields each get a
 * TextWatcher that forwards only afterTextChanged. Every view that receives a listener is kept
 * here, along with its watcher, so unbind can later remove exactly those listeners. The
 * constructor runs on the UI thread after the layout exists, and unbind is valid only once.
 */
package app.zalletix.zpage.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingLoginPasswordActivity_ViewBinding<T extends SettingLoginPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * The view fields below are kept only for unbind; the activity's fields hold the same views,
     * but unbind nulls those first.
     */
    private View ibtBackView;
    private View tvAddView;
    private View etQueRenView;
    /**
     * The watcher instance must be kept because removeTextChangedListener needs the same object
     * that was added.
     */
    private TextWatcher etQueRenTextWatcher;
    private View etFormerPawView;
    private TextWatcher etFormerPawTextWatcher;
    private View btnAffirmView;
    private View ivNewView;
    private View ivNewAffirmView;
    private View btnNextView;

    @UiThread
    public SettingLoginPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;

        // The description string names the field and the method, and findRequiredView uses it in
        // the exception it throws when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ibt_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.ibt_back, "field 'ivBack'", ImageView.class);
        ibtBackView = view;
        // Butter Knife's debouncing listener drops clicks on any debounced view until the main
        // thread re-enables them, so a fast double tap reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'OnClick'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tv_setting_login_password_errPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_login_password_errPwd, "field 'tv_setting_login_password_errPwd'", TextView.class);
        // The new-password field is only assigned and gets no watcher, so typing in it never calls
        // afterTextChanged.
        target.et_setting_login_password = Utils.findRequiredViewAsType(source, R.id.et_setting_login_password, "field 'et_setting_login_password'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_setting_login_password_que_ren, "field 'et_setting_login_password_que_ren' and method 'afterTextChanged'");
        target.et_setting_login_password_que_ren = Utils.castView(view, R.id.et_setting_login_password_que_ren, "field 'et_setting_login_password_que_ren'", EditText.class);
        etQueRenView = view;
        etQueRenTextWatcher =
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }

                    @Override
                    public void afterTextChanged(Editable p0) {
                        target.afterTextChanged(p0);
                    }
                };
        ((TextView) view).addTextChangedListener(etQueRenTextWatcher);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.et_setting_login_password_former_paw, "field 'et_setting_login_password_former_paw' and method 'afterTextChanged'");
        target.et_setting_login_password_former_paw = Utils.castView(view1, R.id.et_setting_login_password_former_paw, "field 'et_setting_login_password_former_paw'", EditText.class);
        etFormerPawView = view1;
        etFormerPawTextWatcher =
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    }

                    @Override
                    public void afterTextChanged(Editable p0) {
                        target.afterTextChanged(p0);
                    }
                };
        ((TextView) view1).addTextChangedListener(etFormerPawTextWatcher);

        // view1 and view2 are just fresh locals; each listener captures target, not the local
        // variable, so reusing view2 below does not affect earlier listeners.
        View view2 = Utils.findRequiredView(source, R.id.btn_setting_login_password_affirm, "field 'btn_setting_login_password_affirm' and method 'OnClick'");
        target.btn_setting_login_password_affirm = Utils.castView(view2, R.id.btn_setting_login_password_affirm, "field 'btn_setting_login_password_affirm'", Button.class);
        btnAffirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view2 = Utils.findRequiredView(source, R.id.iv_setting_login_password_new, "field 'iv_setting_login_password_new' and method 'OnClick'");
        target.iv_setting_login_password_new = Utils.castView(view2, R.id.iv_setting_login_password_new, "field 'iv_setting_login_password_new'", ImageView.class);
        ivNewView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view2 = Utils.findRequiredView(source, R.id.iv_setting_login_password_new_affirm, "field 'iv_setting_login_password_new_affirm' and method 'OnClick'");
        target.iv_setting_login_password_new_affirm = Utils.castView(view2, R.id.iv_setting_login_password_new_affirm, "field 'iv_setting_login_password_new_affirm'", ImageView.class);
        ivNewAffirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The two layouts are only assigned; the activity switches their visibility itself in
        // checkLayout.
        target.ll_setting_login_password_affirm = Utils.findRequiredViewAsType(source, R.id.ll_setting_login_password_affirm, "field 'll_setting_login_password_affirm'", LinearLayout.class);
        target.ll_setting_login_password_top = Utils.findRequiredViewAsType(source, R.id.ll_setting_login_password_top, "field 'll_setting_login_password_top'", LinearLayout.class);

        view2 = Utils.findRequiredView(source, R.id.btn_setting_login_password_next, "field 'btn_setting_login_password_next' and method 'OnClick'");
        target.btn_setting_login_password_next = Utils.castView(view2, R.id.btn_setting_login_password_next, "field 'btn_setting_login_password_next'", Button.class);
        btnNextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivBack = null;
        target.tv_add = null;

        target.tvTitle = null;

        target.tv_setting_login_password_errPwd = null;
        target.et_setting_login_password = null;
        target.et_setting_login_password_que_ren = null;
        target.et_setting_login_password_former_paw = null;

        target.btn_setting_login_password_affirm = null;

        target.iv_setting_login_password_new = null;
        target.iv_setting_login_password_new_affirm = null;

        target.ll_setting_login_password_affirm = null;
        target.ll_setting_login_password_top = null;
        target.btn_setting_login_password_next = null;

        // Listeners are removed through the views stored here, because the activity fields holding
        // the same views were nulled above.
        ibtBackView.setOnClickListener(null);
        ibtBackView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        ((TextView) etQueRenView).removeTextChangedListener(etQueRenTextWatcher);
        // Once removed, the watcher and its view are released; the watcher captured the target, so
        // keeping it would keep the activity reachable.
        etQueRenTextWatcher = null;
        etQueRenView = null;
        ((TextView) etFormerPawView).removeTextChangedListener(etFormerPawTextWatcher);
        etFormerPawTextWatcher = null;
        etFormerPawView = null;
        btnAffirmView.setOnClickListener(null);
        btnAffirmView = null;
        ivNewView.setOnClickListener(null);
        ivNewView = null;
        ivNewAffirmView.setOnClickListener(null);
        ivNewAffirmView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        // Clearing target last is what makes a repeated unbind reach the exception at the top.
        this.target = null;
    }
}
