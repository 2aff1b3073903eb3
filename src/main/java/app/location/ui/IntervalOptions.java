/*
 * Fixed interval choices in seconds, from 5 up to 86400, with a matching label list built once at
 * class load through AppState.formatDuration; for example, 300 becomes "5m" and 43200 becomes
 * "12h". The loop's fixed count of 14 must equal the array length.
 */
package app.location.ui;

import java.util.ArrayList;

import kotlin.Pair;

public abstract class IntervalOptions {
    public static final Integer[] intervalValues = {5, 10, 20, 60, 120, 300, 600, 900, 1800, 3600, 7200, 21600, 43200, 86400};
    public static final ArrayList intervalLabels;

    static {
        ArrayList list = new ArrayList(14);
        for (int i = 0; i < 14; i++) {
            Pair<Integer, String> formatDuration = AppState.formatDuration(intervalValues[i].intValue());
            list.add(formatDuration.getFirst() + formatDuration.getSecond());
        }
        intervalLabels = list;
    }
}
