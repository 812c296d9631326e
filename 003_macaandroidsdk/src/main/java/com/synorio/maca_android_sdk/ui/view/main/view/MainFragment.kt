/*
 * Runs the tabs off the bottom navigation's selection. Every selection, whether from a tap, a
 * navigateTo* call or the initial argument, goes through the item listener: it maps the menu id to
 * a MainDestination, shows that tab's child fragment by its tabName tag, and reports the
 * destination to the listener set by setOnDestinationChanged. The arguments bundle holds the
 * initial tab name and the find-expert filter path. The path is read only when the find-expert
 * fragment is created, so a new path means removing that fragment first. MainViewModel's
 * unconfirmed message count drives the counselling badge and is fetched again on every resume.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentMainViewBinding
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.tabName
import com.synorio.maca_android_sdk.sdk.structure.toMainDestination
import com.synorio.maca_android_sdk.sdk.structure.toNavId
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MainViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.WebViewFragment

/**
 * The main screen's body: a bottom navigation with the tabs Home, find expert, counselling and my
 * space. Each tab's fragment is made on its first visit and kept (hidden) while another tab shows.
 */
class MainFragment : BaseFragment<FragmentMainViewBinding>(R.layout.fragment_main_view) {

    companion object {
        private const val ARG_DESTINATION = "destination"
        private const val ARG_FIND_EXPERT_FILTER_PATH = "findExpertFilterPath"

        /**
         * The FindExpert entry is built with its defaults. createTabFragment takes the filter path
         * from the arguments, not from this instance, and this instance is what
         * onDestinationChanged receives.
         */
        private val destinations = listOf(
            MainDestination.Home,
            MainDestination.FindExpert(),
            MainDestination.Counseling,
            MainDestination.MySpace
        )

        /**
         * The destination is stored by tabName so onViewCreated can rebuild it with
         * toMainDestination. A null filter path is stored as null.
         */
        fun newInstance(initialDestination: MainDestination, findExpertFilterPath: String?): MainFragment {
            return MainFragment().apply {
                arguments = bundleOf(
                    ARG_DESTINATION to initialDestination.tabName(),
                    ARG_FIND_EXPERT_FILTER_PATH to findExpertFilterPath
                )
            }
        }
    }

    private val viewModel by viewModels<MainViewModel> { MainViewModelFactory() }

    /**
     * Null until the host sets it; until then selections are not reported.
     */
    private var onDestinationChanged: ((MainDestination) -> Unit)? = null

    fun setOnDestinationChanged(listener: (MainDestination) -> Unit) {
        onDestinationChanged = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting selectedItemId, as navigateTo* and onViewCreated do, also runs this listener. An
        // id that matches no destination returns false and leaves the selection unchanged.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val destination = destinations.firstOrNull { it.toNavId() == item.itemId }
                ?: return@setOnItemSelectedListener false
            showTab(destination)
            onDestinationChanged?.invoke(destination)
            true
        }

        // The badge shows the count and is hidden at zero; for example 3 shows "3", and 0 hides
        // it.
        viewModel.unconfirmedMessageCount.observe(viewLifecycleOwner) { count ->
            binding.bottomNavigationView.getOrCreateBadge(R.id.nav_counseling).apply {
                number = count
                isVisible = count > 0
            }
        }

        // After recreation the navigation view and the child fragments restore themselves.
        if (savedInstanceState == null) {
            // The splash covers the main screen while its first tab loads, and closes itself.
            startActivity(Intent(requireContext(), MacaSplashActivity::class.java))
            // A missing or unknown tab name falls back to Home.
            val destination = arguments?.getString(ARG_DESTINATION)?.toMainDestination()
                ?: MainDestination.Home
            // Selecting the item runs the listener above, which adds the first tab's fragment and
            // reports it.
            binding.bottomNavigationView.selectedItemId = destination.toNavId()
        }
    }

    override fun onResume() {
        super.onResume()
        // The count is fetched each time the fragment resumes, not only once at creation.
        viewModel.requestCounsellingLinks()
    }

    fun navigateToHome() {
        binding.bottomNavigationView.selectedItemId = R.id.nav_home
    }

    /**
     * A new filter path reloads the find expert page with it.
     */
    fun navigateToFindExpert(filterPath: String?) {
        // The same path keeps the existing fragment. A different path is stored, and the old
        // fragment is removed with commitNow so the removal is finished before the selection below
        // runs showTab. showTab then finds no fragment under the tag and creates one that reads
        // the new path.
        if (filterPath != arguments?.getString(ARG_FIND_EXPERT_FILTER_PATH)) {
            arguments = (arguments ?: Bundle()).apply { putString(ARG_FIND_EXPERT_FILTER_PATH, filterPath) }
            childFragmentManager.findFragmentByTag(MainDestination.FindExpert().tabName())?.let {
                childFragmentManager.beginTransaction().remove(it).commitNow()
            }
        }
        binding.bottomNavigationView.selectedItemId = R.id.nav_find_expert
    }

    fun navigateToCounseling() {
        binding.bottomNavigationView.selectedItemId = R.id.nav_counseling
    }

    fun navigateToMySpace() {
        binding.bottomNavigationView.selectedItemId = R.id.nav_my_space
    }

    /**
     * One transaction hides every other child fragment, then shows the target or adds it on its
     * first visit. commit runs later, which is why navigateToFindExpert removes with commitNow.
     */
    private fun showTab(destination: MainDestination) {
        val tag = destination.tabName()
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(binding.mainFragmentContainer.id, createTabFragment(destination), tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commit()
    }

    /**
     * Only the find-expert tab is built here, as a GET WebViewFragment; the other tabs come from
     * MindCafe.
     */
    private fun createTabFragment(destination: MainDestination): Fragment = when (destination) {
        is MainDestination.Home -> MindCafe.getHomeFragment()
        is MainDestination.FindExpert -> WebViewFragment.newInstance(
            WebViewConfig(
                WebViewType.GET,
                WebPath.FIND_EXPERT,
                arguments?.getString(ARG_FIND_EXPERT_FILTER_PATH),
                isForceNativeWeb = true,
            )
        )
        is MainDestination.Counseling -> MindCafe.getCounselingFragment()
        is MainDestination.MySpace -> MindCafe.getMySpaceFragment()
    }
}
