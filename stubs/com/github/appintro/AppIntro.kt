// Stand-in for the AppIntro library's intro activity (com.github.appintro.AppIntro): it is a
// stand-in, not the library. Built in code: the slides are shown one at a time in a container, with
// a bottom bar of Skip, the dot indicator, and Next (Done on the last slide).
package com.github.appintro

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class AppIntro : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private var current = 0
    private var containerId = 0
    private var indicatorEnabled = true
    private var selectedIndicatorColor = Color.DKGRAY
    private var unselectedIndicatorColor = Color.LTGRAY
    private lateinit var indicator: LinearLayout
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button
    private lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = savedInstanceState?.getInt(KEY_CURRENT) ?: 0
        // The container keeps its id across recreation, so the slide shown again replaces the
        // restored one.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER) ?: View.generateViewId()

        val root = FrameLayout(this)
        root.addView(FrameLayout(this).apply { id = containerId }, FrameLayout.LayoutParams(MATCH, MATCH))

        skipButton = barButton("SKIP") { onSkipPressed(currentFragment()) }
        nextButton = barButton("NEXT") { showSlide(current + 1) }
        doneButton = barButton("DONE") { onDonePressed(currentFragment()) }
        indicator = LinearLayout(this).apply { gravity = Gravity.CENTER }

        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(skipButton)
        bar.addView(indicator, LinearLayout.LayoutParams(0, WRAP, 1f))
        bar.addView(nextButton)
        bar.addView(doneButton)
        root.addView(bar, FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM))
        setContentView(root)
        updateBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT, current)
        outState.putInt(KEY_CONTAINER, containerId)
    }

    /** Adds a slide after the others; the first one (or the one shown before recreation) is shown. */
    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        if (slides.size - 1 == current) {
            showSlide(current)
        } else {
            updateBar()
        }
    }

    fun setIndicatorEnabled(enabled: Boolean) {
        indicatorEnabled = enabled
        updateBar()
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        this.selectedIndicatorColor = selectedIndicatorColor
        this.unselectedIndicatorColor = unselectedIndicatorColor
        updateBar()
    }

    /** Called by Skip with the slide on screen. */
    protected open fun onSkipPressed(currentFragment: Fragment?) {
    }

    /** Called by Done (on the last slide) with the slide on screen. */
    protected open fun onDonePressed(currentFragment: Fragment?) {
    }

    private fun currentFragment(): Fragment? = slides.getOrNull(current)

    private fun showSlide(index: Int) {
        current = index
        // Here slides change only through Next; the library's pager also lets the user swipe
        // between them.
        supportFragmentManager.beginTransaction().replace(containerId, slides[index]).commitNow()
        updateBar()
    }

    private fun updateBar() {
        val last = current == slides.size - 1
        skipButton.visibility = if (last) View.INVISIBLE else View.VISIBLE
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
        indicator.visibility = if (indicatorEnabled) View.VISIBLE else View.INVISIBLE
        indicator.removeAllViews()
        val dotSize = dp(8)
        for (i in slides.indices) {
            val dot = View(this)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == this@AppIntro.current) selectedIndicatorColor else unselectedIndicatorColor)
            }
            indicator.addView(dot, LinearLayout.LayoutParams(dotSize, dotSize).apply {
                setMargins(dp(4), 0, dp(4), 0)
            })
        }
    }

    private fun barButton(text: String, onClick: () -> Unit): Button =
        Button(this, null, android.R.attr.borderlessButtonStyle).apply {
            this.text = text
            setOnClickListener { onClick() }
        }

    private fun dp(value: Int): Int = Math.round(value * resources.displayMetrics.density)

    private companion object {
        const val KEY_CURRENT = "appintro_current"
        const val KEY_CONTAINER = "appintro_container"
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
