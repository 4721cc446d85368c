/*
 * Routes taps on the detail screen and its two report dialogs to actions on the owning
 * DetailedActivity, chosen by the fixed index passed at construction. DetailedActivity creates one
 * instance per view with indexes 0 to 4, so each index must match how that view is wired there.
 */
package com.belnevik.unitedstatesofamericachatroomonline

import android.view.View
import android.widget.Toast

class ClickListener(val index: Int, val activity: DetailedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Indexes 0 and 1 close the report dialog and open the confirmation dialog only when a
        // network is up; otherwise a toast appears and no dialog stays open. Any other index
        // throws.
        when (index) {
            0 ->
            {
                activity.reportDialog.cancel()
                if(DetailedActivity.hasNetworkConnection(activity)){
                    activity.afterReportDialog.show()
                } else {
                    Toast.makeText(activity,"We need network connection to proceed!",Toast.LENGTH_SHORT).show()
                }
            }

            1 ->{
                activity.reportDialog.cancel()
                if(DetailedActivity.hasNetworkConnection(activity)){
                    activity.afterReportDialog.show()
                } else {
                    Toast.makeText(activity,"We need network connection to proceed!",Toast.LENGTH_SHORT).show()
                }

            }

            2 -> {
                if(DetailedActivity.hasNetworkConnection(activity)){
                    activity.reportDialog.show()
                } else {
                    Toast.makeText(activity,"We need network connection to proceed!",Toast.LENGTH_SHORT).show()
                }

            }

            3 ->{
                activity.afterReportDialog.cancel()
            }

            // Index 4 acts like the system back key.
            4 ->{
                activity.onBackPressed()
            }

            else -> throw NullPointerException()
        }
    }
}
