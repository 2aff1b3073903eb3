/*
 * Sends one location to every row of a list in order, each through a POST whose reply resumes a
 * suspended coroutine. sendAll sizes pendingResults to the list before any send, so replies can be
 * stored by position. sendRow builds the form fields, advances and saves the row's sequence
 * number, then suspends until the queued POST answers.
 */
package app.location.ui

import com.android.volley.RequestQueue
import androidx.lifecycle.z_2
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.gavott.backgroundlocationbroadcaster.DataRow
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Posts locations to the sites of the list through the Volley queue and keeps each row's last reply for the main
 * screen's list.
 */
object LocationSender {
    /** The last reply of each row, by position. */
    @JvmField
    val pendingResults = ArrayList<String>()

    /** Reset after each row is sent; the main screen's list observes it. */
    @JvmField
    val pendingCount = z_2(0)

    /** Sends to each enabled row in turn and returns how many were sent. */
    suspend fun sendAll(queue: RequestQueue?, rows: List<DataRow>?, bGetLocation: Boolean, showLoader: Boolean, cTimeout: Int, start: Double, end: Double, forceSend: Boolean): Int {
        // A null list throws here. The queue is unwrapped only inside the loop, so an empty list
        // returns 0 even with a null queue.
        val list = rows!!
        pendingResults.clear()
        // One empty placeholder per row, so index i already exists before row i's reply is stored.
        repeat(list.size) { pendingResults.add("") }
        val counter = Ref.IntRef()
        // By index: saving a row's sequence number reloads the rows of the list.
        for (i in list.indices) {
            sendRowCoroutine(list[i], queue!!, forceSend, showLoader, cTimeout, start, end, bGetLocation, counter, i)
        }
        // The count is read after the loop, once every row's coroutine call has returned.
        return counter.element
    }

    /** Posts the row's key, role, sequence number, the coordinates, the hide timer and the flags; returns the reply, or the error. */
    suspend fun sendRow(queue: RequestQueue?, row: DataRow?, forceSend: Boolean, showLoader: Boolean, cTimeout: Int, start: Double, end: Double, bGetLocation: Boolean): String {
        val rw = row!!
        // The fields are captured before the increment below, so the post carries the current
        // number: iSeq 4 posts seq=4 and leaves 5 in the row.
        val params = hashMapOf(
            "key" to rw.strUUID, "role" to rw.iRole.toString(), "seq" to rw.iSeq.toString(),
            "lat" to start.toString(), "lng" to end.toString(), "hideTimer" to cTimeout.toString(),
            "forceSend" to forceSend.toString(), "showLoader" to showLoader.toString(), "getLocation" to bGetLocation.toString()
        )
        rw.iSeq++
        AppState.getRepositoryTab().save()
        // Success resumes with the response body and failure with the error's text, so the caller
        // gets a String either way and cannot tell them apart by type.
        return suspendCancellableCoroutine { continuation ->
            queue!!.add(object : StringRequest(Request.Method.POST, rw.uri, { continuation.resume(it) }, { continuation.resume(it.toString()) }) {
                override fun getParams(): Map<String, String> = params
            })
        }
    }
}
