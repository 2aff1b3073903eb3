/*
 * Lists three location permission kinds: COARSE, FINE and BG.
 */
package app.location.ui;

public enum LocationPermission {
    COARSE,
    FINE,
    BG;
}
