// Stand-in for the colour picker library's confirm listener (x5.a_2): it is a stand-in, not the
// library.
package x5;

import android.content.DialogInterface;

/**
 * Called by the picker's positive button with the dialog, the chosen colour and the colours of all
 * slots (this picker has one slot, holding the chosen colour).
 */
public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
