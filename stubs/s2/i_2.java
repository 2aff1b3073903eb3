// Stand-in for the minified name of kotlinx.serialization's JSON element lambdas: kind 0 to 4 gives the descriptor of JsonPrimitive, JsonNull, JsonLiteral, JsonObject or JsonArray.
package s2;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0<p2.f_2> {
    private static final String[] NAMES = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public p2.f_2 invoke() {
        return new p2.f_2("kotlinx.serialization.json." + NAMES[kind], new String[0], new p2.f_2[0]);
    }
}
