/*
 * Glide bitmap transformation that center-crops an image to the requested size, shrinks it by the
 * sampling factor and blurs the result. It uses RenderScript where possible and a Java blur
 * otherwise.
 */
package com.sellano.beststory.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * 图片加高斯模糊
 */
public class BlurTransformation extends BitmapTransformation {

    private Context context;
    private int radius;
    private int sampling;


    /**
     * @param context  context
     * @param radius   blur radius
     * @param sampling bitmap scale down sampling num
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;

    }

    /**
     * Sampling must be at least 1, since the dimensions are divided by it. With a 400x300 input
     * and sampling 4, the input is drawn at scale 0.25 into a 100x75 pooled bitmap, and the
     * blurred bitmap returned has that smaller size.
     */
    private Bitmap blurBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap inBitmap = bitmapPool.get(bitmap.getWidth() / sampling, bitmap.getHeight() / sampling, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inBitmap);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Bitmap filtering makes the downscale sample smoothly instead of picking single pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // RenderScript is tried from API 18. If it throws at runtime, the pure-Java blur runs on
        // the same small bitmap instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                inBitmap = RSBlur.blur(context, inBitmap, radius);
            } catch (RSRuntimeException e) {
                inBitmap = FastBlur.blur(inBitmap, radius, true);
            }
        } else {
            inBitmap = FastBlur.blur(inBitmap, radius, true);
        }

        return inBitmap;

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return blurBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
