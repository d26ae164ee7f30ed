/*
 * Shows a list of exercise days, each a Point, keeping only days whose number is at most the
 * postpartum age passed in the arguments, and marks each day as completed when a saved GymSave has
 * the same gymId. onViewReady builds the RecyclerView bound to the gyms data source, registers the
 * state observer and then requests the saved records. On success the observer rebuilds both lists
 * from scratch. Tapping a day opens MainGymActivity for a result, and RESULT_OK triggers a new
 * fetch so the status badges refresh.
 */
package com.dalbetia.app.feature.gym.child

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dalbetia.app.R
import com.dalbetia.app.Refactor
import com.dalbetia.app.base.BaseFragment
import com.dalbetia.app.extras.AppConstants
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.gym.MainGymActivity
import com.dalbetia.app.feature.gym.viewholder.GymViewHolder
import com.dalbetia.app.feature.gym.viewmodel.GymViewmodel
import com.dalbetia.app.model.article.Point
import com.dalbetia.app.model.gym.Gym
import com.dalbetia.app.model.gym.GymSave
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainGymFragment : BaseFragment() {

    private val gymViewmodel: GymViewmodel by viewModel()
    /**
     * Stays 0 when no age argument was given, which leaves only points numbered 0 or below in the
     * list.
     */
    private var postpartumAge: Int = 0

    private lateinit var layoutManager: LinearLayoutManager
    private val gyms = emptyDataSource()
    private val savedGyms = mutableListOf<GymSave>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        Refactor.showLog("registerForActivityResult", "$postpartumAge")
        if (result.resultCode == Activity.RESULT_OK) {
            gymViewmodel.getSavedGyms()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_main_gym
    }

    override fun onHaveArguments(it: Bundle) {
        // Bundle.getInt returns 0 when the key is missing, which matches the case where
        // newInstance was called without an age.
        postpartumAge = it.getInt(AppConstants.POSTPARTUM_AGE)
        Refactor.showLog("onHaveArguments", "$postpartumAge")
    }

    override fun onViewReady(v: View) {
        setupGymList()
        setupObserver()
        // Every tap on the next button casts the host to GymActivity, so this fragment must be
        // hosted by that activity or the cast throws.
        view?.findViewById<Button>(R.id.button_next)?.setOnClickListener {
            (requireActivity() as GymActivity).next()
        }
        // Called after setupObserver so the loading, failure and success states of this request
        // reach a registered observer.
        gymViewmodel.getSavedGyms()
    }

    private fun setupListener() {
        view?.findViewById<Button>(R.id.button_next)?.setOnClickListener {
            (requireActivity() as GymActivity).next()
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private fun setupObserver() {
        Refactor.showLog("setupObserver", "$postpartumAge")
        gymViewmodel.getGymsState.observe(this, Observer { result ->
            when (result) {
                is GymViewmodel.GetGymsState.GetGymsLoading -> {
                    // The same container is hidden again on both failure and success, so every
                    // request ends with it gone.
                    view?.findViewById<LinearLayout>(R.id.container_loading)?.visibility = View.VISIBLE
                }
                is GymViewmodel.GetGymsState.GetGymsFailed -> {
                    view?.findViewById<LinearLayout>(R.id.container_loading)?.visibility = View.GONE
                    (requireActivity() as GymActivity).showToast("Gagal memuat data")
                }
                is GymViewmodel.GetGymsState.GetGymsSuccess -> {
                    view?.findViewById<LinearLayout>(R.id.container_loading)?.visibility = View.GONE
                    // savedGyms is refilled before gyms receives items, so rows bound after addAll
                    // can already see the latest completion records.
                    savedGyms.clear()
                    gyms.clear()
                    savedGyms.addAll(result.gyms)

                    // The entry at index 2 of Gym.initList() supplies the days, and its article
                    // points are asserted non-null.
                    val gymPoint = Gym.initList()[2]
                    val alertPoints = gymPoint.article?.points!!

                    // Only show the days already reached by the postpartum age
                    val filterAlertPoint = alertPoints
                        .filter { it.point!!.toInt() <= postpartumAge }

                    // Example: points "1", "3" and "7" with postpartumAge 5 keep "1" and "3". A
                    // null or non-numeric point throws during the filter.
                    gyms.addAll(filterAlertPoint)
                }
            }
        })
    }

    private fun setupGymList() {
        Refactor.showLog("setupGymList", "$postpartumAge")
        // layoutManager is lateinit and is only assigned here, so this must run before anything
        // reads it.
        layoutManager = LinearLayoutManager(requireContext())
        view?.findViewById<RecyclerView>(R.id.gym_list)?.setup {
            withLayoutManager(layoutManager)
            withDataSource(gyms)
            withItem<Point, GymViewHolder>(R.layout.gym_item_layout) {
                onBind(::GymViewHolder) { _, item ->
                    // Assign data to view here
                    gymName.text = "Senam hari ${item.point}"


                    // The match is by gymId alone, so any saved record with the same id marks the
                    // row as completed.
                    val selectedGym = savedGyms.find { it.gymId == item.gymId }
                    if (selectedGym != null) {
                        gymDate.text = selectedGym.savedDate
                        gymDate.visibility = View.VISIBLE

                        gymStatus.text = "Diselesaikan"
                        gymStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_accent))
                        gymStatusContainer.setBackgroundResource(R.drawable.rounded_success)
                        gymStatusImage.setImageResource(R.drawable.ic_baseline_check_24)
                    } else {
                        // Both branches set every view because row holders are reused, and a
                        // pending row must not keep an earlier row's date or styling.
                        gymDate.text = null
                        gymDate.visibility = View.GONE

                        gymStatus.text = "Belum Diselesaikan"
                        gymStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow))
                        gymStatusContainer.setBackgroundResource(R.drawable.rounded_alert)
                        gymStatusImage.setImageResource(R.drawable.ic_baseline_pending_actions_24)
                    }
                }

                onChildViewClick(GymViewHolder::itemView) { _, _ ->
                    val intent = MainGymActivity.getIntent(this@MainGymFragment, item)
                    // The outcome returns to resultLauncher, which refetches the saved records
                    // only on RESULT_OK.
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(postpartumAge: Int? = null) =
            MainGymFragment().apply {
                arguments = Bundle().apply {
                    // A null age leaves the key out of the bundle, so onHaveArguments reads the
                    // default 0.
                    postpartumAge?.let { putInt(AppConstants.POSTPARTUM_AGE, it) }
                }
            }

    }
}
