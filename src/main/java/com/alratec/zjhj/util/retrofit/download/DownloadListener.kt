package com.alratec.zjhj.util.retrofit.download

import java.io.File

/**
 * Result of DownloadUtil.downloadFile, on the main thread: the written file, or why it failed.
 */
interface DownloadListener {
    fun onFinish(file: File)

    /**
     * msg is nullable, so a failure may arrive with no text at all.
     */
    fun onFailed(msg: String?)
}
