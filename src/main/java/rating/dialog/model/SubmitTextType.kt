/*
 * Serializable marker type with no members, passed to SubmitText's constructor.
 */
package rating.dialog.model

import java.io.Serializable

interface SubmitTextType : Serializable
