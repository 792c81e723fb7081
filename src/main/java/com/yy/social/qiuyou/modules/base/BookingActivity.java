/*
 * Screen that shows a booking layout and one expandable section. After the layout is bound, a
 * click on the button switches the section between expanded and collapsed.
 */
package com.yy.social.qiuyou.modules.base;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.yy.social.kit.base.ImmersionActivity;
import com.yy.social.qiuyou.plus.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BookingActivity extends ImmersionActivity {

    @BindView(R.id.expandable_layout1)
    ExpandableLayout expandableLayout;
    @BindView(R.id.expand_button)
    TextView expandButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initLayout binds the annotated views, so it must run before expandButton is used below.
        initLayout(R.layout.activity_booking);
        applyImmersion(false);

        // 点击切换展开/收起
        expandButton.setOnClickListener(v -> {
            // Each click reverses the current state, so two clicks return the section to where it
            // started.
            if (expandableLayout.isExpanded())
                expandableLayout.collapse();
            else
                expandableLayout.expand();
        });
    }
}
