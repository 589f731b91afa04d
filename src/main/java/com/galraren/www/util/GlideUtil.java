/*
 * Wraps Glide so each loader builds a RequestOptions (placeholder and error image, priority, disk
 * cache strategy, optional transforms) and hands it with a source to Glide.with(context) for an
 * ImageView or Bitmap target. The String loadImage, loadCircleImage and loadCornerImage first pass
 * the context to isDestroy through an Activity cast, so they need an Activity context or the cast
 * throws ClassCastException. The cache helpers clear Glide's disk and memory caches, delete and
 * measure the image_manager_disk_cache folder under the app cache dir, and format that size as
 * text. A single shared instance is handed out by getInstance.
 */
package com.galraren.www.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galraren.www.R;

import java.io.File;
import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载工具：普通图、缩略图、指定尺寸、模糊、圆形、圆角、gif，以及缓存管理
 */
public class GlideUtil {

    /**
     * Private, so the only instance comes from getInstance.
     */
    private GlideUtil() {
    }

    //不使用内存缓存和磁盘缓存
    public void browserLoadImage(Context context, ImageView imageView, String path) {
        // Skipping the memory cache and using DiskCacheStrategy.NONE means nothing is kept, so
        // every call fetches the path again.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .skipMemoryCache(true) //跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(path).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //一般加载图
    public void loadImage(Context context, ImageView imageView, String url, boolean isNormal) {
        //页面已销毁时不再加载
        if (!isDestroy((Activity) context)) {
            // True adds normal priority, DiskCacheStrategy.ALL (source and transformed result both
            // cached) and a crossfade. False keeps only the placeholder and error image and leaves
            // every other setting at Glide's defaults.
            if (isNormal) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                        .error(R.mipmap.image_default_bg)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            } else {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                        .error(R.mipmap.image_default_bg);
                Glide.with(context).load(url).apply(options).into(imageView);
            }
        }
    }

    /**
     * Same two branches as the String loadImage but without the isDestroy check, so any Context
     * works, for example an application context.
     */
    public void loadImageInAnyContext(Context context, ImageView imageView, String url, boolean isNormal) {
        if (isNormal) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                    .error(R.mipmap.image_default_bg)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                    .error(R.mipmap.image_default_bg);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * The File and int-resource overloads use the launcher icon as placeholder and error image
     * instead of image_default_bg.
     */
    public void loadImage(Context context, ImageView imageView, File file, boolean isNormal) {
        if (isNormal) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(file).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            Glide.with(context).load(file).apply(options).into(imageView);
        }
    }

