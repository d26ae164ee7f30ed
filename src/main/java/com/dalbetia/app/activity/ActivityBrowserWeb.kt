package com.dalbetia.app.activity

import android.view.ViewGroup
import android.webkit.WebViewClient
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.databinding.ActivityBrowserBinding
import com.dalbetia.app.feature.welcome.MainActivity

/**
 * Loads the address typed into inputUrl into the WebView; next goes back to the main screen.
 */
class ActivityBrowserWeb : BaseActivity() {
    private lateinit var binding: ActivityBrowserBinding

    override fun getLayout(): Int = R.layout.activity_browser

    override fun onViewReady() {
        binding = ActivityBrowserBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Without a client the WebView would hand the address to another app.
        binding.web.webViewClient = WebViewClient()
        binding.imageButton.setOnClickListener {
            binding.web.loadUrl(binding.inputUrl.text.toString())
        }
        binding.buttonNext.setOnClickListener {
            MainActivity.start(this, true)
            finish()
        }
    }
}
