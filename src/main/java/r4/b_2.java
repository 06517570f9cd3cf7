/*
 * Three constants in fixed order: ordinal 0 full, 1 quarter, 2 twelve.
 */
package r4;

/** Degree marks of an analog clock: every minute, every quarter hour, or every hour. */
public enum b_2 {
    full, quarter, twelve
}
