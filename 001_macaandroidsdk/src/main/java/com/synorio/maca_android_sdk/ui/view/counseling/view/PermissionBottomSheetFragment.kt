package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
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
 * Bottom sheet that lists the notification, CALL_PHONE and RECORD_AUDIO rows, plus CAMERA when
 * addCameraPermission is true, and lets the user grant each one. onItemClick runs when the
 * fragment is destroyed.
 */
class PermissionBottomSheetFragment(
    private val addCameraPermission: Boolean = false,
    private val onItemClick: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        const val RECORD_AUDIO = android.Manifest.permission.RECORD_AUDIO
        const val CALL_PHONE = android.Manifest.permission.CALL_PHONE
        const val CAMERA = android.Manifest.permission.CAMERA

        fun newInstance(
            addCameraPermission: Boolean,
            onItemClick: () -> Unit
        ): PermissionBottomSheetFragment =
            PermissionBottomSheetFragment(addCameraPermission, onItemClick)
    }

    lateinit var binding: BottomSheetPermissionBinding

    /**
     * Remembers which permission the shared launcher last requested, so the result callback can
     * check the rationale and the grant state for that same permission.
     */
    private var nowCheckPermission: String = RECORD_AUDIO

    /**
     * 권한에 대한 응답이 있으면 권한을 요청한 결과를 받을 수 있게 하는 함수
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            //퍼미션 상태 확인
            if (isGranted) {
                //퍼미션 허용 했을 경우
                onNotificationAndPermissionCheck()
            } else {
                //퍼미션 거부 했을 경우
                if (PermissionUtil.getFragmentShouldShowRequestPermissionRationale(
                        this,
                        nowCheckPermission
                    )
                ) {
                    //다시 묻지 않음 선택 하지 않았을 경우
                    onNotificationAndPermissionCheck()
                } else {
                    //다시 묻지 않음 선택 했을 경우, 권한 해제 유도창을 띄움
                    if (!PermissionUtil.getUserPermissionCheck(
                            requireContext(),
                            nowCheckPermission
                        )
                    ) {
                        //설정으로 이동
                        setIntentAppDetailSettings()
                    }
                }
            }
        }

    /**
     * 설정에서 알림 권한을 처리하고 돌아왔을 때 실행될 이벤트를 선언
     */
    private val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //설정에서 알림 권한을 처리하고 돌아왔을 때
            onNotificationAndPermissionCheck()
        }

    /**
     * 클라이언트 앱 설정창으로 이동
     */
    private fun setIntentAppDetailSettings() {
        // This goes through requestActivity rather than startActivity, so coming back from the app
        // details screen re-runs the full check.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            it.data = Uri.fromParts("package", activity?.packageName, null)
            requestActivity.launch(it)
        }
    }

    /**
     * 선택한 권한을 체크 하는 함수
     */
    private fun permissionCheck(permission: String) {
        // This must be set before launching, because requestPermissionLauncher's callback reads
        // nowCheckPermission and not the launched value.
        nowCheckPermission = permission
        // The first lambda is the already-granted case and does nothing. The other two outcomes
        // both fall through to the system permission request.
        PermissionUtil.getFragmentUserPermissionStatus(this, permission, { }, {
            requestPermissionLauncher.launch(permission)
        }, {
            requestPermissionLauncher.launch(permission)
        })
    }

    /**
     * 앱에서 필요한 권한 및 알림 연결 상태를 체크하여 UI표시
     */
    private fun setPermissionCheckUI() {
        if (PermissionUtil.getNotificationPermissionCheck(requireContext())) {
            //알림 설정이 되어 있을 경우
            binding.notificationCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            // A granted row is disabled and given an empty listener, which replaces the earlier
            // one so tapping it no longer starts a request.
            binding.notificationLayout.isEnabled = false
            binding.notificationLayout.isClickable = false
            binding.notificationLayout.setOnClickListener { }
        } else {
            //알림 설정이 되어 있지 않을 경우
            binding.notificationCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.notificationLayout.isEnabled = true
            binding.notificationLayout.isClickable = true
            // Notifications have no runtime request here. The only path is the app details
            // settings screen.
            binding.notificationLayout.setOnClickListener { setIntentAppDetailSettings() }
        }

        if (PermissionUtil.getUserPermissionCheck(requireContext(), CALL_PHONE)) {
            //CALL_PHONE 권한을 허용 한 경우
            binding.callCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.callLayout.isEnabled = false
            binding.callLayout.isClickable = false
            binding.callLayout.setOnClickListener { }
        } else {
            //CALL_PHONE 권한을 허용 하지 않은 경우
            binding.callCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.callLayout.isEnabled = true
            binding.callLayout.isClickable = true
            binding.callLayout.setOnClickListener { permissionCheck(CALL_PHONE) }
        }

        if (PermissionUtil.getUserPermissionCheck(requireContext(), RECORD_AUDIO)) {
            //RECORD_AUDIO 권한을 허용 한 경우
            binding.micCheckIv.setImageResource(R.drawable.ic_permission_check_on)
            binding.micLayout.isEnabled = false
            binding.micLayout.isClickable = false
            binding.micLayout.setOnClickListener { }
        } else {
            //RECORD_AUDIO 권한을 허용 하지 않은 경우
            binding.micCheckIv.setImageResource(R.drawable.ic_permission_check_off)
            binding.micLayout.isEnabled = true
            binding.micLayout.isClickable = true
            binding.micLayout.setOnClickListener { permissionCheck(RECORD_AUDIO) }
        }

        // The camera row is shown and checked only for the video flow. Otherwise it is hidden and
        // ignored in the all-granted checks.
        if (addCameraPermission) {
            binding.videoLayout.visibility = View.VISIBLE
            if (PermissionUtil.getUserPermissionCheck(requireContext(), CAMERA)) {
                //CAMERA 권한을 허용 한 경우
                binding.videoCheckIv.setImageResource(R.drawable.ic_permission_check_on)
                binding.videoLayout.isEnabled = false
                binding.videoLayout.isClickable = false
                binding.videoLayout.setOnClickListener { }
            } else {
                //CAMERA 권한을 허용 하지 않은 경우
                binding.videoCheckIv.setImageResource(R.drawable.ic_permission_check_off)
                binding.videoLayout.isEnabled = true
                binding.videoLayout.isClickable = true
                binding.videoLayout.setOnClickListener { permissionCheck(CAMERA) }
            }
        } else {
            binding.videoLayout.visibility = View.GONE
        }
    }

    /**
     * 알림 권한과 prmission이 모두 허용되어 있는지 체크
     */
    private fun initNotificationAndPermissionCheck() {
        // This is a silent variant of onNotificationAndPermissionCheck. It shows the success toast
        // only when everything is already granted, never shows the failure toast and never
        // dismisses, so opening the sheet does not close it straight away.
        var isNotificationAndPermissionCheck =
            PermissionUtil.getNotificationPermissionCheck(requireContext())

        if (!PermissionUtil.getUserPermissionCheck(
                requireContext(),
                CALL_PHONE
            )
        ) {
            //CALL_PHONE 권한을 허용 하지 않았을 경우
            isNotificationAndPermissionCheck = false
        }

        if (!PermissionUtil.getUserPermissionCheck(
                requireContext(),
                RECORD_AUDIO
            )
        ) {
            //RECORD_AUDIO 권한을 허용 하지 않았을 경우
            isNotificationAndPermissionCheck = false
        }

        if (addCameraPermission) {
            if (!PermissionUtil.getUserPermissionCheck(
                    requireContext(),
                    CAMERA
                )
            ) {
                //CAMERA 권한을 허용 하지 않았을 경우
                isNotificationAndPermissionCheck = false
            }
        }

        if (isNotificationAndPermissionCheck) {
            //알림과 권한이 모두 등록 되어 있을 경우
            Toast.makeText(
                requireContext(),
                "모든 권한이 허용되어 있어, 원활한 진행이 가능합니다.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * 권한 및 알림 연결 상태를 체크
     */
    private fun onNotificationAndPermissionCheck() {
        // The result starts from the notification state and is cleared by any missing runtime
        // permission. For example, notifications on, CALL_PHONE granted and RECORD_AUDIO denied
        // gives false.
        var isNotificationAndPermissionCheck =
            PermissionUtil.getNotificationPermissionCheck(requireContext())

        if (!PermissionUtil.getUserPermissionCheck(
                requireContext(),
                CALL_PHONE
            )
        ) {
            //CALL_PHONE 권한을 허용 하지 않았을 경우
            isNotificationAndPermissionCheck = false
        }

        if (!PermissionUtil.getUserPermissionCheck(
                requireContext(),
                RECORD_AUDIO
            )
        ) {
            //RECORD_AUDIO 권한을 허용 하지 않았을 경우
            isNotificationAndPermissionCheck = false
        }

        if (addCameraPermission) {
            if (!PermissionUtil.getUserPermissionCheck(
                    requireContext(),
                    CAMERA
                )
            ) {
                //CAMERA 권한을 허용 하지 않았을 경우
                isNotificationAndPermissionCheck = false
            }
        }

        if (isNotificationAndPermissionCheck) {
            //알림과 권한이 모두 등록 되어 있을 경우
            Toast.makeText(
                requireContext(),
                "모든 권한이 허용되어 있어, 원활한 진행이 가능합니다.",
                Toast.LENGTH_LONG
            ).show()
            // The sheet closes itself only once every required item is granted. Otherwise it stays
            // open with the warning toast.
            dismiss()
        } else {
            //알림과 권한이 모두 등록 되어 있지 않을 경우
            Toast.makeText(
                requireContext(),
                "모든 권한이 허용되지 않았습니다. 원활한 진행을 위해 권한을 모두 허용해주세요.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called in onCreate, before the dialog is created, for the transparent
        // bottom sheet style to apply.
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
        // A sheet the system rebuilds has lost its arguments and callback, so it closes.
        if (savedInstanceState != null) dismiss()

        //알림과 권한의 등록 상태를 체크
        initNotificationAndPermissionCheck()
    }

    /**
     * Fragment가 다시 보여지는 시점에 설정된 함수 호출
     */
    override fun onResume() {
        super.onResume()
        // Rows are refreshed on every resume, so states changed in the permission dialog or in
        // settings show up when the user comes back.
        setPermissionCheckUI()
    }

    override fun onDestroy() {
        // onItemClick fires on every destroy, whether the sheet was dismissed after a full grant,
        // closed by the user, or torn down (a rotation closes it).
        onItemClick()
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The binding is created here when the dialog is set up. That happens before onResume,
        // which relies on it in setPermissionCheckUI.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_permission,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // Binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        if (addCameraPermission) {
            // The title prefix depends on whether the camera row is part of this sheet.
            binding.titleTv.text = "페이스테라피(화상상담/코칭)을 위한"
        } else {
            binding.titleTv.text = "통화를 위한"
        }

        binding.toolbarLeftLayout.setOnClickListener {
            dismiss()
        }
    }

}
