// Stand-in for the colour picker library's confirm listener (ColorPickerClickListener): it is a
// stand-in, not the library.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Called by the picker's positive button with the dialog, the chosen colour and the colours of all
 * slots (this picker has one slot, holding the chosen colour).
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
