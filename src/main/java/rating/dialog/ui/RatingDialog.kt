/*
 * Runs a multi-step rating flow built from dialog fragments. Each instance reads its settings and
 * screen from its arguments in onCreateDialog and builds one AlertDialog. That dialog is one of
 * four screens: star overview, store prompt, feedback text field, or mail prompt. Moving on goes
 * through next, which shows a fresh instance with the same settings. The current dialog closes
 * through the default dismiss of its clicked button.
 */
package rating.dialog.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.santodev.base64encoderdecoder.R

/**
 * One screen of the rating dialog. Each screen that leads on shows the next one as a new dialog
 * under the same tag.
 */
class RatingDialog : AppCompatDialogFragment() {

    companion object {
        const val TAG = "RatingDialog"
        private const val ARG_SETTINGS = "settings"
        private const val ARG_SCREEN = "screen"
        private const val ARG_FEEDBACK = "feedback"

        /**
         * Settings and screen go into the arguments as Serializable values, so a recreated
         * fragment rebuilds the same screen. Feedback is null except for the mail screen.
         */
        fun newInstance(settings: RatingDialogSettings, screen: RatingScreen, feedback: String? = null) =
            RatingDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SETTINGS, settings)
                    putSerializable(ARG_SCREEN, screen)
                    putString(ARG_FEEDBACK, feedback)
                }
            }
    }

    private lateinit var settings: RatingDialogSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read from the arguments on every creation, because next and the button handlers use this
        // lateinit field and would throw if it were unset.
        settings = requireArguments().getSerializable(ARG_SETTINGS) as RatingDialogSettings
        val builder = AlertDialog.Builder(requireContext())
        return when (requireArguments().getSerializable(ARG_SCREEN) as RatingScreen) {
            RatingScreen.RATING_OVERVIEW -> overview(builder)
            RatingScreen.RATING_STORE -> builder.setMessage(R.string.rating_dialog_store_message)
                .setPositiveButton(settings.rateNowButton.resId) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().packageName)))
                }
                .setNegativeButton(settings.rateLaterButton.resId, null)
                .create()
            RatingScreen.FEEDBACK_CUSTOM -> feedbackCustom(builder)
            // The feedback is shown as the message and sent as EXTRA_TEXT of an ACTION_SENDTO
            // intent to a bare mailto: address, which names no recipient.
            RatingScreen.FEEDBACK_MAIL -> {
                val feedback = requireArguments().getString(ARG_FEEDBACK)
                builder.setTitle(R.string.rating_dialog_feedback_mail_message)
                    .setMessage(feedback)
                    .setPositiveButton(settings.sendButton.resId) { _, _ ->
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                            .putExtra(Intent.EXTRA_TEXT, feedback))
                    }
                    .setNegativeButton(settings.cancelButton.resId, null)
                    .create()
            }
        }
    }

    /**
     * Stars, with confirm enabled once a star is set: enough stars lead to the store, fewer to
     * feedback.
     */
    private fun overview(builder: AlertDialog.Builder): AlertDialog {
        val ratingBar = RatingBar(requireContext()).apply {
            // Whole-star steps keep the rating an integer value, so the threshold check compares
            // whole numbers; for example, 3 stars against FOUR (4) leads to feedback.
            numStars = 5
            stepSize = 1f
        }
        val frame = FrameLayout(requireContext())
        frame.addView(ratingBar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        val dialog = builder.setTitle(R.string.rating_dialog_overview_title)
            .setView(frame)
            .setPositiveButton(settings.overviewConfirmButton.resId) { _, _ ->
                next(if (ratingBar.rating >= settings.starThreshold.stars) RatingScreen.RATING_STORE
                    else RatingScreen.FEEDBACK_CUSTOM)
            }
            .setNegativeButton(settings.rateLaterButton.resId, null)
            .create()
        dialog.setOnShowListener(ConfirmDialogShowListener)
        // This runs only when the rating changes, which happens after the dialog is shown and its
        // buttons exist. A rating of 0 turns confirm off again.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = rating > 0
        }
        return dialog
    }

    /**
     * A text field, with submit enabled while it has text; submit leads to the mail screen.
     */
    private fun feedbackCustom(builder: AlertDialog.Builder): AlertDialog {
        val text = EditText(requireContext())
        // The field is read when submit is pressed, so every edit made before the press is
        // included.
        val dialog = builder.setTitle(R.string.rating_dialog_feedback_title)
            .setView(text)
            .setPositiveButton(settings.submitButton.resId) { _, _ ->
                next(RatingScreen.FEEDBACK_MAIL, text.text.toString())
            }
            .setNegativeButton(settings.cancelButton.resId, null)
            .create()
        dialog.setOnShowListener(ConfirmDialogShowListener)
        text.addTextChangedListener(RatingTextWatcher(dialog))
        return dialog
    }

    private fun next(screen: RatingScreen, feedback: String? = null) {
        // A new instance, because a screen is fixed by its arguments. It is shown in the fragment
        // manager that holds this dialog, under the shared TAG.
        newInstance(settings, screen, feedback).show(parentFragmentManager, TAG)
    }
}
