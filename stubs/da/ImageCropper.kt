// Stand-in for the Compose image cropper library (package da: state, style, crop call and results;
// the dialog is fa.e_2): it is a stand-in, not the library.
// o_2.e decodes the picture, posts a CropRequest into the state (the dialog shows it with a square
// crop frame), waits for Crop or Cancel, and cuts the bitmap to the frame.
package da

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
sealed interface c_2 {
    /** The user cancelled. */
    object a_2 : c_2

    /** The cropped picture. */
    class b_2(private val bitmap: ImageBitmap) : c_2 {
        fun a(): ImageBitmap = bitmap
    }
}

/** The picture could not be read. */
class b_2 : c_2

/**
 * The dialog style: guidelines is the number of grid lines drawn across the frame each way (null for
 * none). This cropper never zooms, so autoZoom has no effect.
 */
class k_2 private constructor(internal val guidelines: Int?) {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun b(guidelines: Int?, autoZoom: Boolean): k_2 = k_2(guidelines)
    }
}

/** The picture waiting to be cropped, with its crop frame: the largest square, moved by dragging. */
class CropRequest internal constructor(internal val bitmap: Bitmap) {
    internal val image: ImageBitmap = bitmap.asImageBitmap()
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

/** The cropper state. */
class m_2 internal constructor() {
    internal var pending by mutableStateOf<CropRequest?>(null)

    /** The pending crop request, or null; read in composition, so the dialog follows it. */
    fun a(): CropRequest? = pending
}

object n_2 {
    fun a(): m_2 = m_2()
}

object o_2 {
    /** Crops the picture at uri: shows it through state and returns the result once the user decides. */
    suspend fun e(state: m_2, uri: Uri, context: Context): c_2 {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            }
        } ?: return b_2()
        val request = CropRequest(bitmap)
        state.pending = request
        val confirmed = try {
            request.decision.await()
        } finally {
            state.pending = null
        }
        if (!confirmed) {
            return c_2.a_2
        }
        val left = request.frameOffset.x.roundToInt().coerceIn(0, bitmap.width - request.side)
        val top = request.frameOffset.y.roundToInt().coerceIn(0, bitmap.height - request.side)
        val cropped = Bitmap.createBitmap(bitmap, left, top, request.side, request.side)
        return c_2.b_2(cropped.asImageBitmap())
    }
}
