/*
 * Runs a full-screen portrait camera screen that either takes a photo for review or, when the
 * FRANCHISE_QRCODE extra is true, scans preview frames for a QR code. The camera is built once in
 * onCreate from a lazily made configuration, then started in onStart and stopped in onStop. A
 * photo is saved to a timestamped JPEG in a cache directory and shown in a preview panel, and the
 * send button returns its path plus the explanation text as the result. In scan mode each preview
 * frame goes to scanFrame, which finishes with a BARCODE_CODE result once a decode yields
 * non-empty text. The readyForCapture flag blocks a second shot until retry clears the preview.
 */
package com.rallemex.terminus.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import com.rallemex.terminus.BaseApplication
import com.rallemex.terminus.views.CameraOverlayView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lolaflora.terminus.R
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.manualJpegQuality
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.wideRatio
import io.fotoapparat.view.CameraView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BarcodeParser
import unnamed.DialogFactory
import unnamed.LocaleUtils
import unnamed.LocaleContextWrapper
import unnamed.ViewUtils

class CaptureActivity : Activity(), View.OnTouchListener {

    /**
     * One reader serves every frame, so scanFrame resets it after each decode attempt.
     */
    private val reader = QRCodeReader()
    private var fotoapparat: Fotoapparat? = null
    /**
     * Flash cycle state: 0 is off, 1 is on, 3 is auto, advanced by the flash button.
     */
    private var currentFlash = 0
    /**
     * Set only in onCreate from the extra; while false, scanFrame returns before any decoding.
     */
    private var qrCodeScann = false

    /**
     * Lazy so the intent is read only after the activity exists; initCamera uses this base
     * configuration and the flash button copies it, changing only flashMode.
     */
    private val conf by lazy { createConfigurationByIntent() }
    /**
     * False when there are no extras or the key is absent; it picks wide or standard ratio and the
     * overlay shape.
     */
    private val isWide by lazy {
        intent.extras?.getBoolean("CAPTURE_IS_WIDE",false) ?: false
    }
    /**
     * When true, the preview shows the same-product checkbox with a square image, and send
     * requires an explanation if the box is checked.
     */
    private val sameProductPermission by lazy {
        intent.extras?.getBoolean("SAME_PRODUCT_PERMISSION",false)?:false
    }
    /**
     * Cleared when a shot starts and set again only by the retry button.
     */
    private var readyForCapture = true

