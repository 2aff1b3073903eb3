package app.location.ui;

/** The companion object that the fragment names; no caller uses a member of it. */
public final class DialogFactory {}
