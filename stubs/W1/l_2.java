// Stand-in for the minified name of Kotlin's Ref.IntRef (a final class): d is its element.
package W1;

public final class l_2 {
    public int d;
}
