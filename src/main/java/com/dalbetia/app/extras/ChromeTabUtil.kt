/*
 * Opens a URL in a Custom Tab with the primary blue toolbar and the page title shown.
 */
package com.dalbetia.app.extras

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.dalbetia.app.R

class ChromeTabUtil {
    companion object {
        /**
         * One builder is shared by all calls; each call sets the colour and title again and builds
         * a fresh intent.
         */
        private var builder = CustomTabsIntent.Builder()
        private var customTabsIntent: CustomTabsIntent? = null

        fun loadUrl(context: Context, url: String?) {
            try {
                builder.setToolbarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_primary
                    )
                )
                builder.setShowTitle(true)
                customTabsIntent = builder.build()
                // A null URL launches nothing.
                if (url != null) {
                    customTabsIntent?.launchUrl(context, Uri.parse(url))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Falls back to a plain ACTION_VIEW intent if building or launching the tab
                // throws.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
