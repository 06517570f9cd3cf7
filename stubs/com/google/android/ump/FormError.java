// Stand-in for the User Messaging Platform's form error (com.google.android.ump FormError, named
// t7.e_2 where its callers use it). The consent stand-in never produces one.
package t7;

public final class e_2 {
    private final String message;

    public e_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
