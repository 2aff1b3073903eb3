// Stand-in for the minified name of Kotlin's Triple of Strings (a final class): d, e and f are first, second and third.
package J1;

public final class l_2 {
    public final String d;
    public final String e;
    public final String f;

    public l_2(String first, String second, String third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
