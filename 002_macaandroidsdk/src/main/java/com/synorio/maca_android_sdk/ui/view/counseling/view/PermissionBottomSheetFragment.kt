/*
 * Shows a bottom sheet listing notification, phone and microphone permissions, plus camera when
 * addCameraPermission is set, each row with an on or off check icon. Tapping a row that is off
 * either asks the system for that permission or, for notifications, opens the app's settings
 * screen. Both paths end in onNotificationAndPermissionCheck, which dismisses the sheet once every
 * listed permission is held. onResume redraws the rows so changes made elsewhere show on return,
 * and onItemClick runs whenever the fragment is destroyed.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetPermissionBinding
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@StabilityInferred(parameters = 0)
class PermissionBottomSheetFragment(
    private val addCameraPermission: Boolean = false,
    private val onItemClick: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Remembers which permission the last request was for, because the result callback only
    // receives a Boolean and must look up the rationale state for that same permission; it stays
    // RECORD_AUDIO until a row is tapped.
    private var nowCheckPermission = RECORD_AUDIO
    // Registered as a property initializer because Activity Result launchers must be registered
    // before the fragment reaches STARTED.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                onNotificationAndPermissionCheck()
            } else {
                // Denied, but the system would still show its dialog again, so the user only gets
                // the recheck and, with something still missing, its failure toast.
                if (PermissionUtil.getFragmentShouldShowRequestPermissionRationale(
                        this,
                        nowCheckPermission
                    )
                ) {
                    onNotificationAndPermissionCheck()
                } else {
                    // Denied with no rationale: if the permission is still missing, the user is
                    // sent to the app's settings screen, whose return goes through
                    // requestActivity.
                    if (!PermissionUtil.getUserPermissionCheck(
                            requireContext(),
                            nowCheckPermission
                        )
                    ) {
                        setIntentAppDetailSettings()
                    }
                }
            }
        }

    // The settings result itself is ignored; on return the full check runs again, since the user
    // may have changed any permission there.
    private val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onNotificationAndPermissionCheck()
        }

    private fun setIntentAppDetailSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package:<name> URI makes the settings screen open on this app's own details page.
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        requestActivity.launch(intent)
    }

    private fun permissionCheck(permission: String) {
        nowCheckPermission = permission

        // Only the notPermissionWorking and notExistWorking outcomes launch the system request;
        // the notGrantedWork outcome does nothing here.
        PermissionUtil.getFragmentUserPermissionStatus(
            fragment = this@PermissionBottomSheetFragment,
            permission = permission,
            notGrantedWork = {},
            notPermissionWorking = {
                requestPermissionLauncher.launch(permission)
            },
            notExistWorking = {
                requestPermissionLauncher.launch(permission)
            }
        )
    }

    // Each row follows one pattern: when granted, the icon is on and the row is disabled with an
    // empty click listener, so a listener set on an earlier pass cannot fire; when missing, the
    // icon is off and the listener starts that row's request.
    private fun setPermissionCheckUI() {
        // 알림
        if (PermissionUtil.getNotificationPermissionCheck(requireContext())) {
            binding.notificationCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.notificationLayout.apply {
                isEnabled = false
                isClickable = false
                setOnClickListener {}
            }
        } else {
            binding.notificationCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.notificationLayout.apply {
                isEnabled = true
                isClickable = true
                // Notifications are not requested through the launcher; this row opens the app
                // settings screen instead.
                setOnClickListener {
                    setIntentAppDetailSettings()
                }
            }
        }

        // 전화
        if (PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE)) {
            binding.callCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.callLayout.apply {
                isEnabled = false
                isClickable = false
                setOnClickListener {}
            }
        } else {
            binding.callCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.callLayout.apply {
                isEnabled = true
                isClickable = true
                setOnClickListener {
                    permissionCheck(CALL_PHONE)
                }
            }
        }

        // 마이크
        if (PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO)) {
            binding.micCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.micLayout.apply {
                isEnabled = false
                isClickable = false
                setOnClickListener {}
            }
        } else {
            binding.micCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.micLayout.apply {
                isEnabled = true
                isClickable = true
                setOnClickListener {
                    permissionCheck(RECORD_AUDIO)
                }
            }
        }

        // 카메라 권한 체크
        if (addCameraPermission) {
            // The camera row appears only for sheets built with addCameraPermission; otherwise
            // GONE removes it from the layout entirely.
            binding.videoLayout.visibility = View.VISIBLE
            if (PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA)) {
                binding.videoCheckIv.setImageResource(R.drawable.ic_permission_check_on)
                binding.videoLayout.apply {
                    isEnabled = false
                    isClickable = false
                    setOnClickListener {}
                }
            } else {
                binding.videoCheckIv.setImageResource(R.drawable.ic_permission_check_off)
                binding.videoLayout.apply {
                    isEnabled = true
                    isClickable = true
                    setOnClickListener {
                        permissionCheck(CAMERA)
                    }
                }
            }
        } else {
            binding.videoLayout.visibility = View.GONE
        }
    }


    // Runs once at creation and only informs: it shows the success toast when everything is
    // already granted, but neither dismisses the sheet nor warns when something is missing.
    private fun initNotificationAndPermissionCheck() {
        var permissionCheck =
            PermissionUtil.getNotificationPermissionCheck(requireContext())

        // 전화
        if (!PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE)) {
            permissionCheck = false
        }

        // 마이크
        if (!PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO)) {
            permissionCheck = false
        }

        // 카메라
        if (addCameraPermission) {
            val hasCameraPermission = PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA)
            if (!hasCameraPermission) {
                permissionCheck = false
            }
        }

        if (permissionCheck) {
            // 권한이 모두 있다.
            Toast.makeText(
                requireContext(),
                "모든 권한이 허용되어 있어, 원활한 진행이 가능합니다.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Starts from the notification state and clears the flag for each missing permission, so the
    // result is true only when all listed ones are held, camera counting only with
    // addCameraPermission. For example, notifications and phone granted but microphone denied
    // gives false and the failure toast.
    private fun onNotificationAndPermissionCheck() {
        var permissionCheck =
            PermissionUtil.getNotificationPermissionCheck(requireContext())

        // 전화
        if (!PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE)) {
            permissionCheck = false
        }

        // 마이크
        if (!PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO)) {
            permissionCheck = false
        }

        // 카메라
        if (addCameraPermission) {
            val hasCameraPermission = PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA)
            if (!hasCameraPermission) {
                permissionCheck = false
            }
        }

        if (permissionCheck) {
            // 권한이 모두 있다.
            Toast.makeText(
                requireContext(),
                "모든 권한이 허용되어 있어, 원활한 진행이 가능합니다.",
                Toast.LENGTH_LONG
            ).show()
            // Dismissing removes the fragment, which leads to onDestroy and so to onItemClick.
            dismiss()
        } else {
            Toast.makeText(
                requireContext(),
                "모든 권한이 허용되지 않았습니다. 원활한 진행을 위해 권한을 모두 허용해주세요.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why the transparent sheet style
        // is applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
        // A sheet the system rebuilds has lost its arguments and callback, so it closes.
        if (savedInstanceState != null) dismiss()
        initNotificationAndPermissionCheck()
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row on each resume, covering the return from both the system permission
        // dialog and the settings screen.
        setPermissionCheckUI()
    }

    override fun onDestroy() {
        // Runs the callback on every destruction, whatever closed the sheet: the toolbar, a
        // successful check or a dismiss at creation.
        onItemClick()
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // binding is assigned only here, and setPermissionCheckUI reads it in onResume, so the
        // dialog must be set up first; the view is inflated without a parent and attached through
        // setContentView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_permission, null, false
        )
        dialog.setContentView(binding.root)

        // Lets data-bound expressions in the layout observe LiveData against this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        if (addCameraPermission) {
            binding.titleTv.text = "페이스테라피(화상상담/코칭)을 위한"
        } else {
            binding.titleTv.text = "통화를 위한"
        }

        binding.toolbarLeftLayout.setOnClickListener {
            dismiss()
        }
    }


    lateinit var binding: BottomSheetPermissionBinding

    companion object {
        /**
         * These constants alias the Manifest permission strings, so the checks, requests and
         * rationale lookups all use identical names.
         */
        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        const val CALL_PHONE = Manifest.permission.CALL_PHONE
        const val CAMERA = Manifest.permission.CAMERA

        fun newInstance(addCameraPermission: Boolean, onItemClick: () -> Unit) = PermissionBottomSheetFragment(addCameraPermission, onItemClick)
    }
}
