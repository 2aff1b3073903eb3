// Stand-in for the minified name of Kotlin's Pair (a final class): d is first, e is second.
package J1;

public final class g {
    public final Object d;
    public final Object e;

    public g(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
