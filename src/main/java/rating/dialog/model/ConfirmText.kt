package rating.dialog.model

import androidx.annotation.StringRes

import java.io.Serializable

/**
 * resId and type are plain parameters, not properties, so nothing is kept.
 */
class ConfirmText constructor(
    @StringRes resId: Int,
    type: ConfirmTextType?
) : Serializable
