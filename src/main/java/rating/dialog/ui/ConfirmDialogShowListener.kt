/*
 * Disables an AlertDialog's positive button once it is shown; the cast fails for any other
 * DialogInterface.
 */
package rating.dialog.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object ConfirmDialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val dialog = di as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }
}
