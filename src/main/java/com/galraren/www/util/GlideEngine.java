/*
 * Lets PictureSelector load images through Glide. Folder covers and grid cells are center-cropped,
 * and plain loads go straight into the ImageView. The preview load decodes a Bitmap first so its
 * size can choose between the normal view and the long-image view. One shared instance is created
 * on the first createGlideEngine call.
 */
package com.galraren.www.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, backed by Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Set lazily by createGlideEngine; the private constructor stops other code from making more
     * instances.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image goes into the scrolling long-image view, any other into the ImageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed because the decoded width and height choose the target view. The
        // custom target then shows the bitmap itself.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // The optional callback mirrors Glide's load start and failure. Every use of it is
                // null-checked, since it may be null.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // The loading indicator is hidden before the null check, so it does not stay up
                // when no bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views ends up visible: longImageView for a long image,
                // imageView for any other.
                longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                if (eqLongImage) {
                    longImageView.setQuickScaleEnabled(true);
                    // Quick scale is turned on for the long view. The bitmap is shown with an
                    // explicitly built new view state.
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the view and trims the overflow, so covers of any aspect ratio fit the
        // same cell.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
