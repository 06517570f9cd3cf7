/*
 * Implements KeyboardController for one view, keeping a lazily fetched InputMethodManager and a
 * SoftwareKeyboardControllerCompat both built on that view.
 */
package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat

class AndroidKeyboardController(private val view: View) : KeyboardController {

    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private val shims = SoftwareKeyboardControllerCompat(view)
}
