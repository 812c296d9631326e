/*
 * Asks for camera permission from a bottom sheet when its button is tapped. If permission is
 * already held, or is granted, the sheet closes. A denial after which a rationale should be shown
 * also just closes it. Any other denial, when the permission is still missing, opens this app's
 * system settings page, and the sheet closes on return. Whatever path closes it, onDestroy reports
 * the permission state at that moment to the constructor callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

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
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetCameraPermissionBinding
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * onItemClick receives whether CAMERA is held when the sheet is destroyed; the default does
 * nothing.
 */
class CameraPermissionBottomSheetFragment(private val onItemClick: (permissionCheck: Boolean) -> Unit = {}) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetCameraPermissionBinding

    companion object {
        const val CAMERA = android.Manifest.permission.CAMERA

        fun newInstance(onItemClick: (permissionCheck: Boolean) -> Unit): CameraPermissionBottomSheetFragment {
            return CameraPermissionBottomSheetFragment(onItemClick)
        }
    }

    // Launchers are registered as property initializers because registerForActivityResult must be
    // called before the fragment reaches the created state.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

            if (isGranted) {
                dismiss()
            } else {
                // 사용자가 해당 권한을 거부한 적이 있는 지 확인
                if (PermissionUtil.getFragmentShouldShowRequestPermissionRationale(
                        this,
                        CAMERA
                    )
                ) {
                    // 거부한 적이 있으면 닫기
                    dismiss()
                } else {
                    // Reached after a denial with no rationale to show, when the system dialog may
                    // no longer appear; settings is then the remaining way to grant access.
                    if (!PermissionUtil.getUserPermissionCheck(
                            requireContext(),
                            CAMERA
                        )
                    ) {
                        // 권한이 아예 없는 경우 권한을 허용해달라고 설정으로 넘기기
                        setIntentAppDetailSettings()
                    }
                }
            }
        }

    private fun setIntentAppDetailSettings() {
        val addActionView = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI with this app's name opens its own details page.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        addActionView.data = uri
        requestActivity.launch(addActionView)
    }

    // The returned result is ignored; the sheet closes on return, and onDestroy rereads the real
    // permission state.
    private val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismiss()
        }

    // Both not-granted outcomes launch the same system request, and its result is then handled by
    // requestPermissionLauncher.
    private fun cameraPermissionCheck() {
        PermissionUtil.getFragmentUserPermissionStatus(
            this,
            CAMERA,
            ifHasPermissionCallback = {
                dismiss()
            },
            ifShouldShowRequestPermissionRationaleCallback = {
                requestPermissionLauncher.launch(CAMERA)
            },
            ifNotPermissionCallback = {
                requestPermissionLauncher.launch(CAMERA)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    override fun onDestroy() {
        // The permission is read here rather than passed from each branch, so the callback sees
        // the final state whichever path dismissed the sheet.
        onItemClick(PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA))
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_camera_permission,
            null,
            false
        )
        dialog.setContentView(binding.root)
        binding.lifecycleOwner = this

        val spanString = SpannableString(getString(R.string.maca_camera_permission_bottom_sheet_content))
        // Bolds the first 8 characters of the string resource; a resource shorter than 8
        // characters makes setSpan throw.
        spanString.setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cameraPermissionContentTv.text = spanString

        binding.cameraPermissionButton.setOnClickListener {
            cameraPermissionCheck()
        }
    }
}
