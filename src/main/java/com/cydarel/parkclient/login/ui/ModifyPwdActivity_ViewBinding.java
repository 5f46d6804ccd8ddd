/*
 * Binds ModifyPwdActivity. It looks up the old and new password fields and wires the save button
 * to save() through a debounced listener; unbind undoes all of it.
 */
package com.cydarel.parkclient.login.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

/**
 * ButterKnife binding that looks up the two password fields and wires the save button to save().
 */
public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View btnSaveView;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Used for activities, because the window's decor view holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id, naming the field.
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    // Debouncing stops a double tap from sending the change twice.
    btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references into the destroyed view tree.
    target.et_old_pwd = null;
    target.et_new_pwd = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
