// Stand-in for the colour picker library's picker view (ColorPickerView): it is a stand-in, not the
// library. Only what the callers use is here: the nested wheel type enum with CIRCLE.
package com.flask.colorpicker;

public final class ColorPickerView {

    private ColorPickerView() {
    }

    /** The swatch shape of the picker. */
    public enum WHEEL_TYPE {
        /**
         * The library's enum also has FLOWER; only CIRCLE exists here.
         */
        CIRCLE
    }
}
