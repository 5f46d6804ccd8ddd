/*
 * Binds RecordFragment's four view fields to views found by id under the given root view, and
 * nulls them again in unbind.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cydarel.parkclient.R;

public class RecordFragment_ViewBinding implements Unbinder {
    private RecordFragment target;

    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
        // field name appears in that error.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
        target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
        target.recordRefresh = Utils.findRequiredViewAsType(source, R.id.record_refresh, "field 'recordRefresh'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordFragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the view references so the destroyed layout is not kept alive by the fragment.
        target.tv_name = null;
        target.iv_qr = null;
        target.tv_sn = null;
        target.recordRefresh = null;
    }
}
