package io.fotoapparat.exception.camera

/**
 * Stand-in for Fotoapparat's camera error.
 */
class CameraException(message: String) : RuntimeException(message)
