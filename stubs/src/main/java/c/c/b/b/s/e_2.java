// Stand-in for Play services Tasks' OnCompleteListener (not served), under the name the code uses.
package c.c.b.b.s;

public interface e_2<TResult> {
    /** On complete. */
    void a(l<TResult> task);
}
