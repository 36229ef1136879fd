package rating.dialog.ui

import java.io.Serializable

/**
 * Enum constants serialize by name, so renaming one breaks stored values.
 */
enum class RatingScreen : Serializable {

    /**
     * Rating overview screen.
     */
    RATING_OVERVIEW,

    /**
     * Rating store screen.
     */
    RATING_STORE,

    /**
     * Feedback mail screen.
     */
    FEEDBACK_MAIL,

    /**
     * Feedback custom screen.
     */
    FEEDBACK_CUSTOM
}
