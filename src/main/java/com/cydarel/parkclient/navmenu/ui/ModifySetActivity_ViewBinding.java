/*
 * Binds ModifySetActivity's spinner and three text fields by id and routes clicks on the save view
 * to save(). The listener is a ButterKnife DebouncingOnClickListener, which filters rapid repeated
 * clicks so they don't start several saves. unbind clears the fields and removes the listener, and
 * it may run only once.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

public class ModifySetActivity_ViewBinding implements Unbinder {
  private ModifySetActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View activityChangeSaveView;

  public ModifySetActivity_ViewBinding(ModifySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySetActivity_ViewBinding(final ModifySetActivity target, View source) {
    this.target = target;

    target.sp_chargeType = Utils.findRequiredViewAsType(source, R.id.sp_chargeType, "field 'sp_chargeType'", Spinner.class);
    target.et_discount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'et_discount'", EditText.class);
    target.et_maxmin = Utils.findRequiredViewAsType(source, R.id.et_maxmin, "field 'et_maxmin'", EditText.class);
    target.et_deduction = Utils.findRequiredViewAsType(source, R.id.et_deduction, "field 'et_deduction'", EditText.class);
    activityChangeSaveView = Utils.findRequiredView(source, R.id.activity_change_save, "method 'save'");
    activityChangeSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ModifySetActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_chargeType = null;
    target.et_discount = null;
    target.et_maxmin = null;
    target.et_deduction = null;

    // Removing the listener drops its reference to the activity.
    activityChangeSaveView.setOnClickListener(null);
    activityChangeSaveView = null;
  }
}
