// Stand-in for the User Messaging Platform's form error (FormError). The consent stand-in never
// produces one.
package com.google.android.ump;

/**
 * Holds only a message; the library's FormError also has an error code.
 */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
