// Stand-in for ActionBarEx's ActionBarCommon (per.goweii.actionbarex.common): the library is
// served by no registry. A bar with a left icon and a centred title, built in code; a layout may
// give the icon as android:src and the title as android:text.
package per.goweii.actionbarex.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ActionBarCommon extends FrameLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ImageView leftIconView;
    private final TextView titleTextView;

    public ActionBarCommon(Context context) {
        this(context, null);
    }

    public ActionBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(size);

        leftIconView = new ImageView(context);
        leftIconView.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftIconView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTextView.setSingleLine();
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (attrs != null) {
            int icon = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (icon != 0) {
                leftIconView.setImageResource(icon);
            }
            int title = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            titleTextView.setText(title != 0 ? context.getText(title) : attrs.getAttributeValue(ANDROID_NS, "text"));
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setOnLeftIconClickListener(OnClickListener listener) {
        leftIconView.setOnClickListener(listener);
    }
}
