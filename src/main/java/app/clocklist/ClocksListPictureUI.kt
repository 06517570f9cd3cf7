/*
 * Shows a two-column grid of clock previews, one cell per list value, where each cell stacks a
 * cropped thumbnail under a live clock view. Each cell's value picks the thumbnail through
 * thumbnailFor, picks the theme that ClockThemeApplier applies to the clock view, and is what a
 * tap passes to onCLicked.
 */
package app.clocklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.clock.ClockThemeApplier
import com.selteria.clock.Clock
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R
import kotlinx.coroutines.launch

@Composable
fun ClocksListUIPicture(
    list: List<Int>,
    onCLicked: (number: Int) -> Unit,
) {
    // One scope tied to this composition is shared by every cell; the styling coroutines it
    // launches are cancelled once the grid leaves the composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed(2) puts two cells in each row, so a list of 5 values lays out as three rows and
        // the last row holds one cell; an empty list draws no cells.
        LazyVerticalGrid(GridCells.Fixed(2),
            content = {
                items(list.size) {
                    val position = it
                    val number = list[position]
                    Box(
                        modifier = Modifier
                            .padding(10.dp)
                            .height(180.dp)
                            .background(color = Black, shape = RoundedCornerShape(20.dp))
                            .clip(shape = RoundedCornerShape(20.dp))
                    ) {
                        
                        // The Box draws its children in order, so the picture sits under the clock
                        // view, and both are cut to the same rounded 20dp corners.
                        Image(
                            painterResource(id = thumbnailFor(number)),
                            "",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Crop
                        )
                        // The clock view reports the list value, not the grid position
                        AndroidView({ Clock(it).apply { setOnClickListener { onCLicked(number) } } }, modifier = Modifier
                            .height(180.dp)) { view ->
                            scope.launch {
                                val context = view.context
                                // The update block runs after the view is created and may run
                                // again on later updates, so one cell can be styled more than
                                // once, each time by a new applier.
                                ClockThemeApplier().applyStyle(view, context, number)
                            }

                        }
                        
                    }
                }
            }, contentPadding = PaddingValues(10.dp)
        )

    }
}

/**
 * Maps 62 through 75 in order to image2_thumb through image15_thumb, so 70 gives image10_thumb;
 * any other value, such as 61 or 100, falls back to image1_thumb.
 */
fun thumbnailFor(resId: Int): Int = when (resId) {
    62 -> R.drawable.image2_thumb
    63 -> R.drawable.image3_thumb
    64 -> R.drawable.image4_thumb
    65 -> R.drawable.image5_thumb
    66 -> R.drawable.image6_thumb
    67 -> R.drawable.image7_thumb
    68 -> R.drawable.image8_thumb
    69 -> R.drawable.image9_thumb
    70 -> R.drawable.image10_thumb
    71 -> R.drawable.image11_thumb
    72 -> R.drawable.image12_thumb
    73 -> R.drawable.image13_thumb
    74 -> R.drawable.image14_thumb
    75 -> R.drawable.image15_thumb
    else -> R.drawable.image1_thumb
}
