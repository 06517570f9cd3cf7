// Stand-in for the colour picker library's selection listener (OnColorSelectedListener): it is a
// stand-in, not the library.
package com.flask.colorpicker;

/** Called with the colour each time a swatch is chosen in the picker. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
