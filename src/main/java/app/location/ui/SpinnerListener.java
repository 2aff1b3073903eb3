/*
 * Selection listener for MainFragment's two interval spinners: mode 0 serves the interval spinner
 * and any other mode the fastest-interval spinner. Each mode skips its first callback using a flag
 * on MainFragment, then maps the row id into IntervalOptions.intervalValues. If the fastest
 * interval would exceed the interval, it moves the other spinner to the same index. When the value
 * differs from lastValue, it publishes the value to SharedViewModel, saves it in preferences and
 * calls LocationLiveDataStore.setDialogVisible(null).
 */
package app.location.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MainFragment fragment;
    /**
     * Supplied by the caller, it holds the value this listener last published, so choosing the
     * same value again neither publishes nor saves anything.
     */
    public final Ref.IntRef lastValue;
    public final int which;

    public SpinnerListener(int i, MainFragment mainFragment, Ref.IntRef counter) {
        this.which = i;
        this.fragment = mainFragment;
        this.lastValue = counter;
    }

    private final void onSelectionIgnored(AdapterView adapterView) {
    }

    private final void onSelectionSkipped(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.which) {
            case 0: {
                MainFragment mainFragment = this.fragment;
                // The first call comes from the initial selection and is skipped.
                if (!mainFragment.intervalInitialized) {
                    mainFragment.intervalInitialized = true;
                } else {
                    Integer[] values = IntervalOptions.intervalValues;
                    // The row id serves as the array index, which works while the adapter's ids
                    // equal positions; an id outside 0 to 13 throws
                    // ArrayIndexOutOfBoundsException.
                    int index = (int) id;
                    Integer selected = values[index];
                    int selectedValue = selected;
                    AdapterView fastestSpinner = mainFragment.spinnerTFastestInterval;
                    if (fastestSpinner == null) {
                        W1.h_2.h("spinnerTFastestInterval");
                        throw null;
                    }
                    int fastestValue = values[fastestSpinner.getSelectedItemPosition()];
                    // The fastest interval may not exceed the interval.
                    if (selectedValue < fastestValue) {
                        AdapterView fastestSpinner1 = mainFragment.spinnerTFastestInterval;
                        if (fastestSpinner1 == null) {
                            W1.h_2.h("spinnerTFastestInterval");
                            throw null;
                        }
                        // Both spinners index the same value list, so equal indexes mean equal
                        // values. For example, choosing 20 s while the fastest interval is 60 s
                        // moves the fastest spinner to 20 s and saves 20 under tFastestInterval. A
                        // changed position then triggers the other spinner's own listener.
                        fastestSpinner1.setSelection(index);
                        AppState.getPreferences().edit().putInt("tFastestInterval", selectedValue).apply();
                    }
                    // lastValue.element holds the value saved last; a selection equal to it publishes
                    // and saves nothing.
                    if (this.lastValue.element != selectedValue) {
                        this.lastValue.element = selectedValue;
                        SharedViewModel sharedViewModel = mainFragment.sharedViewModel;
                        if (sharedViewModel == null) {
                            W1.h_2.h("sharedViewModel");
                            throw null;
                        }
                        sharedViewModel.interval.h(selected);
                        AppState.getPreferences().edit().putInt("tInterval", selectedValue).apply();
                        // Every saved change calls this with null, whereas MultiFunction mode 0
                        // passes TRUE.
                        LocationLiveDataStore.setDialogVisible(null);
                    }
                }
                return;
            }
            default: {
                MainFragment mainFragment = this.fragment;
                // The first call comes from the initial selection and is skipped.
                if (!mainFragment.fastestInitialized) {
                    mainFragment.fastestInitialized = true;
                } else {
                    Integer[] values = IntervalOptions.intervalValues;
                    int index = (int) id;
                    Integer selected = values[index];
                    int selectedValue = selected;
                    AdapterView intervalSpinner = mainFragment.spinnerTInterval;
                    if (intervalSpinner == null) {
                        W1.h_2.h("spinnerTInterval");
                        throw null;
                    }
                    int intervalValue = values[intervalSpinner.getSelectedItemPosition()];
                    // The interval may not be below the fastest interval.
                    if (intervalValue < selectedValue) {
                        AdapterView intervalSpinner1 = mainFragment.spinnerTInterval;
                        if (intervalSpinner1 == null) {
                            W1.h_2.h("spinnerTInterval");
                            throw null;
                        }
                        intervalSpinner1.setSelection(index);
                        AppState.getPreferences().edit().putInt("tInterval", selectedValue).apply();
                    }
                    if (this.lastValue.element != selectedValue) {
                        this.lastValue.element = selectedValue;
                        SharedViewModel sharedViewModel = mainFragment.sharedViewModel;
                        if (sharedViewModel == null) {
                            W1.h_2.h("sharedViewModel");
                            throw null;
                        }
                        // Publishes to fastestInterval rather than interval, and saves the value
                        // under the tFastestInterval key.
                        sharedViewModel.fastestInterval.h(selected);
                        AppState.getPreferences().edit().putInt("tFastestInterval", selectedValue).apply();
                        LocationLiveDataStore.setDialogVisible(null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // The switch has no cases, so losing the selection changes neither the spinners nor the
        // preferences.
        switch (this.which) {
        }
    }
}
