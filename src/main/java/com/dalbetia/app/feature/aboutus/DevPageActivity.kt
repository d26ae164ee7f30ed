/*
 * Shows one developer's profile from a Dev that start() puts in the intent under DEV_DATA.
 * onHaveIntent reads it back with getSerializable, so the Dev must travel as a Serializable.
 * onViewReady sets up the app bar, then binds the views only if a Dev was stored. When the Dev has
 * a contact, tapping the email text opens a mail composer addressed to it with a fixed subject.
 * The composer opens only if some app can handle it.
 */
package com.dalbetia.app.feature.aboutus

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.model.dev.Dev

class DevPageActivity : BaseActivity() {
    /**
     * Stays null until onHaveIntent sets it; onViewReady skips binding while it is null.
     */
    private var dev: Dev? = null

    override fun onHaveIntent(extras: Bundle) {
        // Reads the Dev that start() stored under the same key.
        dev = extras.getSerializable(DEV_DATA) as Dev
    }

    override fun getLayout(): Int = R.layout.activity_dev_page

    override fun onViewReady() {
        setupView()
        dev?.let { bindData(it) }
    }

    private fun bindData(devParam: Dev) {
        // The full page uses the Dev's image, while the list row uses its thumbnail.
        findViewById<ImageView>(R.id.image_dev).setImageResource(devParam.image)
        findViewById<TextView>(R.id.text_dev_name).text = devParam.name
        findViewById<TextView>(R.id.text_dev_about).text = devParam.about
        // With a null contact, the email view keeps its layout text and gets no click listener.
        devParam.contact?.let {
            findViewById<TextView>(R.id.text_dev_email).text = it
            // The listener captures this single address, so the composer is prefilled with exactly
            // one recipient.
            findViewById<TextView>(R.id.text_dev_email).setOnClickListener { _ ->
                composeEmail(arrayOf(it), "Pertanyaan - Dalbetia")
            }
        }
    }

    private fun composeEmail(addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // resolveActivity returns null when no installed app handles a mailto intent; in that case
        // the tap does nothing instead of startActivity throwing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun setupView() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.title = getString(R.string.dev_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        const val DEV_DATA = "DEV_DATA"
        /**
         * The flags behave as in AboutUsActivity.start. The Dev is put in the intent so that
         * onHaveIntent can read it back under DEV_DATA.
         */
        fun start(activity: Activity, data: Dev, clearCurrent: Boolean? = false) {
            val intent = Intent(activity, DevPageActivity::class.java)
            intent.putExtra(DEV_DATA, data)
            if (clearCurrent == true) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            activity.startActivity(intent)
        }
    }
}
