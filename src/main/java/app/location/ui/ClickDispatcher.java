/*
 * Routes clicks on the log screen's two buttons by kind, which is fixed at construction, so one
 * listener class serves both copy and save.
 */
package app.location.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * kind 0 copies the log text to the clipboard; any other kind asks for a document to save it in.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final LogFragment fragment;
    public final int kind;

    public ClickDispatcher(LogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) fragment.O().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip's label is "log", and its text is the value that emptyData.d() returns,
                // the same value ResultCallback writes to a file.
                clipboard.setPrimaryClip(ClipData.newPlainText("log", (CharSequence) LocationLiveDataStore.emptyData.d()));
                return;
            default:
                // "log.txt" is the name proposed for the new document.
                fragment.resultLauncher.launch("log.txt");
        }
    }
}
