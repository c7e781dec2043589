package com.alratec.zjhj.util.retrofit.download

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUtil {
    /**
     * Writes the stream to path, replacing any file there (its folder is created if missing), and
     * closes the stream.
     */
    fun writeFile(path: String, input: InputStream): File {
        val file = File(path)
        // The mkdirs result is ignored; if the folder cannot be made, FileOutputStream throws
        // instead.
        file.parentFile?.mkdirs()
        // Both streams close even when copying throws, and a failed copy leaves a partial file
        // behind.
        input.use { source ->
            FileOutputStream(file).use { source.copyTo(it) }
        }
        return file
    }
}
