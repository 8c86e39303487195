package com.rallemex.terminus.ui.camera

import io.fotoapparat.exception.camera.CameraException
import unnamed.ff3

internal object CameraErrorLogger {

    /**
     * Logs the message only when present; stdout always gets the exception.
     */
    fun logError(it: CameraException) {
        it.message?.let { ff3.e().a("FotoApparat: $it") }
        System.out.print(it)
    }
}
