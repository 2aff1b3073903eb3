// Stand-in for the minified name of kotlinx.serialization's generated descriptor: field e the element names, e(i) the element descriptor.
package r2;

public final class M_2 {
    public final String[] e;
    private final p2.f_2[] elements;

    public M_2(String[] names, p2.f_2[] elements) {
        this.e = names;
        this.elements = elements;
    }

    public p2.f_2 e(int index) {
        return elements[index];
    }
}
