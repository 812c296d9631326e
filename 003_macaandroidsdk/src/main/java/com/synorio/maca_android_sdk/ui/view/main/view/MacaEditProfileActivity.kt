/*
 * Hosts the profile editor as Compose content inside a layout-bound activity. Every message the
 * view model posts appears as a short toast. A successful update ends the screen with the reload
 * result code.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityProfileBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.PrivacyConsentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.ProfileRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.view.route.ProfileRoute
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ProfileViewModel
import com.synorio.maca_android_sdk.ui.view.web.view.WebViewFragment

/**
 * Edits the user's profile (ProfileRoute): nickname, phone number and the privacy consent. After
 * a saved change the web page that opened it is told to reload.
 */
class MacaEditProfileActivity : BaseActivity<ActivityProfileBinding>(R.layout.activity_profile) {

    /**
     * The factory ignores modelClass and always builds a ProfileViewModel with its two
     * repositories. It runs only when no instance is already stored for this activity, so the
     * model outlives rotation.
     */
    private val viewModel by viewModels<ProfileViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ProfileViewModel(ProfileRepositoryImpl(), PrivacyConsentRepositoryImpl()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the lifecycle owner here, so toasts stop once it is destroyed.
        viewModel.msg.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        binding.profileCv.setContent {
            // setResult has to come before finish for the result code to reach the caller.
            ProfileRoute(
                vm = viewModel,
                onUpdateSuccess = {
                    setResult(WebViewFragment.ACTIVITY_RESULT_WEBVIEW_RELOAD)
                    finish()
                }
            )
        }
    }
}
