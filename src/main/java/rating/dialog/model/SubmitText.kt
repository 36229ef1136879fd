/*
 * Serializable submit label resource id; the type argument is not stored.
 */
package rating.dialog.model

import androidx.annotation.StringRes

import java.io.Serializable

class SubmitText constructor(
    @StringRes var resId: Int,
    type: SubmitTextType?
) : Serializable
