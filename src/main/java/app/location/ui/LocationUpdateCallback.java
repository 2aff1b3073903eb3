/*
 * Turns each fused location result into a log line and a send, and also carries static helpers
 * that sit outside that path. onLocationResult reads the trackingEnabled flag and, when it is
 * true, appends a timestamped line to the text in emptyData. It then always hands the fix to a
 * kind 0 MainFragmentTask through f2.t_2.i. createStyle validates and reads a Material
 * calendar-item style, createLine builds a one-segment Path, and deleteEmojiSpan widens a cursor
 * deletion to whole w_2 spans.
 */
package app.location.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.location.Location;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.core.util.Preconditions;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.AbsoluteCornerSize;

import java.util.Date;

import kotlin.text.StringsKt;

/**
 * The app's location callback: each result's newest location is logged when "log locations" is on, and sent to the
 * enabled sites. Also exposes a(), which builds a p0.g from fields a to e of the given item. The constructors ignore
 * their arguments, and the View is not kept.
 */
public class LocationUpdateCallback extends LocationCallback implements o0.b_2 {
    public LocationUpdateCallback(View view) {}

    @Override
    public void onLocationResult(LocationResult result) {
        // The last location of the result is the newest one it holds, and the log line and the
        // send below both use this single fix.
        Location location = result.getLastLocation();
        // Boolean.TRUE.equals treats a null flag as off, so nothing is logged before the flag has
        // a value.
        if (Boolean.TRUE.equals(LocationLiveDataStore.trackingEnabled.d())) {
            // The old log is trimmed before the new line is added. Example: a log of "" becomes a
            // newline plus "T: 1.0, 2.0", and the next fix trims that leading newline away,
            // leaving one line per fix. A null log reads as the text null through String.valueOf.
            LocationLiveDataStore.emptyData.h(StringsKt.trim(String.valueOf(LocationLiveDataStore.emptyData.d())).toString() + "\n"
                    + LocationState.dateFormat.format(new Date()) + ": " + location.getLatitude() + ", " + location.getLongitude());
        }
        // This runs whether or not logging is on. Kind 0 is not 2, so MainFragmentTask sends this
        // fix's latitude and longitude without forceSend.
        f2.t_2.i(f2.J_2.d, new MainFragmentTask(0, null, location.getLatitude(), location.getLongitude()));
    }

    /**
     * Reads the style attributes for a nonzero styleResId. The returned instance takes none of the
     * values that are read.
     */
    public static LocationUpdateCallback createStyle(
            Context context, int styleResId) {
        // A styleResId of 0 fails this check before any attribute is read.
        Preconditions.checkArgument(
                styleResId != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0");

        // Values are read from styleResId through the MaterialCalendarItem attribute set, so only
        // those attributes apply.
        TypedArray attributes =
                context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);

        // Every inset falls back to 0 when the style leaves it unset, and the nonnegative checks
        // below accept 0.
        int bgInsetStart = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);

