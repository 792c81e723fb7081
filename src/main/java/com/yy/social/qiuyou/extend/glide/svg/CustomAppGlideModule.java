/*
 * Glide configuration that routes URL loads through OkHttp and adds an SVG path: SvgStreamDecoder
 * decodes a stream into an SVG, then SvgPictureTranscoder turns it into a PictureDrawable.
 */
package com.yy.social.qiuyou.extend.glide.svg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

public class CustomAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Cross-fade Drawable loads by default; SVGs are transcoded into PictureDrawables.
        builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.withCrossFade());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false keeps Glide from also reading modules declared in the manifest, so only
        // this module configures it.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());

        registry.register(SVG.class, PictureDrawable.class, new SvgPictureTranscoder());
        // append places this decoder after any already registered for InputStream, and the
        // transcoder above lets an SVG request end as a PictureDrawable.
        registry.append(InputStream.class, SVG.class, new SvgStreamDecoder());

    }
}
