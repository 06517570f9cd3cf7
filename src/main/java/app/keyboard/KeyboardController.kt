package app.keyboard

/**
 * Controls the soft keyboard of a view.
 */
interface KeyboardController
