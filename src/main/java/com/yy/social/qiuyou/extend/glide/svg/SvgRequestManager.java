/*
 * RequestManager that hands out SvgRequestBuilder instances and keeps its default options as
 * SvgRequestOptions.
 */
package com.yy.social.qiuyou.extend.glide.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class SvgRequestManager extends RequestManager {
    public SvgRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                             Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public SvgRequestBuilder<Bitmap> asBitmap() {
        return (SvgRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public SvgRequestBuilder<Drawable> asDrawable() {
        return (SvgRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Every builder this manager creates starts here; asBitmap, asDrawable and load(String) cast
     * their superclass results on the basis that those come through this method.
     */
    @Override
    public <ResourceType> SvgRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new SvgRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public SvgRequestBuilder<Drawable> load(String string) {
        return (SvgRequestBuilder<Drawable>) super.load(string);
    }
    @Override
    protected void setRequestOptions( RequestOptions toSet) {
        // Options already of the subclass are stored as given; anything else is copied into a new
        // SvgRequestOptions, e.g. a plain RequestOptions with centerCrop becomes an
        // SvgRequestOptions with centerCrop.
        if (toSet instanceof SvgRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions( new SvgRequestOptions().apply(toSet));
        }
    }
}
