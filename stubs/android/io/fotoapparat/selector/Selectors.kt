package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/**
 * Stand-ins for Fotoapparat's selectors: each picks one of the values a camera offers.
 */
typealias FlashSelector = Iterable<Flash>.() -> Flash?
typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias QualitySelector = IntRange.() -> Int?
typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?
typealias FpsRangeSelector = Iterable<FpsRange>.() -> FpsRange?

fun off(): FlashSelector = { find { it == Flash.Off } }

fun on(): FlashSelector = { find { it == Flash.On } }

fun autoFlash(): FlashSelector = { find { it == Flash.Auto } }

fun back(): LensPositionSelector = { find { it == LensPosition.Back } }

fun manualJpegQuality(quality: Int): QualitySelector = { quality.takeIf { it in this } }

fun highestResolution(): ResolutionSelector = { maxByOrNull { it.area } }

fun standardRatio(selector: ResolutionSelector): ResolutionSelector = aspectRatio(4f / 3f, selector)

fun wideRatio(selector: ResolutionSelector): ResolutionSelector = aspectRatio(16f / 9f, selector)

private fun aspectRatio(ratio: Float, selector: ResolutionSelector): ResolutionSelector = {
    selector(filter { abs(it.aspectRatio - ratio) <= 0.1f })
}

fun <Input, Output> firstAvailable(vararg functions: Input.() -> Output?): Input.() -> Output? = {
    functions.asSequence().mapNotNull { it(this) }.firstOrNull()
}

fun highestFps(): FpsRangeSelector = { maxWithOrNull(compareBy<FpsRange>({ it.max }, { it.min })) }