    /**
     * The application context must be a BaseApplication or the cast throws; the saved locale is
     * applied first, then the ViewPump wrapper, and a null context passes through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        if(newBase != null) {
            val sp = (newBase.applicationContext as BaseApplication).appComponent.sp
            val lang = LocaleUtils.getLocale(sp)
            val context = LocaleContextWrapper.wrap(newBase, lang)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
        }else{
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        setContentView(R.layout.capture_activity)

        // Tapping the root shows the system bars, then hides them again after 2000 ms.
        findViewById<FrameLayout>(R.id.captureActivityParent).setOnClickListener {
            showSystemUI()
            Handler().postDelayed({
                hideSystemUI()
            }, 2000)
        }

        hideSystemUI()

        // Only builds the camera; it starts in onStart.
        initCamera()

        // Scan mode hides the capture and flash buttons, since no photo is taken.
        if(intent.extras?.getBoolean("FRANCHISE_QRCODE", false) == true)
        {
            findViewById<TextView>(R.id.camera_hint_text).text = getString(R.string.qrcode_overlay_text)
            findViewById<ImageView>(R.id.capture_fab).visibility = View.GONE
            findViewById<ImageView>(R.id.flash_fab).visibility = View.GONE
            qrCodeScann = true
        }

        // Shared by the capture and send listeners; if send is pressed before any capture,
        // IMAGE_PATH is null.
        var imageFile: File? = null

        val captureFab = findViewById<ImageView>(R.id.capture_fab)
        captureFab.setOnClickListener {

            if(readyForCapture){
                readyForCapture = false

                // Each shot gets a new file named to the second.
                imageFile = storeFile(this, "IMG_", ".jpg")
                fotoapparat?.let {
                    val pictureResult = it.takePicture()
                    // The callback runs once the picture is written; it builds a file URI and
                    // opens the preview panel.
                    pictureResult?.saveToFile(imageFile!!)?.whenAvailable {
                        val uri = Uri.Builder().scheme("file").path(imageFile!!.absolutePath).build();

                        findViewById<LinearLayout>(R.id.parentSameProduct).visibility =
                            ViewUtils.toVisibility(sameProductPermission)
                        // Aspect ratio is width over height, so 1 gives a square and 0.5 an image
                        // twice as tall as wide.
                        findViewById<SimpleDraweeView>(R.id.preview_img).aspectRatio = if(sameProductPermission) 1f else 0.5f
                        findViewById<LinearLayout>(R.id.previewFrame).visibility = View.VISIBLE
                        // Posting queues the image load on the view's thread after the panel
                        // becomes visible.
                        findViewById<SimpleDraweeView>(R.id.preview_img).post {
                            findViewById<SimpleDraweeView>(R.id.preview_img).setImageURI(uri.toString(), this@CaptureActivity)
                        }
                    }
                }
            }
        }

        // Unchecking clears the explanation, so stale text is never sent with an unchecked box.
        findViewById<AppCompatCheckBox>(R.id.checkBoxSameProduct).setOnCheckedChangeListener { _, isChecked ->
            hideKeyboard()
            findViewById<LinearLayout>(R.id.parentExplanation).visibility = ViewUtils.toVisibility(isChecked)
            if(!isChecked){
                findViewById<EditText>(R.id.explanation).text?.clear()
            }
        }

        // Resets the panel for a new shot; imageFile keeps the old path until the next capture
        // replaces it.
        findViewById<TextView>(R.id.retry_btn).setOnClickListener {
            readyForCapture = true
            findViewById<CheckBox>(R.id.checkBoxSameProduct).isChecked = false
            findViewById<EditText>(R.id.explanation).setText(null)
            findViewById<LinearLayout>(R.id.previewFrame).visibility = View.GONE
        }

        findViewById<TextView>(R.id.send_btn).setOnClickListener {

            // With the permission and the box checked, an explanation that trims to empty, such as
            // "  ", shows a warning and keeps the screen open.
            if(sameProductPermission){
                val checked = findViewById<CheckBox>(R.id.checkBoxSameProduct).isChecked
                if(checked){
                    val text = findViewById<EditText>(R.id.explanation).text.toString()
                    if(text.trim().isEmpty()){
                        DialogFactory.showMessage(this, getString(R.string.required_field_warning), null, null)
                        return@setOnClickListener
                    }
                }
            }

            val returnIntent = Intent()
            returnIntent.putExtra("IMAGE_PATH",imageFile?.absolutePath)
            // Always sent; it is empty when the box is unchecked, because unchecking clears the
            // field.
            returnIntent.putExtra("SAME_PRODUCT_DESC",findViewById<EditText>(R.id.explanation).text.toString())
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        findViewById<ImageView>(R.id.flash_fab).setOnClickListener {

            var flash = off()
            var icon = R.drawable.vc_flash_off

            // Example: 0 becomes 1 with the on icon, 1 becomes 3 with the auto icon, and 3 becomes
            // 0 with the default off icon.
            when (currentFlash) {
                0 -> {
                    currentFlash = 1
                    flash = on()
                    icon = R.drawable.vc_flash_on
                }
                1 -> {
                    currentFlash = 3
                    flash = autoFlash()
                    icon = R.drawable.vc_flash_auto
                }
                3 -> {
                    currentFlash = 0;
                    flash = off()
                }
            }

            // Applies the new flash to the running camera while keeping every other base setting.
            fotoapparat?.updateConfiguration(conf.copy(flashMode = flash))
            findViewById<ImageView>(R.id.flash_fab).setImageResource(icon)
        }

        // The margin from the layout is read before the insets listener is installed, so each
        // inset pass adds to this fixed value instead of to a margin that earlier passes already
        // grew.
        val buttonContainer = findViewById<LinearLayout>(R.id.button_container)
        val marginParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
        val initialBottomMargin = marginParams.bottomMargin

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<FrameLayout>(R.id.captureActivityParent), BottomMarginInsetListener(
            buttonContainer,initialBottomMargin)
        )

        // Lets the explanation field scroll its own text inside a scrolling parent (see onTouch).
        findViewById<EditText>(R.id.explanation).setOnTouchListener(this)

    }

    override fun onStart() {
        super.onStart()
        fotoapparat?.start()
        findViewById<CameraOverlayView>(R.id.camera_overlay)?.visibility = View.VISIBLE
        findViewById<CameraOverlayView>(R.id.camera_overlay)?.setWide(isWide)
    }

    override fun onStop() {
        fotoapparat?.stop()
        super.onStop()
    }

    /**
     * While a finger is on the explanation field, the parent is told not to intercept, so the
     * field scrolls itself; ACTION_UP releases this. Returning false leaves the event for the
     * EditText to handle.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.getId() == R.id.explanation) {
            v.getParent().requestDisallowInterceptTouchEvent(true)
            when (event.getAction() and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.getParent().requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again whenever the window regains focus, such as after a dialog closes.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * Preview and picture both take the highest resolution in the same ratio, so the preview has
     * the photo's shape; JPEG quality is 80 and every preview frame is sent to scanFrame.
     */
    private fun createConfigurationByIntent(): CameraConfiguration {
        return CameraConfiguration(
            flashMode = off(),
            jpegQuality = manualJpegQuality(80),
            frameProcessor = { frame: Frame -> scanFrame(frame) },
            previewFpsRange = highestFps(),
            previewResolution = firstAvailable(
                if(!isWide) standardRatio(highestResolution()) else wideRatio(highestResolution())
            ),
            pictureResolution = firstAvailable(
                if(!isWide) standardRatio(highestResolution()) else wideRatio(highestResolution())
            )
        )
    }