        int bgInsetTop = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int bgInsetEnd = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int bgInsetBottom = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);

        // The Rect is built before recycle, so the checks below can still run after the TypedArray
        // is released.
        Rect bgInsets = new Rect(bgInsetStart, bgInsetTop, bgInsetEnd, bgInsetBottom);

        MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemFillColor);
        MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemTextColor);
        MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        attributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);

        C1.k_2.a(
                        context,
                        attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                        attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
                        new AbsoluteCornerSize(0))
                .a();
        // This must come after the last read, because a recycled TypedArray must not be read
        // again.
        attributes.recycle();

        // The no-argument constructor is used, so the instance carries no style state at all.
        LocationUpdateCallback style = new LocationUpdateCallback();
        // A negative inset, such as an insetLeft of -4px, throws IllegalArgumentException here.
        // The TypedArray is already recycled by then, so a failed call holds no array.
        Preconditions.checkArgumentNonnegative(bgInsets.left);
        Preconditions.checkArgumentNonnegative(bgInsets.top);
        Preconditions.checkArgumentNonnegative(bgInsets.right);
        Preconditions.checkArgumentNonnegative(bgInsets.bottom);
        return style;
    }

    /**
     * Returns a new Path on each call, holding one straight segment from the start point to the
     * stop point.
     */
    public static Path createLine(float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        // moveTo starts the contour without drawing, so lineTo adds the only segment, and equal
        // points give a zero-length segment.
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        return path;
    }

    /**
     * Deletes text around a collapsed cursor, widened to cover every w_2 span touching that range,
     * so a span is never cut in half. Returns false and leaves the text unchanged when the input
     * is rejected, a surrogate pair is ill-formed, or no span is found.
     */
    public static boolean deleteEmojiSpan(
            InputConnection ic,
            Editable editable,
            int beforeLength,
            int afterLength,
            boolean inCodePoints) {
        // Rejection happens before any selection is read. ic must be non-null whenever a span is
        // found, because it is used only around the delete.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);

        // Only a collapsed cursor qualifies. A range selection or a missing selection returns
        // false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int codePointBefore;
        int codePointAfter;

        // Example: in "a" plus a two-char emoji at 1..2 with the cursor at 3 and beforeLength 1,
        // the walk passes the low surrogate at 2 and the high surrogate at 1, so codePointBefore =
        // 1.
        if (inCodePoints) {
            // Walk backwards over beforeLength code points; -1 marks an ill-formed surrogate pair.
            codePointBefore = -1;
            beforeLength = Math.max(beforeLength, 0);
            int totalLength = editable.length();
            // The cursor must lie within the text; otherwise codePointBefore keeps -1 and the
            // method returns false below.
            if (selectionStart >= 0 && totalLength >= selectionStart && beforeLength >= 0) {
                int i = selectionStart;
                // i is the current offset and j counts the code points still to pass; a surrogate
                // pair lowers j only once.
                int j = beforeLength;
                boolean beforeHasLowSurrogate = false;
                while (true) {
                    // All code points have been passed, so i is the start of the range.
                    if (j == 0) {
                        codePointBefore = i;
                        break;
                    }
                    i--;
                    // Running past the start clamps to 0 unless a low surrogate is still waiting
                    // for its high half.
                    if (i < 0) {
                        if (!beforeHasLowSurrogate) {
                            codePointBefore = 0;
                        }
                        break;
                    }
                    char c = editable.charAt(i);
                    if (beforeHasLowSurrogate) {
                        // A low surrogate with no high surrogate before it is ill-formed, so
                        // codePointBefore stays -1.
                        if (!Character.isHighSurrogate(c)) {
                            break;
                        }
                        j--;
                        beforeHasLowSurrogate = false;
                    } else if (!Character.isSurrogate(c)) {
                        j--;
                    } else if (Character.isHighSurrogate(c)) {
                        break;
                    } else {
                        // A low surrogate alone does not count yet, because its high half must
                        // come next.
                        beforeHasLowSurrogate = true;
                    }
                }
            }

            // Walk forwards over afterLength code points; -1 marks an ill-formed surrogate pair.
            codePointAfter = -1;
            afterLength = Math.max(afterLength, 0);
            totalLength = editable.length();
            if (selectionEnd >= 0 && totalLength >= selectionEnd && afterLength >= 0) {
                int i = selectionEnd;
                // Mirror of the backward walk. Example: with the cursor at 0 before an emoji and
                // then "b", and afterLength 1, the high surrogate at 0 sets the flag and the low
                // one at 1 lowers j, so codePointAfter = 2.
                int j = afterLength;
                boolean afterHasHighSurrogate = false;
                while (true) {
                    if (j == 0) {
                        codePointAfter = i;
                        break;
                    }
                    // Reaching the end clamps to the text length unless a high surrogate is still
                    // waiting for its low half.
                    if (i >= totalLength) {
                        if (!afterHasHighSurrogate) {
                            codePointAfter = totalLength;
                        }
                        break;
                    }
                    char c = editable.charAt(i);
                    if (afterHasHighSurrogate) {
                        if (!Character.isLowSurrogate(c)) {
                            break;
                        }
                        j--;
                        i += 1;
                        afterHasHighSurrogate = false;
                    } else if (!Character.isSurrogate(c)) {
                        j--;
                        i += 1;
                    } else if (Character.isLowSurrogate(c)) {
                        // A low surrogate met first while walking forwards has no high half, so
                        // the result stays -1.
                        break;
                    } else {
                        i += 1;
                        afterHasHighSurrogate = true;
                    }
                }
            }
            // Any ill-formed pair aborts before anything is deleted.
            if (codePointBefore == -1 || codePointAfter == -1) {
                return false;
            }
        } else {
            // Here lengths count chars. Example: cursor 2 with beforeLength 5 gives 0, because the
            // result is clamped to the text bounds.
            codePointBefore = Math.max(selectionStart - beforeLength, 0);
            codePointAfter = Math.min(selectionEnd + afterLength, editable.length());
        }

        // Spans are looked up over the whole computed range, so any w_2 overlapping it counts, not
        // only one at the cursor.
        androidx.emoji2.text.w_2[] spans =
                editable.getSpans(
                        codePointBefore, codePointAfter, androidx.emoji2.text.w_2.class);
        if (spans != null && spans.length > 0) {
            int spanStart;
            int spanEnd;
            // Grows the range to the union of all spans. Example: range [3,4) with a span [2,6)
            // deletes [2,6).
            for (androidx.emoji2.text.w_2 span : spans) {
                spanStart = editable.getSpanStart(span);
                spanEnd = editable.getSpanEnd(span);
                codePointBefore = Math.min(spanStart, codePointBefore);
                codePointAfter = Math.max(spanEnd, codePointAfter);
            }
            // The union is kept within the text, so the delete below cannot go out of bounds.
            codePointBefore = Math.max(codePointBefore, 0);
            codePointAfter = Math.min(codePointAfter, editable.length());
            // The single delete is bracketed by beginBatchEdit and endBatchEdit on ic.
            ic.beginBatchEdit();
            // delete removes [codePointBefore, codePointAfter), so the end offset is exclusive.
            editable.delete(codePointBefore, codePointAfter);
            ic.endBatchEdit();
            return true;
        }
        // Without a span nothing is deleted, even when the computed range is not empty.
        return false;
    }

    @Override
    public o0.c_2 a(o0.a_2 calendarItem) {
        return new p0.g(
                calendarItem.a,
                calendarItem.b,
                calendarItem.c,
                calendarItem.d,
                calendarItem.e);
    }

    /**
     * createStyle builds its result with this constructor.
     */
    public LocationUpdateCallback() {}
}
