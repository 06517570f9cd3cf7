/*
 * Two constants; ordinal 0 is hour_12 and 1 is hour_24.
 */
package s4;

/** Hour format of a clock's time text. */
public enum a_2 {
    hour_12, hour_24
}
