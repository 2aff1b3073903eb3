/*
 * Wraps one M1.k_2 value in an immutable holder.
 */
package app.location.ui;

public final class SettingsHolder {
    public final M1.k_2 value;

    public SettingsHolder(M1.k_2 value) {
        this.value = value;
    }
}
