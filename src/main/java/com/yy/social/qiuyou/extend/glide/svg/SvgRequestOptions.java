/*
 * Final RequestOptions subclass whose chainable methods return SvgRequestOptions, so option chains
 * keep the subtype and SvgRequestManager can store its options in this form. Each override only
 * delegates to the superclass; most cast the result, which holds as long as the superclass returns
 * this instance or a clone of it, and lock returns this directly.
 */
package com.yy.social.qiuyou.extend.glide.svg;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class SvgRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Once locked, the options may no longer be changed in place; returning this keeps the subtype
     * without a cast.
     */
    @Override
    public SvgRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public SvgRequestOptions fitCenter() {
        return (SvgRequestOptions) super.fitCenter();
    }

    @Override
    public SvgRequestOptions centerInside() {
        return (SvgRequestOptions) super.centerInside();
    }

    @Override
    public SvgRequestOptions circleCrop() {
        return (SvgRequestOptions) super.circleCrop();
    }

    @Override
    public SvgRequestOptions placeholder(int resourceId) {
        return (SvgRequestOptions) super.placeholder(resourceId);
    }

    /**
     * A copy keeps this class, so the cast holds; change the copy when the original is shared or
     * locked.
     */
    @Override
    public SvgRequestOptions clone() {
        return (SvgRequestOptions) super.clone();
    }

    @Override
    public SvgRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (SvgRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    /**
     * Sets width and height to the same value, e.g. override(200) asks for 200 by 200 pixels.
     */
    @Override
    public SvgRequestOptions override(int size) {
        return (SvgRequestOptions) super.override(size);
    }

    @Override
    public SvgRequestOptions centerCrop() {
        return (SvgRequestOptions) super.centerCrop();
    }

    /**
     * Scales the target size by the multiplier, e.g. 0.5 on a 400 by 300 target loads at 200 by
     * 150; the value must lie between 0 and 1.
     */
    @Override
    public SvgRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public SvgRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (SvgRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public SvgRequestOptions priority(Priority priority) {
        return (SvgRequestOptions) super.priority(priority);
    }

    @Override
    public SvgRequestOptions error(int errorId) {
        return (SvgRequestOptions) super.error(errorId);
    }

    @Override
    public SvgRequestOptions skipMemoryCache(boolean skip) {
        return (SvgRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public SvgRequestOptions override(int width, int height) {
        return (SvgRequestOptions) super.override(width, height);
    }

    @Override
    public SvgRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (SvgRequestOptions) super.signature(key);
    }

    @Override
    public <Y> SvgRequestOptions set(Option<Y> option, Y value) {
        return (SvgRequestOptions) super.set(option, value);
    }

    @Override
    public SvgRequestOptions decode(Class<?> type) {
        return (SvgRequestOptions) super.decode(type);
    }

    @Override
    public SvgRequestOptions downsample(DownsampleStrategy strategy) {
        return (SvgRequestOptions) super.downsample(strategy);
    }

    @Override
    public SvgRequestOptions transform(Transformation<Bitmap> transformation) {
        return (SvgRequestOptions) super.transform(transformation);
    }

    /**
     * Copies the set options of the argument over this one; SvgRequestManager uses it to turn a
     * plain RequestOptions into this class.
     */
    @Override
    public SvgRequestOptions apply(BaseRequestOptions<?> options) {
        return (SvgRequestOptions) super.apply(options);
    }

    /**
     * Makes later changes after lock act on a clone instead of this instance.
     */
    @Override
    public SvgRequestOptions autoClone() {
        return (SvgRequestOptions) super.autoClone();
    }
}
