/*
 * Sends one row and records its outcome under index iRow in LocationSender.pendingResults,
 * returning the display text.
 */
package app.location.ui

import com.android.volley.RequestQueue
import android.util.Log
import com.gavott.backgroundlocationbroadcaster.DataRow
import kotlin.jvm.internal.Ref

suspend fun sendRowCoroutine(
    rw: DataRow,
    queue: RequestQueue,
    forceSend: Boolean,
    showLoader: Boolean,
    cTimeout: Int,
    startLoc: Double,
    endLoc: Double,
    bGetLocation: Boolean,
    counter: Ref.IntRef,
    iRow: Int
): String {
    // Disabled rows return an empty string and record nothing.
    if (!rw.boEnable)
        return ""
    val cResponse: String
    val tPendingResults: String
    // Rows with no key skip the request, and counter is not increased.
    if (rw.strUUID.length <= 0) {
        cResponse = "Empty key"
        tPendingResults = "No request made (Empty key))"
    } else {
        // A 350-char reply keeps its first 200 chars before escaping, so the escaped text can be
        // longer than 200.
        val sent = LocationSender.sendRow(
            queue, rw, forceSend,
            showLoader, cTimeout, startLoc, endLoc, bGetLocation
        )
        // reply cut to 200 chars and escaped for display
        cResponse = sent
            .substring(0, if (200 <= sent.length) 200 else sent.length)
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace("`", "\\`")
        // Counts only requests actually made.
        counter.element++
        tPendingResults = cResponse + ", (iSeq: " + rw.iSeq + ")"
    }
    LocationSender.pendingResults.set(iRow, tPendingResults)
    LocationSender.pendingCount.value = 0
    Log.i("myTag", "$iRow, $cResponse")
    return cResponse
}
