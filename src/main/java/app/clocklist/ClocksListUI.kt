/*
 * Shows a two-column grid of live clock views without thumbnails, one cell per list value, on the
 * back_color background. Each cell's value picks the theme that ClockThemeApplier applies and is
 * what a tap passes to onCLicked.
 */
package app.clocklist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.clock.ClockThemeApplier
import com.selteria.clock.Clock
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R
import kotlinx.coroutines.launch

@Composable
fun ClocksListUI(
    list: List<Int>,
    onCLicked: (number: Int) -> Unit,
) {
    // Shared by every cell; the coroutines it launches end when this grid leaves the composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.back_color)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Two fixed columns; the cell index from items always lies in 0 until list.size, so the
        // list lookup below stays in range.
        LazyVerticalGrid(GridCells.Fixed(2),
            content = {
                items(list.size) {
                    val position = it
                    val number = list[position]
                    // The clock view reports the list value, not the grid position
                    AndroidView({ Clock(it).apply { setOnClickListener { onCLicked(number) } } }, modifier = Modifier
                        .padding(10.dp)
                        .height(180.dp)
                        .background(color = Color.Black, shape = RoundedCornerShape(20.dp))
                        .clip(shape = RoundedCornerShape(20.dp))) { view ->
                        scope.launch {
                            val context = view.context
                            // The update block runs after the view is created and may run again on
                            // later updates, so styling can repeat for one cell, each time with a
                            // new applier.
                            ClockThemeApplier().applyStyle(view, context, number)
                        }

                    }
                }
            }, contentPadding = PaddingValues(10.dp)
        )

    }
}
