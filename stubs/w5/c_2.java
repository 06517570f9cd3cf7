// Stand-in for the colour picker library's picker view (w5.c_2): it is a stand-in, not the library.
// Only what the callers use is here: the nested wheel type enum c_3 with CIRCLE.
package w5;

public final class c_2 {

    private c_2() {
    }

    /** The swatch shape of the picker. */
    public enum c_3 {
        CIRCLE
    }
}
