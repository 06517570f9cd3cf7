// Stand-in for the Compose image cropper library (ImageCropper, its crop call, style and results;
// the dialog is ui.ImageCropperDialog): it is a stand-in, not the library.
// crop decodes the picture, posts a CropState into the cropper (the dialog shows it with a square
// crop frame), waits for Crop or Cancel, and cuts the bitmap to the frame.
package com.mr0xf00.easycrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The result of a crop. */
sealed interface CropResult {
    /** The user cancelled. */
    object Cancelled : CropResult

    /** The cropped picture. */
    class Success(val bitmap: ImageBitmap) : CropResult
}

/** The picture could not be read. */
class CropError : CropResult

/**
 * The dialog style: guidelines is the number of grid lines drawn across the frame each way (null for
 * none). This cropper never zooms, so autoZoom has no effect.
 */
class CropperStyle internal constructor(internal val guidelines: Int?)

@Suppress("UNUSED_PARAMETER")
fun cropperStyle(guidelines: Int?, autoZoom: Boolean): CropperStyle = CropperStyle(guidelines)

/** The picture waiting to be cropped, with its crop frame: the largest square, moved by dragging. */
class CropState internal constructor(internal val bitmap: Bitmap) {
    internal val image: ImageBitmap = bitmap.asImageBitmap()
    /**
     * The frame's side is fixed at the picture's shorter edge; the library lets the user resize
     * the frame.
     */
    internal val side: Int = min(bitmap.width, bitmap.height)
    /** The frame's top-left corner in picture pixels. */
    internal var frameOffset by mutableStateOf(Offset((bitmap.width - side) / 2f, (bitmap.height - side) / 2f))
    /** True for Crop, false for Cancel. */
    internal val decision = CompletableDeferred<Boolean>()

    internal fun move(delta: Offset) {
        frameOffset = Offset(
            (frameOffset.x + delta.x).coerceIn(0f, (bitmap.width - side).toFloat()),
            (frameOffset.y + delta.y).coerceIn(0f, (bitmap.height - side).toFloat())
        )
    }
}

/** The cropper. */
class ImageCropper {
    /** The pending crop, or null; read in composition, so the dialog follows it. */
    var cropState by mutableStateOf<CropState?>(null)
        internal set
}

/** Crops the picture at uri: shows it through the cropper and returns the result once the user decides. */
suspend fun ImageCropper.crop(uri: Uri, context: Context): CropResult {
    val bitmap = withContext(Dispatchers.IO) {
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    } ?: return CropError()
    val request = CropState(bitmap)
    cropState = request
    val confirmed = try {
        request.decision.await()
    } finally {
        cropState = null
    }
    if (!confirmed) {
        return CropResult.Cancelled
    }
    val left = request.frameOffset.x.roundToInt().coerceIn(0, bitmap.width - request.side)
    val top = request.frameOffset.y.roundToInt().coerceIn(0, bitmap.height - request.side)
    val cropped = Bitmap.createBitmap(bitmap, left, top, request.side, request.side)
    return CropResult.Success(cropped.asImageBitmap())
}
