/*
 * Fills the verification screen's view fields. After the parent binding runs, each of the seven
 * annotated fields of VerificationActivity is set by looking up its id in the given view and
 * checking its type.
 */
package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yy.social.kit.base.ImmersionActivity_ViewBinding;
import com.yy.social.qiuyou.plus.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class VerificationActivity_ViewBinding extends ImmersionActivity_ViewBinding {

    public VerificationActivity_ViewBinding(VerificationActivity activity, View view){
        // The parent constructor runs first, so the base screen's own bindings are in place before
        // these fields are set.
        super(activity, view);
        // findRequiredViewAsType throws an error naming the field if the id is missing or the view
        // has another type, so the layout must contain all seven ids.
        activity.mActionBarEx = Utils.findRequiredViewAsType(view, R.id.action_bar_ex, "field 'mActionBarEx'", ActionBarCommon.class);
        activity.mRealName = Utils.findRequiredViewAsType(view, R.id.real_name, "field 'mRealName'", EditText.class);
        activity.mPhoneNumber = Utils.findRequiredViewAsType(view, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
        activity.mIdCardNo = Utils.findRequiredViewAsType(view, R.id.id_card_no, "field 'mIdCardNo'", TextView.class);
        activity.mVerifyCode = Utils.findRequiredViewAsType(view, R.id.verify_code, "field 'mVerifyCode'", EditText.class);
        activity.mGetCode = Utils.findRequiredViewAsType(view, R.id.get_code, "field 'mGetCode'", TextView.class);
        activity.mSubmit = Utils.findRequiredViewAsType(view, R.id.submit, "field 'mSubmit'", Button.class);
    }
}
