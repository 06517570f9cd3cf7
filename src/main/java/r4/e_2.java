/*
 * Three constants; ordinal 0 none, 1 arabic, 2 roman.
 */
package r4;

/** Numerals of an analog clock's hour values. */
public enum e_2 {
    none, arabic, roman
}
