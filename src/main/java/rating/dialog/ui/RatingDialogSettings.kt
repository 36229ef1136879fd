/*
 * Serializable defaults for the rating dialog: a star threshold of StarThreshold.THREE and a
 * string resource for each button label, every one built with a null type. All fields are var, so
 * callers can replace any default before the settings are used.
 */
package rating.dialog.ui

import com.santodev.base64encoderdecoder.R

import java.io.Serializable

import rating.dialog.config.StarThreshold
import rating.dialog.model.ButtonText
import rating.dialog.model.ConfirmText
import rating.dialog.model.SubmitText

class RatingDialogSettings : Serializable {
    var rateLaterButton = ButtonText(R.string.rating_dialog_button_rate_later, null)
    var starThreshold = StarThreshold.THREE
    var overviewConfirmButton = ConfirmText(R.string.rating_dialog_overview_button_confirm, null)
    var rateNowButton = ButtonText(R.string.rating_dialog_store_button_rate_now, null)
    var cancelButton = ButtonText(R.string.rating_dialog_feedback_button_cancel, null)
    var sendButton = ButtonText(R.string.rating_dialog_feedback_mail_button_send, null)
    var submitButton = SubmitText(R.string.rating_dialog_feedback_custom_button_submit, null)
}
