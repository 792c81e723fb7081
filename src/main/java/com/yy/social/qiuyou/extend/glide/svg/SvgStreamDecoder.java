/*
 * Parses a stream into an SVG for the load path in CustomAppGlideModule, sizing the document to
 * the requested dimensions.
 */
package com.yy.social.qiuyou.extend.glide.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgStreamDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public boolean handles(InputStream source, Options options) {
        // Accepts every stream; content that is not SVG fails later in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height,
                                Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Sets the document size, so a decode asked for 200 by 100 renders at 200 by 100 in
            // SvgPictureTranscoder.
            svg.setDocumentWidth(width);
            svg.setDocumentHeight(height);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
