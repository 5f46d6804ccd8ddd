/*
 * Binds SettingFragment's two text fields and wires six clickable views to its handler methods,
 * then undoes all of it in unbind. The constructor looks up each view by id, and each click view
 * gets a DebouncingOnClickListener that forwards to one method: outLogin, managerPark, changeNet,
 * charge, modifypwd or about. The click views are kept in fields so that unbind can remove their
 * listeners and release the references.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * Kept so unbind can detach the listeners, which capture the fragment.
     */
    private View btnOutloginView;
    private View llManagerSetView;
    private View llAddreView;
    private View llChargeView;
    private View llModifypwdView;
    private View llAboutView;

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'tvPhone'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.setting_account_level, "field 'tvUser'", TextView.class);
        // findRequiredView throws when the id is absent, and the quoted method name appears in
        // that error.
        btnOutloginView = Utils.findRequiredView(source, R.id.btn_outlogin, "method 'outLogin'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap sends only one
        // logout request.
        btnOutloginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.outLogin();
            }
        });
        llManagerSetView = Utils.findRequiredView(source, R.id.ll_manager_set, "method 'managerPark'");
        // Each listener below follows the same pattern: one view id forwards to one fragment
        // method.
        llManagerSetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.managerPark();
            }
        });
        llAddreView = Utils.findRequiredView(source, R.id.ll_addre, "method 'changeNet'");
        llAddreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNet();
            }
        });
        llChargeView = Utils.findRequiredView(source, R.id.ll_charge, "method 'charge'");
        llChargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.charge();
            }
        });
        llModifypwdView = Utils.findRequiredView(source, R.id.ll_modifypwd, "method 'modifypwd'");
        llModifypwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifypwd();
            }
        });
        llAboutView = Utils.findRequiredView(source, R.id.ll_about, "method 'about'");
        llAboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.about();
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // Calling unbind a second time throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the bound text views.
        target.tvPhone = null;
        target.tvUser = null;

        // Removing each listener before dropping the view means the detached views no longer
        // reference the fragment through their click handlers.
        btnOutloginView.setOnClickListener(null);
        btnOutloginView = null;
        llManagerSetView.setOnClickListener(null);
        llManagerSetView = null;
        llAddreView.setOnClickListener(null);
        llAddreView = null;
        llChargeView.setOnClickListener(null);
        llChargeView = null;
        llModifypwdView.setOnClickListener(null);
        llModifypwdView = null;
        llAboutView.setOnClickListener(null);
        llAboutView = null;
    }
}
