// Stand-in for Firebase's entry object (com.google.firebase.Firebase, named h9.a_2 where its callers
// use it), which Firebase Remote Config's p9.a_2.a takes.
package h9;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
