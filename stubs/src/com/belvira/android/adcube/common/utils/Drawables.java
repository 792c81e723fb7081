// Stand-in for the AdCube SDK's browser arrows (com.belvira.android.adcube.common.utils.Drawables):
// an ad service is not rebuilt. Each arrow is a solid triangle drawn in code, dark when the
// button works and light grey when it does not.
package com.belvira.android.adcube.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

public enum Drawables {
    LEFT_ARROW(true, Color.DKGRAY),
    UNLEFT_ARROW(true, Color.LTGRAY),
    RIGHT_ARROW(false, Color.DKGRAY),
    UNRIGHT_ARROW(false, Color.LTGRAY);

    /**
     * Side of the square the arrow is drawn in, in dp.
     */
    private static final int SIZE_DP = 24;

    private final boolean pointsLeft;
    private final int color;

    Drawables(boolean pointsLeft, int color) {
        this.pointsLeft = pointsLeft;
        this.color = color;
    }

    public Drawable createDrawable(Context context) {
        Path path = new Path();
        if (pointsLeft) {
            path.moveTo(0, 50);
            path.lineTo(100, 0);
            path.lineTo(100, 100);
        } else {
            path.moveTo(100, 50);
            path.lineTo(0, 0);
            path.lineTo(0, 100);
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        int size = Math.round(SIZE_DP * context.getResources().getDisplayMetrics().density);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }
}
