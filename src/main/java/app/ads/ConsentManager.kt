/*
 * Exposes the User Messaging Platform consent information obtained for the supplied context.
 */
package app.ads

import android.content.Context

import com.google.android.ump.UserMessagingPlatform

class ConsentManager(private val mContext: Context) {

    var consentInformation = UserMessagingPlatform.getConsentInformation(mContext)

}
