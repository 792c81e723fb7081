/*
 * Glide RequestBuilder whose chainable options return SvgRequestBuilder instead of the base type,
 * so a chain started from SvgRequestManager keeps this type through every call. It adds no
 * behaviour of its own: each override calls the superclass and either casts its result or returns
 * this. TranscodeType is the class the request ends in, for example Drawable from asDrawable or
 * PictureDrawable from as(PictureDrawable.class).
 */
package com.yy.social.qiuyou.extend.glide.svg;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public  class SvgRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private; instances are created by SvgRequestManager.as, which passes the manager and
     * its context.
     */
    SvgRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                      Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each cast below relies on the superclass returning this builder or a copy of it; a result of
     * any other class would throw ClassCastException.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> fitCenter() {
        return (SvgRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public SvgRequestBuilder<TranscodeType> centerInside() {
        return (SvgRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public SvgRequestBuilder<TranscodeType> circleCrop() {
        return (SvgRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public SvgRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (SvgRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (SvgRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }


    /**
     * A cloned builder is still an SvgRequestBuilder, so the cast holds and a configured builder
     * can serve as a template for several loads.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> clone() {
        return (SvgRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public SvgRequestBuilder<TranscodeType> override(int size) {
        return (SvgRequestBuilder<TranscodeType>) super.override(size);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> centerCrop() {
        return (SvgRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public SvgRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (SvgRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> priority(Priority priority) {
        return (SvgRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> error(int errorId) {
        return (SvgRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (SvgRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> override(int width, int height) {
        return (SvgRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (SvgRequestBuilder<TranscodeType>) super.signature(key);
    }

    /**
     * Generic over the option's value type Y, so the value must match the Option, e.g. an
     * Option<Boolean> takes a Boolean.
     */
    @Override
    public <Y> SvgRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (SvgRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> decode(Class<?> type) {
        return (SvgRequestBuilder<TranscodeType>) super.decode(type);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (SvgRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (SvgRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Merges the given options into this request; a plain RequestOptions is accepted too, since
     * the parameter is the shared base type.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (SvgRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }


    /**
     * Unlike the methods above, this and the following overrides ignore the superclass's return
     * value and return this, so the chain continues on the same instance.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public SvgRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> targetListener) {
        super.listener(targetListener);
        return this;
    }

    /**
     * Accepts any model Glide has a loader for, such as a GlideUrl, which CustomAppGlideModule
     * routes through OkHttp.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public SvgRequestBuilder<TranscodeType> load(String url) {
        super.load(url);
        return this;
    }

}
