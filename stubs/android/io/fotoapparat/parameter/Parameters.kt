package io.fotoapparat.parameter

/**
 * Stand-ins for Fotoapparat's camera parameters.
 */
data class Resolution(val width: Int, val height: Int) {
    val area: Int
        get() = width * height

    /**
     * Long side over short side, so portrait and landscape sizes compare alike.
     */
    val aspectRatio: Float
        get() = if (width == 0 || height == 0) Float.NaN else maxOf(width, height).toFloat() / minOf(width, height)
}

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
}

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}

data class FpsRange(val min: Int, val max: Int)

sealed class ScaleType {
    object CenterCrop : ScaleType()
    object CenterInside : ScaleType()
}
