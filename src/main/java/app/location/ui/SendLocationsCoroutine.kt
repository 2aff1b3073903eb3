/*
 * Sends all stored rows through LocationSender, logs how many messages went out and, when
 * permission is granted, appends a timestamped line to the emptyData text.
 */
package app.location.ui

import android.util.Log
import java.util.Date
import kotlin.jvm.internal.Ref

suspend fun sendLocations(startVal: Ref.DoubleRef, endVal: Ref.DoubleRef, forceSend: Boolean) {
    // Defaults to 30 days in seconds (2,592,000).
    val cTimeout = AppState.getPreferences().getInt("hideTimer", 30 * 24 * 3600)
    val cResponse = LocationSender.sendAll(AppState.client, AppState.getRepositoryTab().rows, false, true, cTimeout, startVal.element, endVal.element, forceSend)
    Log.i("myTag", cResponse.toString() + " message(s) sent")
    if (LocationLiveDataStore.permissionGranted.value == true)
        LocationLiveDataStore.emptyData.value = "${(LocationLiveDataStore.emptyData.value ?: "").toString().trim()}" + "\n" + LocationState.dateFormat.format(Date()) + ": $cResponse" + " message" + (if (cResponse != 1) "s" else "") + " sent"
}