    public void loadImage(Context context, ImageView imageView, int id, boolean isNormal) {
        if (isNormal) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(id).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            Glide.with(context).load(id).apply(options).into(imageView);
        }
    }

    //缩略图
    public void loadThumbnailImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // thumbnail(0.5f) first shows a copy at half the target size while the full image loads,
        // for example 100x100 for a 200x200 view.
        Glide.with(context).load(url).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(Contants.THUMB_SIZE)
                .into(imageView);
    }

    //按指定宽高加载
    public void loadOverrideImage(Context context, ImageView imageView, String url, int width, int height) {
        // override fixes the requested size to width x height instead of the view's measured size,
        // for example 300 and 200 gives a 300x200 request even in a larger view.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    //高斯模糊
    public void loadBlurImage(Context context, ImageView imageView, String url) {
        // The blur uses radius BLUR_VALUE (20). With DiskCacheStrategy.ALL, the blurred result is
        // cached alongside the source.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .transform(new BlurTransformation(Contants.BLUR_VALUE))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    //圆  --单图
    public void loadCircleImage(Context context, ImageView imageView, String url) {
        // This circle loader has no placeholder, only an error image, so the view keeps its
        // current content until the load ends.
        if (!isDestroy((Activity) context)) {
            RequestOptions options = new RequestOptions().error(R.mipmap.image_default_bg)
                    .priority(Priority.NORMAL)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }

    }

    //圆  --用于大量的
    public void loadCircleIma(Context context, ImageView imageView, String url) {
        // Unlike loadCircleImage, there is no isDestroy check here, so the context need not be an
        // Activity.
        RequestOptions options = new RequestOptions().error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .transform(new jp.wasabeef.glide.transformations.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);

    }

    //高斯模糊+圆
    public void loadBlurCircleImage(Context context, ImageView imageView, String url) {
        // transforms runs in the given order, so the image is blurred first and the blurred result
        // is then cropped to a circle.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .transforms(new BlurTransformation(Contants.BLUR_VALUE),
                        new jp.wasabeef.glide.transformations.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //裁圆角，半径可自定义
    public void loadCornerImage(Context context, ImageView imageView, String url, int radius) {
        if (!isDestroy((Activity) context)) {
            // CenterCrop fills the target bounds first, then GlideRoundTransform, built from the
            // context and radius, runs on the cropped bitmap. No placeholder or error image is
            // set.
            RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, radius))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }

    }

    //裁圆角+模糊
    public void loadBlurCornerImage(Context context, ImageView imageView, String url) {
        // Blur runs first, then RoundedCornersTransformation with CORNER_RADIUS as both corner
        // radius and margin (2 and 2).
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .transforms(new BlurTransformation(Contants.BLUR_VALUE),
                        new RoundedCornersTransformation(Contants.CORNER_RADIUS, Contants.CORNER_RADIUS))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    //以Bitmap形式加载到指定target（模糊+圆角）
    public void loadBitmapSync(Context context, String url, Target<Bitmap> target) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .transforms(new BlurTransformation(Contants.BLUR_VALUE),
                        new RoundedCornersTransformation(Contants.CORNER_RADIUS, Contants.CORNER_RADIUS))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // asBitmap makes the request deliver a Bitmap to the caller's Target through its
        // callbacks. into(target) starts a normal asynchronous load, and the options are applied
        // again after load with the same values.
        Glide.with(context)
                .asBitmap() //asBitmap
                .apply(options)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * The options are applied both before and after load, with the same settings each time.
     */
    public void loadGifImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // asGif() is called on the request manager before the url, so the request is built for a gif
        // resource rather than a plain drawable.
        Glide.with(context).asGif().apply(options).load(url).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Same gif request as loadGifImage, plus a half-size thumbnail from THUMB_SIZE shown until the
     * full gif is ready.
     */
    public void loadGifThumbnailImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default_bg)
                .error(R.mipmap.image_default_bg)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asGif().apply(options).load(url).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(Contants.THUMB_SIZE)
                .into(imageView);
    }

    /**
     * 恢复请求
     */
    public void resumeRequests(Context context) {
        // Restarts requests that pauseRequests stopped on the RequestManager for the same context.
        Glide.with(context).resumeRequests();
    }

    /**
     * 暂停请求
     */
    public void pauseRequests(Context context) {
        // Stops in-progress and new loads of this context's RequestManager until resumeRequests is
        // called with the same context.
        Glide.with(context).pauseRequests();
    }

    public void clearImageDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must run off the main thread. On the main thread a new thread
            // does the work and this method returns before it finishes; on any other thread it
            // runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearImageMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread. Called from any other thread, this
            // method does nothing and reports nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After Glide's own clears, the image_manager_disk_cache folder, Glide's default internal disk
     * cache directory, is removed file by file. Passing true also removes the folder itself once
     * it is empty.
     */
    public void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        //删除ImageManager缓存
        String cache = context.getCacheDir() + "/image_manager_disk_cache";
        deleteFolderFile(cache, true);
    }

    public String getCacheSize(Context context) {
        try {
            // A missing folder makes listFiles return null; getFolderSize catches the resulting
            // exception and returns 0, which formats as "0.00KB". This method's own catch returns
            // "" only if something else throws.
            return getFormatSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 删除指定目录下文件及目录
     */
    private void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File value : files) {
                        deleteFolderFile(value.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // A directory is deleted only when empty, so one child that failed to
                        // delete keeps every parent directory in place.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds file lengths recursively; directories count only through their contents. Each call
     * catches its own exceptions and returns what it summed so far, so an unreadable subfolder
     * adds a partial total.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File value : fileList) {
                // 如果下面还有文件
                if (value.isDirectory()) {
                    size = size + getFolderSize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 until the value is under 1 at the next unit, then rounds half up to 2
     * decimals. For example, 1,572,864 bytes gives 1536 KB and 1.5 MB, which is not below 1, and
     * about 0.0015 GB, which is, so the result is "1.50MB". Sizes of 1024 TB or more still print
     * in TB.
     */
    private static String getFormatSize(double size) { // 返回值格式化
        double kiloByte = size / 1024;

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the short decimal form before rounding, so 0.5 becomes
            // "0.50KB".
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }


    /**
     * Constants shared by the thumbnail, blur and corner loaders.
     */
    static class Contants {
        /**
         * Fraction of the target size used by thumbnail(), so 0.5 means half width and half
         * height.
         */
        public static final float THUMB_SIZE = 0.5f; //缩放值
        public static final int BLUR_VALUE = 20;         //模糊大小
        public static final int CORNER_RADIUS = 2;       //圆角半径
    }


    /** START  单例模式 **/

    private static GlideUtil mInstance;

    /**
     * Created lazily on first call. The second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static GlideUtil getInstance() {
        if (mInstance == null) {
            synchronized (GlideUtil.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtil();
                }
            }
        }
        return mInstance;
    }
    /** END */

    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions rely on the null
        // and isFinishing checks alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
