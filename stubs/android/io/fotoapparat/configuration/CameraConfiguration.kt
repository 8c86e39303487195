package io.fotoapparat.configuration

import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.QualitySelector
import io.fotoapparat.selector.ResolutionSelector

/**
 * Stand-in for Fotoapparat's camera configuration (the parameters the app sets).
 */
data class CameraConfiguration(
    val flashMode: FlashSelector,
    val jpegQuality: QualitySelector,
    val frameProcessor: FrameProcessor?,
    val previewFpsRange: FpsRangeSelector,
    val previewResolution: ResolutionSelector,
    val pictureResolution: ResolutionSelector
)
