package com.yy.social.qiuyou.extend.glide.svg;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final subclass whose overrides delegate to RequestOptions and narrow the return type, so chained
 * calls keep SvgRequestOptions. Each cast needs the superclass call to return this instance or a
 * copy of the same runtime class. Otherwise it throws ClassCastException at the caller.
 */
public final class SvgRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public SvgRequestOptions C() {
        // The superclass result is discarded and this instance is returned.
        super.C();
        return (SvgRequestOptions) this;
    }

    @Override
    public SvgRequestOptions D() {
        return (SvgRequestOptions) super.D();
    }

    @Override
    public SvgRequestOptions E() {
        return (SvgRequestOptions) super.E();
    }

    @Override
    public SvgRequestOptions F() {
        return (SvgRequestOptions) super.F();
    }

    @Override
    public SvgRequestOptions c(int timeout) {
        return (SvgRequestOptions) super.c(timeout);
    }

    @Override
    public SvgRequestOptions clone() {
        return (SvgRequestOptions) super.clone();
    }

    @Override
    public SvgRequestOptions b(boolean useAnimationPool) {
        return (SvgRequestOptions) super.b(useAnimationPool);
    }

    @Override
    public SvgRequestOptions b(int theme) {
        return (SvgRequestOptions) super.b(theme);
    }

    @Override
    public SvgRequestOptions b() {
        return (SvgRequestOptions) super.b();
    }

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
    public SvgRequestOptions a(int errorId) {
        return (SvgRequestOptions) super.a(errorId);
    }

    @Override
    public SvgRequestOptions a(boolean b) {
        return (SvgRequestOptions) super.a(b);
    }

    @Override
    public SvgRequestOptions override(int width, int height) {
        return (SvgRequestOptions) super.override(width, height);
    }

    @Override
    public SvgRequestOptions a(com.bumptech.glide.load.g key) {
        return (SvgRequestOptions) super.a(key);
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
    public SvgRequestOptions a(Transformation<Bitmap> transformation) {
        return (SvgRequestOptions) super.a(transformation);
    }

    @Override
    public SvgRequestOptions apply(BaseRequestOptions<?> options) {
        return (SvgRequestOptions) super.apply(options);
    }

    @Override
    public SvgRequestOptions a() {
        return (SvgRequestOptions) super.a();
    }
}
