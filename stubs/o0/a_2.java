// Stand-in for the minified name of a library's item: LocationUpdateCallback.a reads its fields a to e.
package o0;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
