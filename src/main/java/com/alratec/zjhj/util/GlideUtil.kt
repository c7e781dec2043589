/*
 * Loads images into ImageViews with Glide and clears Glide's caches. All calls go through the
 * application context, so requests are not tied to an activity's lifecycle.
 */
package com.alratec.zjhj.util

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GlideUtil {


    /**
     * Placeholder and error share one image; dontAnimate turns off the default transition, so the
     * image appears at once.
     */
    fun loadImage(url: String, imageView: ImageView) {
        Glide.with(MyApp.sMyApp)
            .load(url)
            .dontAnimate()
            .placeholder(R.mipmap.app_placeholder)
            .error(R.mipmap.app_placeholder)
            .into(imageView)
    }

    /**
     * Applies only placeholder, error, automatic disk caching and RGB_565 decoding; RGB_565 drops
     * alpha and uses two bytes per pixel instead of four.
     */
    fun loadCircleImage(url: String, imageView: ImageView) {
        val options: RequestOptions = RequestOptions()
            //设置占位图
            .placeholder(R.mipmap.app_placeholder)
            //设置图片错误显示默认头像
            .error(R.mipmap.app_placeholder)
            // 缓存策略
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .format(DecodeFormat.PREFER_RGB_565)
        Glide.with(MyApp.sMyApp).load(url) //传入url
            .apply(options)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * Bypasses both the memory and disk caches, so every call fetches the image again and stores
     * nothing.
     */
    fun loadImageNoCache(url: String, imageView: ImageView) {
        Glide.with(MyApp.sMyApp)
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /**
     * override(size) sets a square target of size by size pixels.
     */
    fun loadSizeImage(url: String, imageView: ImageView, size: Int) {
        Glide.with(MyApp.sMyApp)
            .load(url)
            .override(size)
            .into(imageView)
    }

    //清空缓存
    fun clearCache() {
        // Disk clearing runs in an IO coroutine because Glide requires it off the main thread; it
        // may still be running when this function returns.
        CoroutineScope(Dispatchers.IO).launch {
            Glide.get(MyApp.sMyApp).clearDiskCache()
        }
        //clearMemory 需要在UI线程中调用
        Glide.get(MyApp.sMyApp).clearMemory()
    }

}
