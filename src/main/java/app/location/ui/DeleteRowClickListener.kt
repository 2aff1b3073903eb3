/*
 * Deletes a confirmed row: removes it from the shared tab data, saves, updates the manage list's
 * adapter, then pops the dialog off the back stack.
 */
package app.location.ui

import android.view.View
import com.gavott.backgroundlocationbroadcaster.MainActivity

class DeleteRowClickListener(private val iPos: Int, private val v: View, private val fragment: DeleteDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val dat = AppState.getRepositoryTab()
        dat.rows.removeAt(iPos)
        dat.save()
        val activity = this.v.context as MainActivity
        val fragment =
            activity.supportFragmentManager.findFragmentByTag("fragmentManage") as ManageFragment?
        val adapter = fragment!!.getRecyclerView().adapter
        adapter!!.notifyItemRemoved(iPos)
        // Rows after iPos shift down one, so their positions are rebound.
        adapter.notifyItemRangeChanged(iPos, adapter.itemCount)
        this.fragment.parentFragmentManager.popBackStack()
    }
}
