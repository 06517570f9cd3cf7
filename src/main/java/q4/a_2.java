/*
 * Declaration order fixes ordinals: 0 circle, 1 rectangle, 2 rounded_rectangle.
 */
package q4;

/** Shape of a clock's border. */
public enum a_2 {
    circle, rectangle, rounded_rectangle
}
