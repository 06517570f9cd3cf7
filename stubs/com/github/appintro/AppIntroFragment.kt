// Stand-in for the AppIntro library's slide (com.github.appintro.AppIntroFragment): it is a
// stand-in, not the library. Built in code: title, image and description on the slide's background
// colour.
package com.github.appintro

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

/**
 * Text is black or white by the background's luminance (black above 0.5), and a zero resource
 * gives a white background or no image; the library's createInstance also takes title and
 * description colours.
 */
class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val backgroundColorRes = args.getInt(ARG_BACKGROUND_COLOR)
        val background = if (backgroundColorRes != 0) ContextCompat.getColor(context, backgroundColorRes) else Color.WHITE
        val textColor = if (ColorUtils.calculateLuminance(background) > 0.5) Color.BLACK else Color.WHITE
        val density = context.resources.displayMetrics.density
        val pad = Math.round(24 * density)

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.setBackgroundColor(background)
        // The bottom padding keeps the text clear of the intro's button bar.
        root.setPadding(pad, pad, pad, Math.round(72 * density))

        val title = TextView(context)
        title.text = args.getCharSequence(ARG_TITLE)
        title.textSize = 24f
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.gravity = Gravity.CENTER
        title.setTextColor(textColor)
        root.addView(title)

        val image = ImageView(context)
        val imageRes = args.getInt(ARG_IMAGE)
        if (imageRes != 0) {
            image.setImageResource(imageRes)
        }
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f).apply {
            setMargins(0, pad, 0, pad)
        })

        val description = TextView(context)
        description.text = args.getCharSequence(ARG_DESCRIPTION)
        description.textSize = 16f
        description.gravity = Gravity.CENTER
        description.setTextColor(textColor)
        root.addView(description)
        return root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE = "image_drawable"
        private const val ARG_BACKGROUND_COLOR = "background_color"

        /** A slide; imageDrawable is a drawable resource and backgroundColor a colour resource. */
        @JvmStatic
        fun createInstance(title: CharSequence?, description: CharSequence?, imageDrawable: Int, backgroundColor: Int): AppIntroFragment {
            val fragment = AppIntroFragment()
            fragment.arguments = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESCRIPTION, description)
                putInt(ARG_IMAGE, imageDrawable)
                putInt(ARG_BACKGROUND_COLOR, backgroundColor)
            }
            return fragment
        }
    }
}
