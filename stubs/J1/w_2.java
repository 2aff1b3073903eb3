// Stand-in for the minified name of Kotlin's Unit (a final class): a is its one instance.
package J1;

public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
