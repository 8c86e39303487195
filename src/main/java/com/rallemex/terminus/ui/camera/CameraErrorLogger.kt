/*
 * Logs a camera exception's message, if present, to Crashlytics and prints the exception to
 * standard output.
 */
package com.rallemex.terminus.ui.camera

import io.fotoapparat.exception.camera.CameraException
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object CameraErrorLogger {

    fun logError(it: CameraException) {
        it.message?.let { FirebaseCrashlytics.getInstance().log("FotoApparat: $it") }
        System.out.print(it)
    }
}
