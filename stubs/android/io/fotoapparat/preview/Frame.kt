package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

/**
 * Stand-in for Fotoapparat's preview frame: an NV21 image of the given size.
 */
class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)

typealias FrameProcessor = (Frame) -> Unit
