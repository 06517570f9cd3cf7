/*
 * Two constants; ordinal 0 is regular and 1 is alternate.
 */
package r4;

/** Hour and minute values of an analog clock: upright, or turned along their radius. */
public enum c_2 {
    regular, alternate
}
