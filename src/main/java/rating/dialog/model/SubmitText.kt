package rating.dialog.model

import androidx.annotation.StringRes

import java.io.Serializable

/**
 * resId and type are plain parameters, not properties, so nothing is kept.
 */
class SubmitText constructor(
    @StringRes resId: Int,
    type: SubmitTextType?
) : Serializable
