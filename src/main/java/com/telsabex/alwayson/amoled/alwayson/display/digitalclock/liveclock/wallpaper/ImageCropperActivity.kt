/*
 * Takes an image location from the "path" extra, lets the user crop it in a Compose dialog, saves
 * the crop as a PNG in app-private storage and reports the outcome to the caller. onCreate leaves
 * at once when the extra is absent. Otherwise it hosts a Compose view that draws the dialog from
 * the shared ImageCropper state, then starts a coroutine whose crop call fills that state and
 * suspends until the user is done. A successful crop goes through saveBitmapToFile and then
 * returnCroppedPath. Cancellation, crop errors and failed saves all end through cancel.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.clock.SettingsStore
import com.mr0xf00.easycrop.CropError
import com.mr0xf00.easycrop.CropResult
import com.mr0xf00.easycrop.ImageCropper
import com.mr0xf00.easycrop.crop
import com.mr0xf00.easycrop.cropperStyle
import com.mr0xf00.easycrop.ui.ImageCropperDialog

class ImageCropperActivity : ComponentActivity()
{

    /**
     * The extra is read once, on first access, which is the null check in onCreate after the
     * intent is set. The coroutine's Uri parsing reuses the cached value.
     */
    private val pathLazy: Lazy<String?> = lazy { intent.getStringExtra("path") }
    private fun getPath(): String? = pathLazy.value

    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): String?
    {
        // A directory that cannot be created shows up later as an IOException when the stream
        // opens, and that exception becomes a null result.
        val directory = File(context.filesDir, "pictureClocks")
        if (!directory.exists())
        {
            directory.mkdirs()
        }

        // The name is the millisecond clock, so currentTimeMillis 1234 gives clock_image_1234.png.
        // Each crop gets its own file.
        val fileName = "clock_image_${System.currentTimeMillis()}.png"
        val file = File(directory, fileName)

        return try
        {
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            file.absolutePath
        }
        catch (e: IOException)
        {
            e.printStackTrace()
            // Null marks a failed save, and onCreate turns it into a cancel.
            null
        }
    }

    private fun returnCroppedPath(path: String) {
        // The path is handed back through preferences rather than the result intent; the caller
        // only sees RESULT_OK and must read the path from SettingsStore.
        SettingsStore(this).setCustomClockBack(path)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    /**
     * This one instance is shared by the composition and the coroutine: crop sets its cropState
     * while it waits for the user, and that is what makes the dialog appear.
     */
    private val cropperState: ImageCropper = ImageCropper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing path finishes the activity without calling setResult, so the caller receives
        // the default RESULT_CANCELED.
        if (getPath() == null) {
            finish()
            return
        }
        setContentView(R.layout.compose_layout)
        findViewById<ComposeView>(R.id.compose_view)
            .apply {
                // The composition, including any open dialog, is released when the activity's view
                // tree is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MaterialTheme {
                        Column(modifier = Modifier.fillMaxSize()) {
                            // The cropper dialog is shown only while a crop request is pending
                            cropperState.cropState?.let {
                                // Guidelines and auto zoom are off. Back dismisses the dialog but
                                // taps outside do not, and the dialog is not held to the
                                // platform's default width.
                                ImageCropperDialog(
                                    it,
                                    cropperStyle(guidelines = null, autoZoom = false),
                                    DialogProperties(
                                        dismissOnBackPress = true,
                                        dismissOnClickOutside = false,
                                        usePlatformDefaultWidth = false
                                    )
                                )
                            }
                        }
                    }
                }
            }

        // The crop waits for user input and the save does file I/O, so both run off the main
        // thread, until the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // The extra is parsed as a URI string, not opened as a plain file path.
            val uri = Uri.parse(getPath())

            val result = cropperState.crop(
                uri,
                this@ImageCropperActivity
            )

            when (result) {
                CropResult.Cancelled, is CropError -> {
                    cancel()
                }

                is CropResult.Success -> {
                    // Handle the success state, result.bitmap is the cropped image
                    val securePath = saveBitmapToFile(
                        this@ImageCropperActivity,
                        result.bitmap.asAndroidBitmap()
                    )
                    // Preferences, setResult and finish are reached on the main thread. A picture
                    // that could not be saved ends as a cancel.
                    withContext(Dispatchers.Main) {
                        if (securePath != null) returnCroppedPath(securePath) else cancel()
                    }
                }
            }
        }
    }
}
