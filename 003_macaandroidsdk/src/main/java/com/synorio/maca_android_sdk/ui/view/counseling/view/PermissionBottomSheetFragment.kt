/*
 * Shows a bottom sheet listing notification, phone call, microphone and, when asked for, camera
 * permissions, and lets the user request each missing one. On every onResume the rows are redrawn
 * from the current grant state. Tapping a missing runtime permission stores it in
 * nowCheckPermission and asks for it through PermissionUtil. The launcher's result feeds back into
 * onNotificationAndPermissionCheck, which closes the sheet once every required permission is
 * granted. Notifications are never requested here; their row only opens the app details settings
 * screen.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetPermissionBinding
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds a callback in its constructor, so an instance rebuilt by the system after process death or
 * config change cannot get these arguments back and closes itself; create it only through newInstance.
 */
class PermissionBottomSheetFragment(
    private val addCameraPermission: Boolean = false,
    private val onItemClick: () -> Unit = {},

) : BottomSheetDialogFragment() {
    // Only forwards its arguments to the constructor, so the instance keeps the callback.
    companion object {
        fun newInstance(addCameraPermission: Boolean, onItemClick: () -> Unit) =
            PermissionBottomSheetFragment(addCameraPermission, onItemClick)

        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        const val CALL_PHONE = Manifest.permission.CALL_PHONE
        const val CAMERA = Manifest.permission.CAMERA
    }

    // The permission request result carries only a boolean, so this field records which permission
    // the result belongs to. It stays RECORD_AUDIO until the user taps a row.
    private var nowCheckPermission = RECORD_AUDIO

    // Registered as a field initializer so registration happens before the fragment is created,
    // which the Activity Result API requires.
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // One grant may not cover everything, so the overall check runs again; it either
            // dismisses the sheet or shows the not-all-granted toast.
            onNotificationAndPermissionCheck()
        } else {
            // After a denial, a true rationale means the system will still show the dialog again.
            // A false rationale is treated as "don't ask again", and only then does the user go to
            // the settings screen.
            if (PermissionUtil.getFragmentShouldShowRequestPermissionRationale(this, nowCheckPermission)) {
                // 권한 거부 - 하지만 다시 요청할 수 있음
                onNotificationAndPermissionCheck()
            } else {
                // 권한 허용 요청 - 다시 묻지 않기를 선택한 경우
                if (!(PermissionUtil.getUserPermissionCheck(requireContext(), nowCheckPermission))) {
                    setIntentAppDetailSettings()
                }
            }
        }
    }

    // Runs whatever result code the settings screen returns, because the user may have changed any
    // permission there.
    private val requestActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onNotificationAndPermissionCheck()
    }

    private fun setIntentAppDetailSettings() {
        val intent: Intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        requestActivity.launch(intent)
    }

    // A row is clickable only while its permission is missing, so the granted branch has nothing
    // to do. Both the rationale and the denied outcome launch the system request.
    private fun permissionCheck(permission: String) {
        nowCheckPermission = permission
        PermissionUtil.getFragmentUserPermissionStatus(
            fragment = this,
            permission = permission,
            onGranted = {

            },
            onRationale = {
                requestPermissionLauncher.launch(permission)
            },
            onDenied = {
                requestPermissionLauncher.launch(permission)
            }
        )
    }

    // Assigned in setupDialog; setPermissionCheckUI reads it in onResume, so the dialog must be
    // set up before the fragment resumes.
    lateinit var binding: BottomSheetPermissionBinding

    // Each row follows one rule: if granted, it gets the "on" icon and is disabled; if missing, it
    // gets the "off" icon and a handler that requests the permission. Because this runs on every
    // resume, rows refresh after returning from a request or from settings.
    private fun setPermissionCheckUI() {
        // 알림 권한
        if (PermissionUtil.getNotificationPermissionCheck(requireContext())) {
            binding.notificationCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.notificationLayout.isEnabled = false
            binding.notificationLayout.isClickable = false
            // Replaces the row's earlier request handler with one that does nothing.
            binding.notificationLayout.setOnClickListener { }
        } else {
            binding.notificationCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.notificationLayout.isEnabled = true
            binding.notificationLayout.isClickable = true
            binding.notificationLayout.setOnClickListener { setIntentAppDetailSettings() }
        }

        if (PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE)) {
            binding.callCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.callLayout.isEnabled = false
            binding.callLayout.isClickable = false
            binding.callLayout.setOnClickListener { }
        } else {
            binding.callCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.callLayout.isEnabled = true
            binding.callLayout.isClickable = true
            binding.callLayout.setOnClickListener { permissionCheck(CALL_PHONE) }
        }

        if (PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO)) {
            binding.micCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.micLayout.isEnabled = false
            binding.micLayout.isClickable = false
            binding.micLayout.setOnClickListener { }
        } else {
            binding.micCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.micLayout.isEnabled = true
            binding.micLayout.isClickable = true
            binding.micLayout.setOnClickListener { permissionCheck(RECORD_AUDIO) }
        }

        // The camera row is hidden and ignored unless the sheet was opened with
        // addCameraPermission.
        if (addCameraPermission) {
            binding.videoLayout.visibility = View.VISIBLE
            if (PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA)) {
                binding.videoCheckIv.setImageResource(R.drawable.ic_permission_check_on)
                binding.videoLayout.isEnabled = false
                binding.videoLayout.isClickable = false
                binding.videoLayout.setOnClickListener { }
            } else {
                binding.videoCheckIv.setImageResource(R.drawable.ic_permission_check_off)
                binding.videoLayout.isEnabled = true
                binding.videoLayout.isClickable = true
                binding.videoLayout.setOnClickListener { permissionCheck(CAMERA) }
            }
        } else {
            binding.videoLayout.visibility = View.GONE
        }
    }

    // Computes the same all-granted flag as onNotificationAndPermissionCheck, but it only shows
    // the success toast and never dismisses. For example, with notifications and call granted but
    // the microphone denied, isClear ends false and nothing is shown.
    private fun initNotificationAndPermissionCheck() {
        var isClear = PermissionUtil.getNotificationPermissionCheck(requireContext())
        if (!(PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE))) isClear = false
        if (!(PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO))) isClear = false
        if (addCameraPermission) {
            if (!(PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA))) isClear = false
        }

        if (isClear) {
            Toast.makeText(requireContext(), "모든 권한이 허용되어 있어, 원활한 진행이 가능합니다.", Toast.LENGTH_LONG).show()
        }
    }

    // If addCameraPermission is false and notifications, call and microphone are granted, the
    // denied camera is skipped, so isClear is true. The toast then shows and dismiss leads to
    // onDestroy, which invokes the callback.
    private fun onNotificationAndPermissionCheck() {
        var isClear = PermissionUtil.getNotificationPermissionCheck(requireContext())
        if (!(PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE))) isClear = false
        if (!(PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO))) isClear = false
        if (addCameraPermission) {
            if (!(PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA))) isClear = false
        }

        if (isClear) {
            Toast.makeText(requireContext(), "모든 권한이 허용되어 있어, 원활한 진행이 가능합니다.", Toast.LENGTH_LONG).show()
            dismiss()
        } else {
            Toast.makeText(requireContext(), "모든 권한이 허용되지 않았습니다. 원활한 진행을 위해 권한을 모두 허용해주세요.", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the transparent style applies to it.
        setStyle(
            STYLE_NORMAL,
            R.style.MacaTransparentBottomSheetDialogFragment
        )
        // A restored instance has lost its constructor arguments, so it closes at once.
        if (savedInstanceState != null) dismiss()

        initNotificationAndPermissionCheck()
    }

    override fun onResume() {
        super.onResume()

        // Redrawn here, not in onCreate, so grants made in system dialogs or in settings appear
        // when the sheet comes back.
        setPermissionCheckUI()
    }

    /**
     * Fires on every destroy, whether the sheet closed with all permissions granted, via the close
     * button or by a rotation, so the callback must not assume permissions were granted.
     */
    override fun onDestroy() {
        onItemClick.invoke()

        super.onDestroy()
    }

    // setupDialog is a restricted API, so the lint warning is suppressed; the layout is built here
    // instead of in onCreateView.
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated without a parent because the root goes straight into the dialog as its content
        // view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_permission, null, false
        )

        dialog.setContentView(binding.root)

        binding.lifecycleOwner = this

        // Only the title differs between the video and call variants of the sheet.
        if (addCameraPermission) {
            binding.titleTv.text = "페이스테라피(화상상담/코칭)을 위한"
        } else {
            binding.titleTv.text = "통화를 위한"
        }

        binding.toolbarLeftLayout.setOnClickListener {
            dismiss()
        }

    }
}
