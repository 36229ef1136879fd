/*
 * Sets the action bar title and subtitle as small white text by wrapping them in HTML. On Android
 * N and later it uses the fromHtml overload that takes a flag.
 */
package app.ui.util

import android.os.Build
import android.text.Html

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

fun setTitleAndSubtitle(activity: FragmentActivity?, title: String, subtitle: String){
    // Throws for a null activity or one that is not an AppCompatActivity; a missing action bar
    // only skips the updates.
    val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
    if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
        actionBar?.title = Html.fromHtml("<small><font color='#FFFFFF'>$title</font></small>",
            Html.FROM_HTML_MODE_LEGACY)
        actionBar?.subtitle = Html.fromHtml("<small><font color='#FFFFFF'>$subtitle</font></small>",
            Html.FROM_HTML_MODE_LEGACY)
    }else{
        actionBar?.title = Html.fromHtml("<small><font color='#FFFFFF'>$title</font></small>")
        actionBar?.subtitle = Html.fromHtml("<small><font color='#FFFFFF'>$subtitle</font></small>")
    }

}
