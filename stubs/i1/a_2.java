// Stand-in for the minified name of material's R.styleable: m is MaterialCalendarItem.
package i1;

public final class a_2 {
    public static final int[] m = com.google.android.material.R.styleable.MaterialCalendarItem;

    private a_2() {}
}
