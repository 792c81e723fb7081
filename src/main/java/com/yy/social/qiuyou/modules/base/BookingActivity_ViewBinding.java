/*
 * Binds the two BookingActivity fields to their views, after the parent binding has bound the
 * fields of ImmersionActivity.
 */
package com.yy.social.qiuyou.modules.base;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yy.social.kit.base.ImmersionActivity_ViewBinding;
import com.yy.social.qiuyou.plus.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BookingActivity_ViewBinding extends ImmersionActivity_ViewBinding {

    public BookingActivity_ViewBinding(BookingActivity target, View source) {

        // The parent binds the base class's views first.
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
        // the layout must contain both views.
        target.expandButton = Utils.findRequiredViewAsType(source, R.id.expand_button, "field 'expandButton'", TextView.class);

        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout1, "field 'expandableLayout'", ExpandableLayout.class);
    }

}
