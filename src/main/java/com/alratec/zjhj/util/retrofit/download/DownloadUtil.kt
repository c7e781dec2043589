/*
 * Downloads a file through Retrofit on a background thread and reports the result on the main
 * thread. downloadFile builds a new OkHttp client on each call, with DownloadInterceptor and a
 * header interceptor, and creates DownloadFileService from it. It then queues the blocking request
 * on a single-thread executor. The body is written by FileUtil.writeFile to the path from
 * getInstallFilePath, and DownloadListener receives onFinish or onFailed through
 * MainThreadExecutor. Because there is one worker thread, overlapping calls run one after another,
 * in the order they were queued.
 */
package com.alratec.zjhj.util.retrofit.download

import android.os.Handler
import android.os.Looper

import com.alratec.util.LogTool
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.util.retrofit.CONNECT_TIMEOUT

import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit

object DownloadUtil {
    /**
     * With a single worker thread, two downloads never write the shared file at the same time.
     */
    private val mExecutorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Replaced on every downloadFile call and read only inside that call.
     */
    private var mBuilder: OkHttpClient.Builder? = null

    /**
     * 下载后的文件路径
     */
    private fun getInstallFilePath(): String {//外部缓存目录
        // Without external storage the app's own cache dir is used.
        val filePackagePath = (MyApp.sMyApp.externalCacheDir ?: MyApp.sMyApp.cacheDir).path + File.separator
        val fileName = "bill.xlsx"
        LogTool.logD(filePackagePath + fileName, "DownloadUtil")

        return filePackagePath + fileName
    }

    fun downloadFile(
        baseUrl: String,
        relativeUrl: String,
        listener: DownloadListener,
        is_income: String,
        account_book_id: String,
        name: String,
        start_date: String,
        end_date: String
    ) {
        // The same executor goes to DownloadInterceptor and carries the final callbacks, so all
        // listener calls arrive on the main thread.
        val executor = MainThreadExecutor()
        mBuilder = OkHttpClient.Builder()
            .addInterceptor(DownloadInterceptor(executor, listener))
            .retryOnConnectionFailure(true)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val original: Request = chain.request()
                // header() replaces any value already set under the same name instead of adding a
                // second one.
                val request = original.newBuilder()
                    .header("appid", "your_app_id")
                    .header("user-agent", "Android")
                    .build()
                chain.proceed(request)
            })

        val okHttpClient = mBuilder!!.build()
        val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(DownloadFileService::class.java)

        // execute() below blocks until the response arrives, so it must run off the caller's
        // thread.
        mExecutorService.execute {
            try {
                val result =
                    api.downLoadFile(relativeUrl, is_income, account_book_id, name, start_date, end_date)
                        .execute()
                // The body is written to one fixed path, so each download replaces the previous
                // file; an error status has no body and fails as an IOException.
                val file = FileUtil.writeFile(getInstallFilePath(),
                    (result.body() ?: throw IOException("HTTP " + result.code())).byteStream())
                executor.execute { listener.onFinish(file) }
            } catch (e: IOException) {
                // Only IOException is handled here, and e.message may be null.
                executor.execute { listener.onFailed(e.message) }
                e.printStackTrace()
            }
        }

    }

    /**
     * 主线程执行器
     */
    private class MainThreadExecutor : Executor {
        /**
         * Bound to the main looper, so every posted Runnable runs on the UI thread in the order it
         * was posted.
         */
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(r: Runnable) {
            handler.post(r)
        }
    }

}
