package com.yy.social.kit.base;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Binds the optional action bar; a layout without action_bar_ex leaves the field null. Subclass
 * bindings call this constructor first.
 */
public class ImmersionActivity_ViewBinding implements Unbinder {
    private ImmersionActivity target;

    public ImmersionActivity_ViewBinding(ImmersionActivity target, View source) {
        this.target = target;

        // Optional lookup: a layout without the view leaves null instead of throwing.
        target.mActionBarEx = Utils.findOptionalViewAsType(source, R.id.action_bar_ex, "field 'mActionBarEx'", ActionBarCommon.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImmersionActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        target.mActionBarEx = null;
    }
}
