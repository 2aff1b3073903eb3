/*
 * Handles clicks on a row of the manage list, chosen by iType: 0 is the enable switch, which
 * stores the switch state in the shared tab data, saves and rebinds that row; any other value
 * opens the delete confirmation dialog for the row.
 */
package app.location.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.gavott.backgroundlocationbroadcaster.MainActivity
import com.gavott.backgroundlocationbroadcaster.R
import com.google.android.material.switchmaterial.SwitchMaterial

class RowClickListener(private val owner: SwitchItemViewHolder, private val iType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (iType) {
            0 -> {
                // Position is read at click time, not bind time, so it stays correct after earlier
                // rows are deleted.
                val iPos = owner.bindingAdapterPosition
                val bChecked = (v as SwitchMaterial).isChecked
                Log.i("myTag", "switchBoEnable " + bChecked.toString() + " " + iPos)
                val dat = AppState.getRepositoryTab()
                dat.rows[iPos].boEnable = bChecked
                dat.save()
                val activity = owner.itemView.context as MainActivity
                // Only the toggled row is rebound after the save.
                val fragment =
                    activity.supportFragmentManager.findFragmentByTag("fragmentManage") as ManageFragment?
                fragment!!.getRecyclerView().adapter?.notifyItemRangeChanged(iPos, 1)
            }
            else -> {// open the delete confirmation dialog for this row
                val iPos = owner.bindingAdapterPosition
                val newFragment: Fragment =
                    DeleteDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("param1", iPos)
                            putString("param2", "trash")
                        }
                    }
                val activity = owner.itemView.context as MainActivity
                val tx = activity.supportFragmentManager.beginTransaction()
                // Added to the back stack so the popBackStack in DeleteRowClickListener closes the
                // dialog.
                tx.add(R.id.fragment_dialog_delete, newFragment, "dialogDelete").addToBackStack(null).commit()
            }
        }
    }
}
