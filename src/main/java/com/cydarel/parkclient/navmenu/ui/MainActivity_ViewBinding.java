/*
 * Binds MainActivity's three tabs. Each gets a debounced listener that calls home(), record() or
 * setting(), and unbind removes all three listeners so the views no longer point at the activity.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

/**
 * ButterKnife binding that wires the three tabs of the main screen.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabHomeView;
  private View tabRecordView;
  private View tabSettingView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up the tabs anywhere in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id, naming the method in the message.
    tabHomeView = Utils.findRequiredView(source, R.id.tab_home, "method 'home'");
    // Debouncing keeps a double tap from committing two fragment replacements.
    tabHomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
    tabRecordView = Utils.findRequiredView(source, R.id.tab_record, "method 'record'");
    tabRecordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.record();
      }
    });
    tabSettingView = Utils.findRequiredView(source, R.id.tab_setting, "method 'setting'");
    tabSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws; target is nulled before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabRecordView.setOnClickListener(null);
    tabRecordView = null;
    tabSettingView.setOnClickListener(null);
    tabSettingView = null;
  }
}
