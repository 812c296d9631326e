/*
 * Hosts the SDK's main screen: a Compose top bar drawn into the view binding and a MainFragment
 * that holds the tabbed content. The starting tab comes from an intent extra. The fragment reports
 * tab changes through a callback that updates the Compose-observed destination and logs an
 * analytics event. New intents reuse the existing fragment to switch tabs, and a route extra can
 * then launch another screen. Back on Home, or the close button, opens an exit dialog that can
 * finish all SDK activities.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMainViewBinding
import com.synorio.maca_android_sdk.design.component.SystemSimpleDialog
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.Route
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.sdk.structure.tabName
import com.synorio.maca_android_sdk.sdk.structure.toMainDestination
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MainViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import java.util.Locale

class MacaMainActivity : BaseActivity<ActivityMainViewBinding>(R.layout.activity_main_view) {

    /**
     * Compose state read inside setContent, so the title and right icon recompose when it changes;
     * onCreate, onNewIntent and the fragment callback all write it.
     */
    private val currentDestination = mutableStateOf<MainDestination>(MainDestination.Home)

    /**
     * Keys of the string extras read by getInitialDestination, onNewIntent and handleRoute;
     * EXTRA_ROUTE must hold the exact name of a Route constant.
     */
    companion object {
        const val EXTRA_DESTINATION = "EXTRA_DESTINATION"
        const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
        const val EXTRA_ROUTE = "EXTRA_ROUTE"
    }

    /**
     * Supplies viewControl, whose partnerIcon is shown in the top bar on the Home tab.
     */
    private val viewModel: MainViewModel by viewModels<MainViewModel> { MainViewModelFactory() }
    /**
     * Built lazily and only touched when savedInstanceState is null, so it is never constructed
     * after recreation, where the FragmentManager restores its own instance.
     */
    private val mainFragment by lazy {
        MainFragment.newInstance(
            initialDestination = getInitialDestination(),
            findExpertFilterPath = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)
        )
    }

    /**
     * Falls back to Home when the extra is absent or toMainDestination returns null, e.g. an
     * intent with no EXTRA_DESTINATION opens Home.
     */
    private fun getInitialDestination(): MainDestination {
        val destinationString = intent.getStringExtra(EXTRA_DESTINATION)
        return destinationString?.toMainDestination() ?: MainDestination.Home
    }

    /**
     * Lowercases with Locale.ROOT so the logged tab_name does not vary with the device language.
     */
    private fun onMainDestinationChanged(destination: MainDestination) {
        currentDestination.value = destination
        val tabName = destination.tabName().lowercase(Locale.ROOT)
        Tracking.firebaseLogEvent(
            context = this,
            event = "maca_main_tab",
            properties = bundleOf("tab_name" to tabName)
        )
    }

    /**
     * Asks the FragmentManager rather than using the lazy field, so it finds the restored fragment
     * after recreation; returns null if the container is empty or holds another fragment type.
     */
    private fun currentMainFragment(): MainFragment? {
        return supportFragmentManager.findFragmentById(binding.mainContainer.id) as? MainFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent so the first composition already shows the starting tab's title.
        currentDestination.value = getInitialDestination()

        binding.topNavCv.setContent {
            val viewControlState = viewModel.viewControl.collectAsState()
            val showExitDialog = remember { mutableStateOf(false) }
            // Reading the state here subscribes this composable, so the BackHandler lambda and
            // title are rebuilt for the new destination.
            val destination = currentDestination.value

            // 重写onBackPressed方法
            BackHandler {
                // Only the Home tab asks before leaving; other tabs go back to Home, and if no
                // MainFragment is attached the press does nothing.
                if (destination is MainDestination.Home) {
                    showExitDialog.value = true
                } else {
                    currentMainFragment()?.navigateToHome()
                }
            }

            // 頁面標題
            val title = when (destination) {
                is MainDestination.FindExpert -> stringResource(id = R.string.maca_bottom_navigation_find_pro)
                is MainDestination.Counseling -> stringResource(id = R.string.maca_bottom_navigation_counseling)
                is MainDestination.MySpace -> stringResource(id = R.string.maca_bottom_navigation_my_space)
                else -> null
            }
            // 右側icon
            val rightIcon = when (destination) {
                is MainDestination.Home -> viewControlState.value?.partnerIcon
                else -> null
            }

            // The close button opens the exit dialog on every tab, not just Home.
            SystemTopNav(
                centerText = title,
                centerImage = rightIcon,
                useCloseButton = true,
                onBackOrCloseClick = { showExitDialog.value = true }
            )

            if (showExitDialog.value) {
                // The exit string is passed as cancelText, so onCancel is the path that calls
                // MindCafe.finishAllActivity.
                SystemSimpleDialog(
                    onDismissRequest = { showExitDialog.value = false },
                    title = stringResource(id = R.string.maca_exit_service),
                    confirmText = stringResource(id = R.string.maca_cancel),
                    cancelText = stringResource(id = R.string.maca_exit),
                    onCancel = {
                        MindCafe.finishAllActivity()
                    }
                )
            }
        }

        // Routes are handled only on first creation, so a configuration change does not relaunch
        // the routed screen.
        if (savedInstanceState == null) {
            // Wired before the commit so the callback is in place before the fragment can report a
            // destination.
            mainFragment.setOnDestinationChanged(this::onMainDestinationChanged)

            supportFragmentManager.beginTransaction()
                .replace(binding.mainContainer.id, mainFragment)
                .commit()

            handleRoute(intent)
        } else {
            // 頁面重建時自動連接 Callback
            currentMainFragment()?.setOnDestinationChanged(this::onMainDestinationChanged)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With no MainFragment attached, the whole intent is ignored, route included.
        val fragment = currentMainFragment() ?: return
        val destinationStr = intent.getStringExtra(EXTRA_DESTINATION)
        val destination = destinationStr?.toMainDestination()
        val filterPath = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)

        // A missing or unrecognised destination keeps the current tab; the route below is still
        // handled.
        if (destination != null) {
            currentDestination.value = destination
            when (destination) {
                is MainDestination.Home -> fragment.navigateToHome()
                is MainDestination.FindExpert -> fragment.navigateToFindExpert(filterPath)
                is MainDestination.Counseling -> fragment.navigateToCounseling()
                is MainDestination.MySpace -> fragment.navigateToMySpace()
            }
        }
        handleRoute(intent)
    }

    private fun handleRoute(intent: Intent) {
        // Intents without a route do nothing; Route.valueOf throws IllegalArgumentException for a
        // name that matches no constant.
        val routeValue = intent.getStringExtra(EXTRA_ROUTE) ?: return
        val route = Route.valueOf(routeValue)

        // Each branch yields an Intent or null; null means required extras were missing and no
        // screen starts.
        val nextIntent = when (route) {
            Route.VOUCHER -> {
                val counselorId = intent.getStringExtra("counselorId")
                Intent(this@MacaMainActivity, MacaVoucherActivity::class.java).apply {
                    // An empty counselorId is left out, so the voucher screen receives no
                    // counselorId extra.
                    if (!counselorId.isNullOrEmpty()) {
                        putExtra("counselorId", counselorId)
                    }
                }
            }

            Route.COUNSELING_REPORT -> {
                val counselorId = intent.getStringExtra("counselorId")
                val linkId = intent.getStringExtra("linkId")
                val counselingSessionId = intent.getStringExtra("counselingSessionId")
                // -1 marks a missing flagType and blocks the report below.
                val flagType = intent.getIntExtra("flagType", -1)

                // counselingSessionId is optional and can go into the params map as null.
                if (!counselorId.isNullOrEmpty() && !linkId.isNullOrEmpty() && flagType != -1) {
                    val param = mapOf(
                        "counselor_id" to counselorId,
                        "counselling_link_id" to linkId,
                        "counselling_session_id" to counselingSessionId
                    )
                    // A flagType equal to COACHING.type gives the coaching title; any other value
                    // except -1 gives the counselling title.
                    val actionIcon = if (flagType == SaleTemplateFlagType.COACHING.type) {
                        getString(R.string.maca_coaching_report_result)
                    } else {
                        getString(R.string.maca_counselling_report_result)
                    }
                    val config = WebViewConfig(
                        webViewType = WebViewType.GET,
                        url = WebPath.SURVEY_COUNSELLING_ANALYSIS,
                        params = param,
                        title = actionIcon
                    )
                    // launchIntent returns the Intent, which is started at the end of this method.
                    MacaWebActivity.launchIntent(this@MacaMainActivity, config)
                } else null
            }

            // Needs no extras, so this route always opens the deep psychological check page.
            Route.PSY_CHECK_DEEP -> {
                MacaWebActivity.launchIntent(
                    context = this@MacaMainActivity,
                    config = WebViewConfig(url = WebPath.PSYCH_CHECK_DEEP)
                )
            }

            // Without a non-empty linkId the chat room is not opened.
            Route.COUNSELING_ROOM -> {
                val linkId = intent.getStringExtra("linkId")
                if (!linkId.isNullOrEmpty()) {
                    Intent(this@MacaMainActivity, MacaChatRoomActivity::class.java).apply {
                        putExtra("linkId", linkId)
                    }
                } else null
            }
        }

        nextIntent?.let { startActivity(it) }
    }

    override fun finish() {
        // Every call to finish sets result code 9980 for the launching activity before closing.
        setResult(9980)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from a routed screen logs another main screen view.
        Tracking.firebaseScreenViewEvent(
            context = this,
            properties = bundleOf("screen_name" to "main")
        )
    }
}
