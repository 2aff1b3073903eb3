// Stand-in for the minified name of kotlinx.serialization's SerialDescriptor, as R8 merged it: d the element names, e the element descriptors, b() the serial name.
package p2;

public class f_2 {
    private final String serialName;
    public final String[] d;
    public final f_2[] e;

    public f_2(String serialName, String[] names, f_2[] elements) {
        this.serialName = serialName;
        this.d = names;
        this.e = elements;
    }

    public String b() {
        return serialName;
    }
}
