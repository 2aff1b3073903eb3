/*
 * Calls ActionHandler, MultiFunction and LocationUpdateCallback directly, outside any screen, and
 * pins what each returns for a given number or input. The number passed to the ActionHandler and
 * MultiFunction constructors selects what invoke does, as the different expected results below
 * show. The emoji deletion cases call deleteEmojiSpan through a helper that sets the selection and
 * builds a BaseInputConnection on a bare View.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.RectF;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import app.location.ui.ActionHandler;
import app.location.ui.LocationUpdateCallback;
import app.location.ui.MultiFunction;
import java.util.AbstractMap;
import java.util.Arrays;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library code that R8 merged into ActionHandler, MultiFunction and LocationUpdateCallback, through the classes it calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    @Test
    public void jsonElementDescriptorListsItsFiveElements() {
        p2.a_2 builder = new p2.a_2();
        assertEquals(Unit.INSTANCE, new MultiFunction(2).invoke(builder));
        // Invoking MultiFunction 2 on a fresh builder leaves exactly these five names in this
        // order.
        assertEquals(Arrays.asList("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), builder.names);

        p2.f_2 descriptor = new p2.f_2("kotlinx.serialization.json.JsonElement",
                builder.names.toArray(new String[0]), builder.elements.toArray(new p2.f_2[0]));
        // ActionHandler 3 joins the name at the given index to a qualified name with ": ". Index 2
        // of the five names is JsonLiteral, which gives the expected string.
        assertEquals("JsonLiteral: kotlinx.serialization.json.JsonLiteral", new ActionHandler(3, descriptor).invoke(2));
        r2.M_2 generated = new r2.M_2(new String[]{"first"}, new p2.f_2[]{descriptor});
        assertEquals("first: kotlinx.serialization.json.JsonElement", new ActionHandler(5, generated).invoke(0));
        // generated has a single name, so index 1 is out of range and the array access throws
        // instead of returning a default.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ActionHandler(5, generated).invoke(1));

        assertEquals(Unit.INSTANCE, new ActionHandler(4, new r2.J_2()).invoke(builder));
        assertEquals(Unit.INSTANCE, new MultiFunction(1).invoke(builder));
        // Kinds 4 and 1 return Unit on the same builder, and the count is still 5, so neither call
        // added a name.
        assertEquals(5, builder.names.size());
    }

    @Test
    public void jsonObjectEntryPrintsQuotedKeyAndValue() {
        Object entry = new AbstractMap.SimpleEntry<>("say \"hi\"", new kotlinx.serialization.json.b_2(JsonElementKt.JsonPrimitive("x")));
        // Trace: the key say "hi" is quoted with its inner quotes escaped, giving "say \"hi\"". A
        // colon follows with no spaces, then the primitive value quoted as "x".
        assertEquals("\"say \\\"hi\\\"\":\"x\"", new MultiFunction(3).invoke(entry));
    }

    @Test
    public void calendarItemStyleNeedsAStyleAndReadsIt() {
        // A style id of 0 is refused with IllegalArgumentException. A real style, read after the
        // app theme is set, gives a non-null result.
        assertThrows(IllegalArgumentException.class, () -> LocationUpdateCallback.createStyle(RuntimeEnvironment.getApplication(), 0));
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        assertNotNull(LocationUpdateCallback.createStyle(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Widget_MaterialComponents_MaterialCalendar_Day));
    }

    @Test
    public void lineAndItemFactory() {
        RectF bounds = new RectF();
        // With exact bounds requested, the line's bounds are exactly the rectangle with corners
        // (1, 2) and (5, 8).
        LocationUpdateCallback.createLine(1, 2, 5, 8).computeBounds(bounds, true);
        assertEquals(new RectF(1, 2, 5, 8), bounds);

        o0.a_2 item = new o0.a_2();
        item.a = "a";
        item.e = 5;
        // The cast and the two checks show that a(item) returns a p0.g holding the same a and e
        // values as the item.
        p0.g result = (p0.g) new LocationUpdateCallback().a(item);
        assertEquals("a", result.a);
        assertEquals(5, result.e);
    }

    private static boolean delete(SpannableStringBuilder text, int start, int end, int before, int after, boolean inCodePoints) {
        // Whether a span is deleted depends on the selection, so it is set on the text first.
        // before and after are the counts a delete-surrounding-text request carries.
        Selection.setSelection(text, start, end);
        InputConnection connection = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        return LocationUpdateCallback.deleteEmojiSpan(connection, text, before, after, inCodePoints);
    }

    @Test
    public void deleteEmojiSpanDeletesWholeSpansOnly() {
        SpannableStringBuilder chars = new SpannableStringBuilder("aXYc");
        chars.setSpan(new androidx.emoji2.text.w_2(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Trace on "aXYc" with a span over 1 to 3. A non-empty selection (1, 2) deletes nothing. A
        // cursor at 2, inside the span, deleting one before removes the whole span "XY" and leaves
        // "ac". In "ac" no span is left, so the call at 1 returns false.
        assertFalse(delete(chars, 1, 2, 1, 0, false));
        assertTrue(delete(chars, 2, 2, 1, 0, false));
        assertEquals("ac", chars.toString());
        assertFalse(delete(chars, 1, 1, 1, 0, false));

        SpannableStringBuilder codePoints = new SpannableStringBuilder("a\uD83D\uDE00");
        codePoints.setSpan(new androidx.emoji2.text.w_2(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // In code-point mode the span covers the surrogate pair at 1 to 3. A cursor at 2 splits
        // the pair and returns false. A cursor at 3, the span's end, removes both chars and leaves
        // "a".
        assertFalse(delete(codePoints, 2, 2, 1, 0, true));
        assertTrue(delete(codePoints, 3, 3, 1, 0, true));
        assertEquals("a", codePoints.toString());
    }
}
