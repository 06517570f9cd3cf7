// Stand-in for the Compose image cropper library's crop dialog (ImageCropperDialog): it is a stand-in,
// not the library. It shows the picture with its square crop frame (drag to move it) and Cancel / Crop
// buttons; both buttons and dismissing hand the choice to the waiting crop call.
package com.mr0xf00.easycrop.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.mr0xf00.easycrop.CropState
import com.mr0xf00.easycrop.CropperStyle

/**
 * Offers only moving the frame; the library's dialog also lets the user resize, rotate and flip,
 * and pick the crop shape and aspect ratio.
 */
@Composable
fun ImageCropperDialog(state: CropState, style: CropperStyle, dialogProperties: DialogProperties) {
    val guidelines = style.guidelines
    val bitmap = state.bitmap
    Dialog(onDismissRequest = { state.decision.complete(false) }, properties = dialogProperties) {
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Box(
                Modifier.weight(1f).fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(Modifier.aspectRatio(bitmap.width.toFloat() / bitmap.height)) {
                    Image(
                        bitmap = state.image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Canvas(
                        Modifier.matchParentSize().pointerInput(state) {
                            detectDragGestures { change, dragAmount ->
                                change.consume()
                                // Screen pixels to picture pixels.
                                state.move(dragAmount * (bitmap.width / size.width.toFloat()))
                            }
                        }
                    ) {
                        val scale = size.width / bitmap.width
                        val topLeft = state.frameOffset * scale
                        val side = state.side * scale
                        drawRect(
                            color = Color.White,
                            topLeft = topLeft,
                            size = Size(side, side),
                            style = Stroke(width = 2.dp.toPx())
                        )
                        if (guidelines != null) {
                            for (i in 1..guidelines) {
                                val d = side * i / (guidelines + 1)
                                drawLine(
                                    color = Color.White,
                                    start = Offset(topLeft.x + d, topLeft.y),
                                    end = Offset(topLeft.x + d, topLeft.y + side),
                                    strokeWidth = 1.dp.toPx()
                                )
                                drawLine(
                                    color = Color.White,
                                    start = Offset(topLeft.x, topLeft.y + d),
                                    end = Offset(topLeft.x + side, topLeft.y + d),
                                    strokeWidth = 1.dp.toPx()
                                )
                            }
                        }
                    }
                }
            }
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Button(onClick = { state.decision.complete(false) }) { Text("Cancel") }
                Button(onClick = { state.decision.complete(true) }) { Text("Crop") }
            }
        }
    }
}
