/*
 * Converts a decoded SVG into a PictureDrawable, the last step of the SVG load path registered in
 * CustomAppGlideModule.
 */
package com.yy.social.qiuyou.extend.glide.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgPictureTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode,
                                               Options options) {
        SVG svg = toTranscode.get();

        // Renders at the document size that SvgStreamDecoder set from the requested width and
        // height.
        Picture picture = svg.renderToPicture();

        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
