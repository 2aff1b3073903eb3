/*
 * Text view reporting whether device location is on, built as HTML from AppState status icons
 * indexed 0 for off and 1 for on; callers rerun updateLocationStatus to refresh both text and
 * visibility.
 */
package app.location.ui

import androidx.core.text.HtmlCompat
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

class LocationStatusView(ctx: Context, val strType: String) : AppCompatTextView(ctx, null) {
    init {
        // Full width (-1, MATCH_PARENT) and a height that wraps the text (-2, WRAP_CONTENT).
        this.layoutParams = LinearLayout.LayoutParams(-1, -2)
    }

    @SuppressLint("SetTextI18n", "MissingPermission")
    fun updateLocationStatus() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsOk = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val netOk = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        var locationOk = gpsOk || netOk
        val bl = Build.VERSION.SDK_INT
        var str = "Location enabled (In the Android settings): Gps " + AppState.statusIcons[if (gpsOk) 1 else 0] + ", Net " + AppState.statusIcons[if (netOk) 1 else 0]
        // From API 28 the single isLocationEnabled switch replaces the per-provider check and
        // decides locationOk; below it, either GPS or network being on counts.
        if (bl >= 28) {
            locationOk = locationManager.isLocationEnabled
            str = "Android setting: Location enabled: " + AppState.statusIcons[if (locationOk) 1 else 0]
        }
        this.text = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Shown unless this is the "front" view and location is on
        val visible = !(strType == "front" && locationOk)
        AppState.setVisible(this@LocationStatusView, visible)
        // When hidden, height 0 removes the space the view would take, alongside the
        // AppState.setVisible call.
        if (visible)
            this.layoutParams = LinearLayout.LayoutParams(-1, -2)
        else
            this.layoutParams = LinearLayout.LayoutParams(-1, 0)
    }
}
