/*
 * Four constants in fixed order, ordinal 0 numeric through 3 emoji.
 */
package q4;

/** Kind of face a com.selteria.clock.Clock draws. */
public enum b_2 {
    numeric, cus_digital, analogical, emoji
}
