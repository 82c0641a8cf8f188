/*
 * Adapts Glide to the EasyPhotos ImageEngine interface so that photos, still GIF frames and
 * animated GIFs all load through Glide. The display methods queue asynchronous loads into an
 * ImageView, while getCacheBitmap blocks until it has a decoded bitmap. getInstance hands out one
 * lazily created shared engine.
 */
package com.bradevik.commonlib.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * Desc: 使用glide加载的封装，实现ImageEngine 接口
 */

class GlideEngine : ImageEngine {

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param uri       图片地址
     * @param imageView 加载到
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * 使用Bitmap 加载 GIF 图
     *
     * @param context   上下文
     * @param gifUri    图片地址
     * @param imageView 加载到
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        // asBitmap decodes a single still frame, so the GIF is shown without animation.
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    /**
     * 直接加载gif
     *
     * @param context   上下文
     * @param gifUri    图片地址
     * @param imageView 加载到
     */
    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // submit(width, height).get() waits on the calling thread until Glide finishes decoding.
        // Glide rejects this blocking call on the main thread, and load failures surface as the
        // thrown exception.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }

    companion object {
        private var instance: GlideEngine? = null

        fun getInstance(): GlideEngine? {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an engine.
            if (instance == null) {
                synchronized(GlideEngine::class.java) {
                    if (instance == null) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance
        }
    }
}
