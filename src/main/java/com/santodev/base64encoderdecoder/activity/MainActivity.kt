/*
 * Hosts the app's screens. onCreate inflates the main binding, makes the toolbar the action bar,
 * creates the consent manager, initializes MobileAds and starts loading an interstitial before any
 * screen can switch. Each bottom-navigation selection builds a new fragment and hands it to the
 * interstitial manager, which decides when to swap it in. Permission results are routed back to
 * listeners held in CallbackRegistry by request code.
 */
package com.santodev.base64encoderdecoder.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds
import com.santodev.base64encoderdecoder.R

import app.ads.ConsentManager
import app.ads.InterstitialAdManager
import app.databinding.MainBindingBase
import app.fragments.ImagesFragment
import app.fragments.StringFragment
import app.main.events.MainActivityListener
import app.permission.CallbackRegistry
import rating.dialog.ui.RatingDialog
import rating.dialog.ui.RatingDialogSettings
import rating.dialog.ui.RatingScreen

/**
 * The one activity: the toolbar as action bar, and the image and text screens switched from the
 * bottom navigation.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainBindingBase
    lateinit var consentManager: ConsentManager
    private lateinit var interstitialAdManager: InterstitialAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBindingBase.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        consentManager = ConsentManager(this)
        MobileAds.initialize(this, MainActivityListener.INSTANCE)
        interstitialAdManager = InterstitialAdManager(this)
        interstitialAdManager.loadInterstitialAd()
        // Only on a fresh start: after recreation the fragment manager restores the current
        // fragment, so adding one again would stack a second screen.
        if (savedInstanceState == null)
            interstitialAdManager.addFragment(supportFragmentManager, ImagesFragment())
        binding.bnvMain.setOnItemSelectedListener { item ->
            val fragment = if (item.itemId == R.id.nav_string) StringFragment() else ImagesFragment()
            interstitialAdManager.switchFragment(this, supportFragmentManager, fragment)
            // Returning true marks the tapped item as selected in the bar.
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * Rate shows the rating dialog; Reset is left to the screen in view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mnRate) {
            RatingDialog.newInstance(RatingDialogSettings(), RatingScreen.RATING_OVERVIEW)
                .show(supportFragmentManager, RatingDialog.TAG)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hands a permission result to the listener registered under its request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unknown request codes are ignored. The listener is removed before it is called, so each
        // code answers at most once.
        val listener = CallbackRegistry.listeners.get(requestCode) ?: return
        CallbackRegistry.listeners.remove(requestCode)
        // Empty results count as denied, and so does any single denial; for example, [GRANTED,
        // DENIED] calls onDenied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            listener.onGranted(permissions)
        else
            listener.onDenied(permissions)
    }
}
