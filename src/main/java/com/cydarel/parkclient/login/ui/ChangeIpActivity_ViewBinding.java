/*
 * Binds ChangeIpActivity. The constructor looks up the address field and hooks the save button,
 * and unbind releases both, after which the binding holds no reference to the activity.
 */
package com.cydarel.parkclient.login.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

/**
 * ButterKnife binding that looks up the address field and wires the save button to save().
 */
public class ChangeIpActivity_ViewBinding implements Unbinder {
  private ChangeIpActivity target;

  private View btnSaveView;

  public ChangeIpActivity_ViewBinding(ChangeIpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIpActivity_ViewBinding(final ChangeIpActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id, naming the field in the message.
    target.et_ip = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'et_ip'", EditText.class);
    btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    // A debounced listener, so a quick double tap runs save() once.
    btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeIpActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_ip = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
