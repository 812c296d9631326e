/*
 * Hosts the SDK's main screen: a Compose top bar sits above a MainFragment that switches between
 * Home, FindExpert, Counseling and MySpace. The launching intent can pick the starting
 * destination, an optional find-expert filter path and an optional route that opens another screen
 * on top. The fragment reports destination changes through a callback into a Compose state, and
 * the top bar reads that state to choose its title, icon and back behaviour. Intents delivered to
 * the running activity repeat these steps: they navigate the existing fragment and then handle any
 * route.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMainViewBinding
import com.synorio.maca_android_sdk.design.component.SystemSimpleDialog
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.Route
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.sdk.structure.toMainDestination
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.NewChatActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

class MainActivity : BaseActivity<ActivityMainViewBinding>(R.layout.activity_main_view) {

    /**
     * These are intent extra keys read by getInitialDestination, mainFragment, handleRoute and
     * onNewIntent. EXTRA_ROUTE must hold the name of a Route constant.
     */
    companion object {
        const val EXTRA_DESTINATION = "EXTRA_DESTINATION"
        const val EXTRA_FIND_EXPERT_FILTER_PATH = "EXTRA_FIND_EXPERT_FILTER_PATH"
        const val EXTRA_ROUTE = "EXTRA_ROUTE"
    }

    /**
     * This Compose state is shared by the top bar, the fragment callback and onNewIntent. Writing
     * it recomposes the top bar content that reads it.
     */
    private val currentDestination = mutableStateOf<MainDestination>(MainDestination.Home)

    private fun getInitialDestination(): MainDestination {
        // Falls back to Home both when the extra is absent and when toMainDestination returns null
        // for an unrecognised string.
        val dest = intent.getStringExtra(EXTRA_DESTINATION) ?: return MainDestination.Home
        return dest.toMainDestination() ?: MainDestination.Home
    }

    /**
     * The fragment is created lazily, on first use. After recreation, the fragment restored into
     * mainContainer is reused, so the callback set in onCreate attaches to the live instance
     * rather than to a new one.
     */
    private val mainFragment by lazy {
        supportFragmentManager.findFragmentById(binding.mainContainer.id) as? MainFragment
            ?: MainFragment.newInstance(
            initialDestination = getInitialDestination(),
            findExpertFilterPath = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)
        )
    }

    private fun handleRoute(intent: Intent) {
        val routeName = intent.getStringExtra(EXTRA_ROUTE) ?: return
        // valueOf needs the extra to match a Route constant name exactly.
        val route = Route.valueOf(routeName)

        // Each branch yields the intent to start, or null when an extra it needs is missing.
        val nextIntent = when (route) {
            Route.VOUCHER -> {
                val counselorId = intent.getStringExtra("counselorId")

                Intent(this, MacaVoucherActivity::class.java).apply {
                    if (!counselorId.isNullOrEmpty()) {
                        putExtra("counselorId", counselorId)
                    }
                }
            }

            Route.COUNSELING_REPORT -> {
                val counselorId = intent.getStringExtra("counselorId")
                val linkId = intent.getStringExtra("linkId")
                val sessionId = intent.getStringExtra("counselingSessionId")
                // -1 is the default that shows no flag type was passed.
                val flagType = intent.getIntExtra("flagType", -1)

                // The session id is not checked, so it may go into params as null.
                if (counselorId.isNullOrEmpty() || linkId.isNullOrEmpty() || flagType == -1) {
                    null
                } else {
                    val params = mapOf(
                        "counselor_id" to counselorId,
                        "counselling_link_id" to linkId,
                        "counselling_session_id" to sessionId
                    )

                    // The title depends on flagType. A value equal to
                    // SaleTemplateFlagType.COACHING.type gives the coaching report title, and any
                    // other value gives the counselling one.
                    CommonWebViewActivity.launchIntent(
                        this,
                        WebViewConfig(
                            type = WebViewType.GET,
                            pathUrl = WebPath.SURVEY_COUNSELLING_ANALYSIS,
                            params = params,
                            title = if (flagType == SaleTemplateFlagType.COACHING.type) { getString(R.string.maca_coaching_report_result) } else { getString(R.string.maca_counselling_report_result) }
                        )
                    )
                }
            }

            Route.PSY_CHECK_DEEP -> {
                CommonWebViewActivity.launchIntent(
                    this,
                    WebViewConfig(pathUrl = WebPath.PSYCH_CHECK_DEEP)
                )
            }

            Route.COUNSELING_ROOM -> {
                val linkId = intent.getStringExtra("linkId")

                if (linkId.isNullOrEmpty()) {
                    null
                } else {
                    Intent(this, NewChatActivity::class.java).apply {
                        putExtra("linkId", linkId)
                    }
                }
            }
        }

        // A null from the branch means no screen is started for this route.
        nextIntent ?: return

        startActivity(nextIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent so that the first composition already shows the intent's
        // destination.
        currentDestination.value = getInitialDestination()

        binding.topNavCv.setContent {
            val partnerViewControl = UserProperties.getPartnerViewControl(this@MainActivity)
            var exitDialogIsShown by remember { mutableStateOf(false) }
            val destination = currentDestination.value

            // Back on Home opens the exit dialog. On any other destination it sends the fragment
            // back to Home instead.
            BackHandler {
                when (destination) {
                    is MainDestination.Home -> {
                        exitDialogIsShown = true
                    }

                    else -> {
                        mainFragment.navigateToHome()
                    }
                }
            }
            // The close button always opens the exit dialog, whatever the destination. The centre
            // icon appears only on Home, and only when partner view control supplies one.
            SystemTopNav(
                centerText = when (destination) {
                    is MainDestination.Home -> null
                    is MainDestination.FindExpert -> stringResource(id = R.string.maca_bottom_navigation_find_pro)
                    is MainDestination.Counseling -> stringResource(id = R.string.maca_bottom_navigation_counseling)
                    is MainDestination.MySpace -> stringResource(id = R.string.maca_bottom_navigation_my_space)
                },
                centerImage = if (destination is MainDestination.Home) {
                    partnerViewControl?.partnerIcon
                } else {
                    null
                },
                useCloseButton = true,
                onBackOrCloseClick = {
                    exitDialogIsShown = true
                }
            )

            if (exitDialogIsShown) {
                // Confirming ends every SDK activity through MindCafe. Dismissing only hides the
                // dialog, and the choice is kept across recompositions by remember.
                SystemSimpleDialog(
                    title = stringResource(id = R.string.maca_exit_service),
                    cancelText = stringResource(id = R.string.maca_cancel),
                    confirmText = stringResource(id = R.string.maca_exit),
                    onConfirm = { MindCafe.finishAllActivity() },
                    onDismissRequest = { exitDialogIsShown = false },
                )
            }
        }
        // Keeps the top bar in step when the user switches destination inside the fragment.
        mainFragment.setOnDestinationChanged { newDestination ->
            currentDestination.value = newDestination
        }
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and the route screen is not launched a second time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mainContainer.id, mainFragment)
                .commit()
            handleRoute(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Without an attached MainFragment the intent is ignored entirely, including its route.
        val fragment = supportFragmentManager
            .findFragmentById(binding.mainContainer.id) as? MainFragment ?: return

        val dest = intent.getStringExtra(EXTRA_DESTINATION)?.toMainDestination()
        val path = intent.getStringExtra(EXTRA_FIND_EXPERT_FILTER_PATH)

        // An absent or unrecognised destination leaves the current tab as it is. The filter path
        // is used only for FindExpert.
        dest?.let {
            currentDestination.value = it
            when (it) {
                is MainDestination.Home -> fragment.navigateToHome()
                is MainDestination.FindExpert -> fragment.navigateToFindExpert(path)
                is MainDestination.Counseling -> fragment.navigateToCounseling()
                is MainDestination.MySpace -> fragment.navigateToMySpace()
            }
        }
        // Runs even when no destination was given, so a route on its own opens its screen over the
        // current tab.
        handleRoute(intent)
    }

    override fun finish() {
        // Result code handed back to the launching activity
        setResult(9980)
        super.finish()
    }

}