    /**
     * Uses the back lens with CenterInside scaling, routes camera errors to CameraErrorLogger and
     * logs to logcat and a file.
     */
    private fun initCamera() {
        fotoapparat = Fotoapparat(
            context = this,
            view = findViewById<CameraView>(R.id.camera_view),
            scaleType = ScaleType.CenterInside,
            lensPosition = back(),
            cameraConfiguration = conf,
            cameraErrorCallback = CameraErrorLogger::logError,
            logger = loggers(logcat(), fileLogger(this))
        )
    }

    fun hideKeyboard(){
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the explanation field's window token, so this works while that field holds focus.
        inputMethodManager.hideSoftInputFromWindow(findViewById<EditText>(R.id.explanation).windowToken, 0)

    }

    /**
     * Prefers the external cache and falls back to the internal cache when it is null; mkdirs
     * creates the folder if it is missing. Names follow prefix + yyyyMMdd_HHmmss + extension, so
     * two shots in the same second get the same name.
     */
    private fun storeFile(context: Context, prefix: String, extension: String): File {
        val baseDir: String
        baseDir = if (context.externalCacheDir != null) {
            context.externalCacheDir!!.absolutePath
        } else {
            context.cacheDir.absolutePath
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        val dir = File(baseDir)
        dir.mkdirs()
        return File(dir, prefix + timeStamp + extension)
    }

    private fun scanFrame(frame: Frame) {

        val frameData = frame.image

        // Empty frames are skipped, and outside scan mode no decoding is done.
        if(frameData.isEmpty()){ return }

        if(!qrCodeScann){
            return
        }

        // The whole frame is used, with offset 0,0 and crop size equal to the frame size, not
        // mirrored; the luminance is read from the frame's leading Y plane.
        val source = PlanarYUVLuminanceSource(frame.image,
            frame.size.width,
            frame.size.height,
            0, 0,
            frame.size.width,
            frame.size.height,
            false)
        val bitmap = BinaryBitmap(HybridBinarizer(source))

        // Any decode exception, including no code found, ends this frame's handling; the finally
        // block resets the reader and requests garbage collection after every attempt, success or
        // failure.
        val text = try {
            reader.decode(bitmap).text
        }
        catch(e: Exception){
            return
        }
        finally {
            reader.reset()
            System.gc()
        }

        // BARCODE_CODE holds the pair's second part only when the first equals "$qr_card_id"; any
        // other text gives an empty string, but the screen still finishes with RESULT_OK.
        if(!text.isNullOrEmpty()){
            val pair = BarcodeParser.parse(text)
            val barcode = if(pair.first.isNotEmpty() && pair.first == "\$qr_card_id" ) pair.second else ""
            val returnIntent = Intent()
            returnIntent.putExtra("BARCODE_CODE", barcode)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun showSystemUI() {
        val decorView = window.decorView
        // Lays content out behind the bars but, unlike hideSystemUI, sets no HIDE_NAVIGATION or
        // FULLSCREEN flags, so the bars stay visible; the flags are distinct bits, so adding them
        // equals OR-ing them.
        decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) View.SYSTEM_UI_FLAG_LAYOUT_STABLE +
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION +
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN +
                    View.SYSTEM_UI_FLAG_IMMERSIVE +
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            else View.SYSTEM_UI_FLAG_LAYOUT_STABLE +
                 View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION +
                 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun hideSystemUI() {
        val decorView = window.decorView
        // Adds HIDE_NAVIGATION and FULLSCREEN to hide both bars; the immersive flags are set only
        // on KitKat and later.
        decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) View.SYSTEM_UI_FLAG_LAYOUT_STABLE +
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION +
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN +
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION +
                    View.SYSTEM_UI_FLAG_FULLSCREEN +
                    View.SYSTEM_UI_FLAG_IMMERSIVE +
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            else View.SYSTEM_UI_FLAG_LAYOUT_STABLE +
                 View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION +
                 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN +
                 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION +
                 View.SYSTEM_UI_FLAG_FULLSCREEN

    }
}
