// Stand-in for the minified name of kotlinx.serialization's ClassSerialDescriptorBuilder: a(builder, name, descriptor) adds an element.
package p2;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<f_2> elements = new ArrayList<>();

    public static void a(a_2 builder, String name, f_2 descriptor) {
        // No duplicate-name check, unlike ClassSerialDescriptorBuilder.element, which throws on a
        // repeated name.
        builder.names.add(name);
        builder.elements.add(descriptor);
    }
}
