// Stand-in for the minified name of kotlinx.serialization's JsonElement (a sealed class): holds one and prints as it does.
package kotlinx.serialization.json;

public final class b_2 {
    public final JsonElement element;

    public b_2(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
