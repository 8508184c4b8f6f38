/*
 * Binds the invoice-building screen's views to fields of a BuildInvoiceActivity and wires its
 * click and text-change callbacks, then undoes all of it on unbind. The constructor looks up every
 * view by ID under the given source view and stores it on the target. It attaches a debounced
 * click listener or a TextWatcher where the target declares a handler. Views that carry a listener
 * are also kept in this class's own fields so that unbind can detach the listeners after the
 * target's fields have been nulled. Unbind may be called only once per binding.
 */
package app.zalletix.zpage.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuildInvoiceActivity_ViewBinding<T extends BuildInvoiceActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value means the bindings have
   * already been released, which unbind checks before doing anything.
   */
  protected T target;

  /**
   * Each view that gets a listener is remembered here as well as on the target, because unbind
   * nulls the target's fields before it detaches listeners and needs its own references to reach
   * the views.
   */
  private View ibtBackView;

  private View tvCloseView;

  private View edHeadView;
  /**
   * The watcher instance is stored next to its view because removeTextChangedListener only
   * detaches the exact object that was added.
   */
  private TextWatcher edHeadTextWatcher;

  private View edDiscernView;
  private TextWatcher edDiscernTextWatcher;

  private View edBackView;
  private TextWatcher edBackTextWatcher;

  private View edBackAccountView;
  private TextWatcher edBackAccountTextWatcher;

  private View edBackAddressView;
  private TextWatcher edBackAddressTextWatcher;

  private View edMailView;
  private TextWatcher edMailTextWatcher;

  private View edPhoneView;
  private TextWatcher edPhoneTextWatcher;

  /**
   * tvSave and constraintClose are not assigned to any target field, so these two references are
   * the only way unbind can reach them to clear their listeners.
   */
  private View tvSaveView;

  private View constraintCloseView;

  /**
   * Must run on the UI thread. Every lookup is a required one, so a layout that lacks any of these
   * IDs, or has a view of the wrong type, makes binding throw at construction instead of leaving a
   * null field.
   */
  @UiThread
  public BuildInvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the ID is missing or the
    // cast fails, naming the field and handler that expected the view.
    view = Utils.findRequiredView(source, R.id.ibtBack, "field 'ibtBack' and method 'onClick'");
    target.ibtBack = Utils.castView(view, R.id.ibtBack, "field 'ibtBack'", ImageButton.class);
    ibtBackView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick. All four clickable
    // views call the same target.onClick, so the target must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only need a typed field and no listener, so lookup and type check are done in a
    // single call and no reference is kept here.
    target.ibt_back = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ibt_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvRates = Utils.findRequiredViewAsType(source, R.id.tvRates, "field 'tvRates'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tvInvoiceContent, "field 'tvInvoiceContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioCompany = Utils.findRequiredViewAsType(source, R.id.radioCompany, "field 'radioCompany'", RadioButton.class);
    target.radioPerson = Utils.findRequiredViewAsType(source, R.id.radioPerson, "field 'radioPerson'", RadioButton.class);
    // Each of the seven edit fields forwards to the one target.afterTextChanged(Editable). Only
    // the text is passed, not the view, so the target cannot tell from the argument which field
    // changed.
    view = Utils.findRequiredView(source, R.id.edHead, "field 'edHead' and method 'afterTextChanged'");
    target.edHead = Utils.castView(view, R.id.edHead, "field 'edHead'", EditText.class);
    edHeadView = view;
    edHeadTextWatcher = new TextWatcher() {
      // Only afterTextChanged is forwarded; this callback and beforeTextChanged are left empty in
      // every watcher below.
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
    ((TextView) view).addTextChangedListener(edHeadTextWatcher);
    view = Utils.findRequiredView(source, R.id.edDiscern, "field 'edDiscern' and method 'afterTextChanged'");
    target.edDiscern = Utils.castView(view, R.id.edDiscern, "field 'edDiscern'", EditText.class);
    edDiscernView = view;
    edDiscernTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edDiscernTextWatcher);
    view = Utils.findRequiredView(source, R.id.edBack, "field 'edBack' and method 'afterTextChanged'");
    target.edBack = Utils.castView(view, R.id.edBack, "field 'edBack'", EditText.class);
    edBackView = view;
    edBackTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edBackTextWatcher);
    view = Utils.findRequiredView(source, R.id.edBackAccount, "field 'edBackAccount' and method 'afterTextChanged'");
    target.edBackAccount = Utils.castView(view, R.id.edBackAccount, "field 'edBackAccount'", EditText.class);
    edBackAccountView = view;
    edBackAccountTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edBackAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.edBackAddress, "field 'edBackAddress' and method 'afterTextChanged'");
    target.edBackAddress = Utils.castView(view, R.id.edBackAddress, "field 'edBackAddress'", EditText.class);
    edBackAddressView = view;
    edBackAddressTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edBackAddressTextWatcher);
    view = Utils.findRequiredView(source, R.id.edMail, "field 'edMail' and method 'afterTextChanged'");
    target.edMail = Utils.castView(view, R.id.edMail, "field 'edMail'", EditText.class);
    edMailView = view;
    edMailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edMailTextWatcher);
    view = Utils.findRequiredView(source, R.id.edPhone, "field 'edPhone' and method 'afterTextChanged'");
    target.edPhone = Utils.castView(view, R.id.edPhone, "field 'edPhone'", EditText.class);
    edPhoneView = view;
    edPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edPhoneTextWatcher);
    target.constraintBack = Utils.findRequiredViewAsType(source, R.id.constraintBack, "field 'constraintBack'", RelativeLayout.class);
    target.constraintBackAccount = Utils.findRequiredViewAsType(source, R.id.constraintBackAccount, "field 'constraintBackAccount'", RelativeLayout.class);
    target.constraintAddress = Utils.findRequiredViewAsType(source, R.id.constraintAddress, "field 'constraintAddress'", RelativeLayout.class);
    target.constraintDiscern = Utils.findRequiredViewAsType(source, R.id.constraintDiscern, "field 'constraintDiscern'", RelativeLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
    // Bound for its click only: no field on the target receives this view, unlike ibtBack and
    // tvClose, which get both a field and the handler.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same shared onClick handler as the other three clickable views; the target distinguishes it
    // by its view.
    view = Utils.findRequiredView(source, R.id.constraintClose, "method 'onClick'");
    constraintCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call through, because the target reference is cleared at the
   * end of this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because this.target is set to null at the end, a second call fails here rather than
    // dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields first stops the activity from holding views after unbind.
    // Listener removal below still works because it goes through this class's own view fields, not
    // the target's.
    target.ibtBack = null;
    target.ibt_back = null;
    target.tv_title = null;
    target.tvRates = null;
    target.tvInvoiceContent = null;
    target.tvClose = null;
    target.radioGroup = null;
    target.radioCompany = null;
    target.radioPerson = null;
    target.edHead = null;
    target.edDiscern = null;
    target.edBack = null;
    target.edBackAccount = null;
    target.edBackAddress = null;
    target.edMail = null;
    target.edPhone = null;
    target.constraintBack = null;
    target.constraintBackAccount = null;
    target.constraintAddress = null;
    target.constraintDiscern = null;
    target.llNumber = null;

    // The anonymous listeners and watchers capture the target, so detaching them from the views
    // breaks the link from the view tree back to the activity.
    ibtBackView.setOnClickListener(null);
    ibtBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ((TextView) edHeadView).removeTextChangedListener(edHeadTextWatcher);
    edHeadTextWatcher = null;
    edHeadView = null;
    ((TextView) edDiscernView).removeTextChangedListener(edDiscernTextWatcher);
    edDiscernTextWatcher = null;
    edDiscernView = null;
    ((TextView) edBackView).removeTextChangedListener(edBackTextWatcher);
    edBackTextWatcher = null;
    edBackView = null;
    ((TextView) edBackAccountView).removeTextChangedListener(edBackAccountTextWatcher);
    edBackAccountTextWatcher = null;
    edBackAccountView = null;
    ((TextView) edBackAddressView).removeTextChangedListener(edBackAddressTextWatcher);
    edBackAddressTextWatcher = null;
    edBackAddressView = null;
    ((TextView) edMailView).removeTextChangedListener(edMailTextWatcher);
    edMailTextWatcher = null;
    edMailView = null;
    ((TextView) edPhoneView).removeTextChangedListener(edPhoneTextWatcher);
    edPhoneTextWatcher = null;
    edPhoneView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    constraintCloseView.setOnClickListener(null);
    constraintCloseView = null;

    // Cleared last, so the null check at the top of unbind catches any later call.
    this.target = null;
  }
}
