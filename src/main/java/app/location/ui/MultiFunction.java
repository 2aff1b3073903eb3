/*
 * One Function1 whose behaviour is chosen by the value fixed at construction. Mode 0 sets
 * LocationLiveDataStore's dialog visibility to TRUE. Mode 1 only checks its receiver. Mode 2 adds
 * five named element descriptors to a serial descriptor builder. Any other mode turns a map entry
 * into key, colon, value text. Only the last mode returns a String; the others return Unit.
 */
package app.location.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiFunction implements Function1 {
    public final int which;

    public MultiFunction(int i) {
        this.which = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                Void ignored = (Void) obj;
                LocationLiveDataStore.setDialogVisible(Boolean.TRUE);
                break;
            case 1:
                p2.a_2 receiver = (p2.a_2) obj;
                W1.h_2.e(receiver, "<this>");
                break;
            case 2:
                p2.a_2 builder = (p2.a_2) obj;
                W1.h_2.e(builder, "$this$buildSerialDescriptor");
                // Each name is paired with an i_2 index from 0 to 4, in the order the names are
                // added.
                s2.i_2 primitiveDescriptor = new s2.i_2(0);
                p2.a_2.a(builder, "JsonPrimitive", new s2.k_2(primitiveDescriptor));
                s2.i_2 nullDescriptor = new s2.i_2(1);
                p2.a_2.a(builder, "JsonNull", new s2.k_2(nullDescriptor));
                s2.i_2 literalDescriptor = new s2.i_2(2);
                p2.a_2.a(builder, "JsonLiteral", new s2.k_2(literalDescriptor));
                s2.i_2 objectDescriptor = new s2.i_2(3);
                p2.a_2.a(builder, "JsonObject", new s2.k_2(objectDescriptor));
                s2.i_2 arrayDescriptor = new s2.i_2(4);
                p2.a_2.a(builder, "JsonArray", new s2.k_2(arrayDescriptor));
                break;
            default:
                Map.Entry entry = (Map.Entry) obj;
                W1.h_2.e(entry, "<destruct>");
                String str = (String) entry.getKey();
                kotlinx.serialization.json.b_2 value = (kotlinx.serialization.json.b_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key goes through t2.v_2.a before the colon is appended, while the value is
                // appended through its own toString.
                t2.v_2.a(sb, str);
                sb.append(':');
                sb.append(value);
                String string = sb.toString();
                W1.h_2.d(string, "toString(...)");
                return string;
        }
        return Unit.INSTANCE;
    }
}
