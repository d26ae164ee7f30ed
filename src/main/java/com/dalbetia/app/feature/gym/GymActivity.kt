/*
 * Runs a step-by-step gym flow: it loads the parent record through the view model and then shows a
 * non-swipeable pager with one page per entry of the gym list. The loading, success and failure
 * states from the observer switch between a loading container and the main view. The pager is only
 * created on success, so the back handling and page stepping depend on that load having finished.
 * Pages advance through next() and go back through the system back button or the app bar.
 */
package com.dalbetia.app.feature.gym

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.layer_net.stepindicator.StepIndicator
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.extensions.disableViews
import com.dalbetia.app.extensions.enableViews
import com.dalbetia.app.extensions.getAgeInDay
import com.dalbetia.app.extensions.toDate
import com.dalbetia.app.extras.AppConstants
import com.dalbetia.app.extras.NonSwipeableViewPager
import com.dalbetia.app.feature.gym.child.GymChildFragment
import com.dalbetia.app.feature.gym.child.MainGymFragment
import com.dalbetia.app.feature.gym.viewmodel.GymViewmodel
import com.dalbetia.app.model.gym.Gym
import org.koin.androidx.viewmodel.ext.android.viewModel

class GymActivity : BaseActivity() {

    /**
     * Read from the launch extras; it only picks the starting up icon, a close icon when true and
     * a back arrow otherwise.
     */
    private var bypass: Boolean = false
    /**
     * Null until the parent loads, and also null when the postpartum date cannot be turned into an
     * age.
     */
    private var postpartumAge : Int? = null
    private lateinit var viewpager: NonSwipeableViewPager
    private val gymViewmodel: GymViewmodel by viewModel()
    /**
     * Supplies the page count, the page titles and the data handed to each child page, so it fixes
     * the pager's size.
     */
    private val gyms: List<Gym> = Gym.initList()

    override fun getLayout(): Int = R.layout.activity_gym

    override fun onHaveIntent(extras: Bundle) {
        bypass = extras.getBoolean(AppConstants.BYPASS)
    }

    override fun onViewReady() {
        setupAppBar()
        setupObserver()
        // The observer is registered first, so the loading state emitted by this call is not
        // missed.
        gymViewmodel.getParent()
    }

    private fun setupObserver() {
        gymViewmodel.getParentState.observe(this) {
            when (it) {
                is GymViewmodel.GetParentState.GetParentLoading -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.VISIBLE
                    findViewById<View>(R.id.container_view).disableViews()
                }
                is GymViewmodel.GetParentState.GetParentSuccess -> {
                    findViewById<View>(R.id.container_view).enableViews()
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    // A missing or unparsable date leaves this null, which is not 0, so the pager
                    // is still built and receives a null age.
                    postpartumAge = it.parent.postpartumDate.toDate()?.getAgeInDay()?.toInt()
                    // An age of 0 keeps the pager from being built and shows the loading container
                    // again with an exit button that closes the activity.
                    if (postpartumAge == 0){
                        findViewById<LinearLayout>(R.id.container_loading).visibility = View.VISIBLE
                        findViewById<Button>(R.id.button_exit).setOnClickListener { finish() }
                    }else{
                        setupViewpager()
                    }
                }
                is GymViewmodel.GetParentState.GetParentFailed -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    showToast("Gagal memuat data")
                }
            }
        }
    }

    private fun setupViewpager() {
        viewpager = findViewById(R.id.viewpager)
        viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = gyms.size

            override fun getPageTitle(position: Int): CharSequence? = gyms[position].title

            // Index 2 is always the main page. The last index passes an extra true flag, and every
            // other index gets the plain child page. With five entries, index 4 gets the flag.
            override fun getItem(position: Int): Fragment =
                    if (position == 2){
                        MainGymFragment.newInstance(postpartumAge)
                    } else if (position == (gyms.size - 1)){
                        GymChildFragment.newInstance(gyms[position], AppConstants.SHOULD_NO_AGE, true)
                    } else {
                        GymChildFragment.newInstance(gyms[position], AppConstants.SHOULD_NO_AGE)
                    }

        }

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // When a page is selected, the title follows that page's entry. The first page shows a
            // close icon and every later page shows a back arrow.
            override fun onPageSelected(position: Int) {
                supportActionBar?.title = gyms[position].title
                if (position == 0) {
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
                } else {
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
                }
            }
        })
        // Adding the listener does not fire it for the page already shown, so the first title is
        // set here by hand.
        supportActionBar?.title = gyms[0].title
        findViewById<StepIndicator>(R.id.step_indicator).setupWithViewPager(viewpager)
        // With the indicator not clickable, pages change only through next() and back().
        findViewById<StepIndicator>(R.id.step_indicator).isClickable = false
    }

    private fun setupAppBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (bypass) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        }
        supportActionBar?.title = getString(R.string.gym)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the app bar up button through the same page-by-page back logic as the system
            // back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The pager only exists once the parent data has loaded
        if (!::viewpager.isInitialized || viewpager.currentItem == 0){
            super.onBackPressed() }
        else
            back()

    }

    private fun back() {
        // Because onBackPressed calls this only when the current page is above 0, the index never
        // goes below 0.
        viewpager.setCurrentItem((viewpager.currentItem - 1))
    }

    /**
     * Called from outside the activity to move forward one page. It needs setupViewpager to have
     * run first, since the pager is lateinit.
     */
    fun next() {
        if (viewpager.currentItem < gyms.size)
            viewpager.setCurrentItem((viewpager.currentItem + 1))
    }

    companion object {
        fun start(activity: Activity, bypass: Boolean = false, clearCurrent: Boolean? = false){
            val intent = Intent(activity, GymActivity::class.java)
            intent.putExtra(AppConstants.BYPASS, bypass)
            // A null value is treated the same as false. When true, the flags clear the existing
            // task so this activity starts as the root of a new task.
            if (clearCurrent != null && clearCurrent){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivity(intent)
        }

        /**
         * Builds the same intent as start(), with the same extra and flags, but returns it so the
         * caller can launch it.
         */
        fun getIntent(activity: Activity, bypass: Boolean = false, clearCurrent: Boolean? = false): Intent{
            val intent = Intent(activity, GymActivity::class.java)
            intent.putExtra(AppConstants.BYPASS, bypass)
            if (clearCurrent != null && clearCurrent){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            return intent
        }
    }
}
