package com.galraren.www.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the bitmap's corners; the radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.galraren.www.util.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // dp to px, rounded to nearest: 5 dp at density 1.5 is 7.5 + 0.5 = 8 px.
        this.radius = (int) (context.getResources().getDisplayMetrics().density * radius + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    // The radius is part of the cache key, so images rounded differently are cached apart.
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode compare the pixel radius, so transforms built from different dp
        // values that round to the same pixels count as equal for Glide's caching.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
