/*
 * Two constants; ordinal 0 is full and 1 is quarter.
 */
package r4;

/** Hour and minute values of an analog clock at every hour or only at each quarter. */
public enum d_2 {
    full, quarter
}
