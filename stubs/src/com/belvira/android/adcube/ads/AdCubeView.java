// Stand-in for the AdCube SDK's banner view (com.belvira.android.adcube.ads.AdCubeView): an ad
// service is not rebuilt. loadAd() shows a plain placeholder banner, destroy() removes it.
package com.belvira.android.adcube.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdCubeView extends FrameLayout {

    private TextView banner;

    public AdCubeView(Context context) {
        super(context);
    }

    public AdCubeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdCubeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the placeholder banner; a second call keeps the one shown.
     */
    public void loadAd() {
        if (banner != null) return;
        banner = new TextView(getContext());
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.GRAY);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        removeAllViews();
        banner = null;
    }
}
