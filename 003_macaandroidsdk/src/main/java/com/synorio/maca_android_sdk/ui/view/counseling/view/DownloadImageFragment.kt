/*
 * Shows a full-screen dialog that previews an image from a DownloadFile passed in the fragment
 * arguments and offers a download button. newInstance stores the file in the arguments, and
 * onViewCreated reads it back lazily. Glide loads the file's url into the image view and toggles
 * between the image and a failure layout. The button only hands the file to a FileDialogListener,
 * which the host sets with setListener. onStart then stretches the dialog window edge to edge with
 * transparent system bars.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DownloadFile
import com.synorio.maca_android_sdk.databinding.FragmentDownloadImageBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class DownloadImageFragment : DialogFragment() {
    /**
     * Resolved on first access. API 33+ uses the typed getParcelable overload and older versions
     * use the untyped one with a safe cast, so a missing or mismatched entry gives null. The
     * "downloadFile" key must match the one written in newInstance.
     */
    private val downloadFile by lazy {
        if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable(
            "downloadFile",
            DownloadFile::class.java
        ) else arguments?.getParcelable<DownloadFile>("downloadFile") as? DownloadFile
    }
    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDownloadImageBinding
    /**
     * Stays null until setListener is called, and while it is null a tap on the download button
     * has no effect.
     */
    private var fileListener: FileDialogListener? = null

    /**
     * The fragment performs no download itself. It passes back the same DownloadFile it received
     * in its arguments, and the implementer does the work.
     */
    interface FileDialogListener {
        fun onDownloadRequested(file: DownloadFile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setListener(listener: FileDialogListener) {
        fileListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(downloadFile == null) dismiss()

        binding.topNavCv.setContent {
            SystemTopNav(
                useBackButton = true,
                leadingButtonColor = systemColor.sysSurfaceAlt,
                color = Color.Transparent,
                showDivider = false,
                onBackOrCloseClick = { dismiss() }
            )
        }
        // The listener decides visibility. On success the image view shows and the failure layout
        // hides. On failure it is the other way round.
        Glide.with(requireContext()).load(downloadFile?.url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.downloadIv.visibility = View.GONE
                    binding.downloadFailLl.visibility = View.VISIBLE
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure callback is not invoked.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.downloadIv.visibility = View.VISIBLE
                    binding.downloadFailLl.visibility = View.GONE
                    // Returning false lets Glide go on and set the drawable into downloadIv as
                    // usual.
                    return false
                }
            })
            .into(binding.downloadIv)

        binding.buttonCv.setContent {
            Box(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
                SystemCommonButton(
                    text = "다운로드",
                    modifier = Modifier.fillMaxWidth(),
                    drawableStart = R.drawable.ic_download,
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.TERTIARY,
                    onClick = {
                        fileListener?.onDownloadRequested(downloadFile!!)
                    }
                )
            }
        }
    }


    /**
     * The window changes are applied here because the dialog and its window exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        if (dialog != null && window != null) {
            // This lets content draw behind the status and navigation bars, which are made
            // transparent next.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.navigationBarColor = android.graphics.Color.TRANSPARENT

            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Clears the default dialog window background, so only the fragment's own layout is
            // drawn across the full-screen window.
            window.setBackgroundDrawable(null)
        }
    }

    companion object {
        /**
         * Putting the file in the arguments bundle rather than a field keeps it available when the
         * system recreates the fragment.
         */
        internal fun newInstance(downloadFile: DownloadFile): DownloadImageFragment {
            val fragment = DownloadImageFragment()
            val bundle = Bundle()
            bundle.putParcelable("downloadFile", downloadFile)
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "DownloadImageFragment"
    }

}
