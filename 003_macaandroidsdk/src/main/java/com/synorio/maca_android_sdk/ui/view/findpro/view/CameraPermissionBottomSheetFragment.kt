/*
 * Shows a bottom sheet that explains camera access and requests the permission when its button is
 * pressed. The button asks PermissionUtil for the current status: if the permission is granted,
 * the sheet closes; otherwise the system permission prompt opens. If the user refuses the prompt,
 * no rationale is due and the permission is still missing, the app's details settings screen opens
 * instead, and returning from it closes the sheet. On every path, onDestroy passes whether the
 * camera permission is held at that moment to the callback given at construction.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetCameraPermissionBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback defaults to a no-op, and newInstance wraps the caller's lambda in it.
 */
internal class CameraPermissionBottomSheetFragment(
    private val onItemClick: (Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(
            onItemClick: (Boolean) -> Unit
        ) = CameraPermissionBottomSheetFragment { onItemClick(it) }

        const val CAMERA = Manifest.permission.CAMERA
    }

    lateinit var binding: BottomSheetCameraPermissionBinding

    // Both launchers are created as property initializers, which registers them while the fragment
    // is constructed, before it reaches the created state that registerForActivityResult requires.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                dismiss()
            } else {
                // After a refusal, the sheet simply closes if a rationale may still be shown. Only
                // when no rationale is due and the permission is still missing does the flow go on
                // to settings.
                if (PermissionUtil.getFragmentShouldShowRequestPermissionRationale(this, CAMERA)) {
                    dismiss()
                } else if (!PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA)) {
                    setIntentAppDetailSettings()
                }
            }
        }

    private val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismiss()
        }

    private fun setIntentAppDetailSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package-scheme URI points the details screen at this app.
            val uri = Uri.fromParts("package", activity?.packageName, null)
            data = uri
            requestActivity.launch(this)
        }
    }

    private fun cameraPermissionCheck() {
        PermissionUtil.getFragmentUserPermissionStatus(
            this,
            CAMERA,
            onGranted = {
                dismiss()
            },
            onRationale = {
                requestPermissionLauncher.launch(CAMERA)
            },
            onDenied = {
                requestPermissionLauncher.launch(CAMERA)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.MacaTransparentBottomSheetDialogFragment
        )
    }

    override fun onDestroy() {
        // requireContext is called before super.onDestroy, while the fragment is still attached.
        onItemClick(PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA))
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The layout is inflated without a parent and set as the dialog content. setupDialog is a
        // restricted API, hence the lint suppression.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_camera_permission,
            null,
            false
        )
        dialog.setContentView(binding.root)
        binding.lifecycleOwner = this

        // Bold the first eight characters of the content text
        val content = SpannableString(getString(R.string.maca_camera_permission_bottom_sheet_content)).apply {
            // The string resource must be at least eight characters long, or setSpan throws
            // IndexOutOfBoundsException.
            setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.cameraPermissionContentTv.text = content

        // The Compose button is hosted inside the view held by the binding, and pressing it starts
        // the permission flow.
        binding.cameraPermissionButton.setContent {
            Box(
                modifier = Modifier.padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SystemCommonButton(
                    text = stringResource(R.string.maca_submit),
                    modifier = Modifier.fillMaxWidth(),
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.PRIMARY,
                    onClick = {
                        cameraPermissionCheck()
                    }
                )
            }
        }
    }
}
