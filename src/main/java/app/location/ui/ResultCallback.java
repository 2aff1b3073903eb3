/*
 * Receives the document chosen for saving and writes the log into it.
 */
package app.location.ui;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the log text into the document that the user created; does nothing when none came back.
 */
public final class ResultCallback implements ActivityResultCallback<Uri> {
    public final LogFragment fragment;

    public ResultCallback(LogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream even when the write fails.
        try (OutputStream out = fragment.O().getContentResolver().openOutputStream(uri)) {
            // The log is written as UTF-8 bytes. An IOException from opening or writing is logged
            // under myTag, and the method returns normally.
            out.write(((String) LocationLiveDataStore.emptyData.d()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("myTag", e.toString());
        }
    }
}
