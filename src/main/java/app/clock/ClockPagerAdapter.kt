/*
 * Supplies ViewPager pages, one per entry in clockList. Each page inflates image_slider_item,
 * styles its Clock view through a fresh ClockThemeApplier using that entry's integer, and adds
 * itself to the container. The returned view doubles as the page's key object, so it is matched by
 * identity and removed directly on destroy.
 */
package app.clock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.selteria.clock.Clock
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R

class ClockPagerAdapter(private val context: Context, private var clockList: List<Int>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return clockList.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching so that the addView below is the only attach; for position 2,
        // the page shows clockList[2].
        val itemView = layoutInflater.inflate(R.layout.image_slider_item, container, false)
        val imageView = itemView.findViewById<Clock>(R.id.idIVImage)

        val clockThemeApplier = ClockThemeApplier()
        clockThemeApplier.applyStyle(imageView!!, context, clockList[position])

        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as LinearLayout)
    }

    fun getClockList(): List<Int> {
        return clockList
    }
}
