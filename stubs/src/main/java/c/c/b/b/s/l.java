// Stand-in for Play services Tasks' Task (not served), under the name the code uses.
package c.c.b.b.s;

public abstract class l<TResult> {

    /** Is successful. */
    public abstract boolean e();
}
