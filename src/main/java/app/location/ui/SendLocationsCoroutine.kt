package app.location.ui

import android.util.Log
import d2.e_2
import java.util.Date
import kotlin.jvm.internal.Ref

suspend fun sendLocations(startVal: Ref.DoubleRef, endVal: Ref.DoubleRef, forceSend: Boolean) {
    // The default hide timer is 30 days in seconds: 30*24*3600 = 2592000.
    val cTimeout = AppState.xPreferences.getInt("hideTimer", 30 * 24 * 3600)
    val cResponse = LocationSender.sendAll(AppState.queue, AppState.getRepositoryTab().rows(), false, true, cTimeout, startVal.element, endVal.element, forceSend)
    Log.i("myTag", cResponse.toString() + " message(s) sent")
    if (LocationSettings.loggingEnabled.value == true)
        // Appends a timestamped line; "message" gets an "s" unless exactly one was sent.
        LocationSettings.logText.value = "${e_2.S0(LocationSettings.logText.value ?: "")}" + "\n" + LocationState.dateFormat.format(Date()) + ": $cResponse" + " message" + (if (cResponse != 1) "s" else "") + " sent"
}
