// Stand-in for the colour picker library's selection listener (w5.d_2): it is a stand-in, not the
// library.
package w5;

/** Called with the colour each time a swatch is chosen in the picker. */
public interface d_2 {
    void a(int color);
}
