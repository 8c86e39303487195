package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView
import java.io.File

/**
 * Stand-in for the Fotoapparat camera library (io.fotoapparat 2.x, which no registry here
 * serves), with only the members the app calls. There is no camera device: the camera "sees" the
 * image file named by the system property [IMAGE_PROPERTY], or a plain grey 640x480 picture when
 * it names none. takePicture saves that file; while started, the preview hands the frame
 * processor that image as NV21 frames, about ten a second, on a background thread. A property
 * naming a missing file is reported to the error callback on start.
 */
class Fotoapparat(
    context: Context,
    view: CameraView,
    scaleType: ScaleType,
    lensPosition: LensPositionSelector,
    private var cameraConfiguration: CameraConfiguration,
    private val cameraErrorCallback: (CameraException) -> Unit,
    private val logger: Logger
) {
    private var frames: Thread? = null

    fun start() {
        val source = imageFile()
        if (source != null && !source.isFile) {
            cameraErrorCallback(CameraException("No image at ${source.path}"))
            return
        }
        logger.log("Camera started on ${source?.path ?: "a plain picture"}")
        if (cameraConfiguration.frameProcessor == null) {
            return
        }
        val frame = frameOf(source)
        frames = Thread {
            try {
                while (!Thread.currentThread().isInterrupted) {
                    cameraConfiguration.frameProcessor?.invoke(frame)
                    Thread.sleep(100)
                }
            } catch (e: InterruptedException) {
                // stop() ends the preview.
            }
        }.apply {
            isDaemon = true
            start()
        }
    }

    fun stop() {
        frames?.interrupt()
        frames = null
        logger.log("Camera stopped")
    }

    fun updateConfiguration(newConfiguration: CameraConfiguration) {
        cameraConfiguration = newConfiguration
    }

    fun takePicture(): PhotoResult = PhotoResult(imageFile(), cameraConfiguration.jpegQuality(0..100) ?: 90)

    // The luminance of the image as the first width*height bytes, then neutral chroma.
    private fun frameOf(source: File?): Frame {
        val bitmap = source?.let { BitmapFactory.decodeFile(it.path) } ?: plainPicture()
        val width = bitmap.width and 1.inv()
        val height = bitmap.height and 1.inv()
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val image = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (i in pixels.indices) {
            val p = pixels[i]
            image[i] = ((299 * (p shr 16 and 0xff) + 587 * (p shr 8 and 0xff) + 114 * (p and 0xff)) / 1000).toByte()
        }
        return Frame(Resolution(width, height), image, 0)
    }

    companion object {
        /**
         * The system property naming the image file the camera sees.
         */
        const val IMAGE_PROPERTY = "fotoapparat.image"

        internal fun imageFile(): File? = System.getProperty(IMAGE_PROPERTY)?.takeIf { it.isNotEmpty() }?.let { File(it) }

        internal fun plainPicture(): Bitmap =
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    }
}
