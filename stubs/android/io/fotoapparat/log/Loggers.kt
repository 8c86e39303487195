package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException

/**
 * Stand-ins for Fotoapparat's loggers.
 */
interface Logger {
    fun log(message: String)
}

fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

/**
 * Appends each line to fotoapparat.log in the app's external files folder (or its files folder).
 */
fun fileLogger(context: Context): Logger = object : Logger {
    private val file = File(context.getExternalFilesDir(null) ?: context.filesDir, "fotoapparat.log")

    override fun log(message: String) {
        try {
            file.appendText(message + "\n")
        } catch (e: IOException) {
            Log.w("Fotoapparat", "Cannot write ${file.path}", e)
        }
    }
}

fun loggers(vararg loggers: Logger): Logger = object : Logger {
    override fun log(message: String) {
        loggers.forEach { it.log(message) }
    }
}
