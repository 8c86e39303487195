package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import io.fotoapparat.Fotoapparat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stand-in for Fotoapparat's photo result: the picture is the camera's image file, copied as
 * it is, or the plain picture as a JPEG of the configured quality.
 */
class PhotoResult internal constructor(private val source: File?, private val jpegQuality: Int) {

    fun saveToFile(file: File): PendingResult<Unit> = try {
        if (source != null) {
            source.copyTo(file, overwrite = true)
        } else {
            FileOutputStream(file).use { Fotoapparat.plainPicture().compress(Bitmap.CompressFormat.JPEG, jpegQuality, it) }
        }
        PendingResult(Unit)
    } catch (e: IOException) {
        PendingResult(null)
    }
}

/**
 * Stand-in for Fotoapparat's pending result: the work is already done; the callback gets the
 * result (null when it failed) on the main thread.
 */
class PendingResult<T> internal constructor(private val result: T?) {

    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(result) }
    }
}
