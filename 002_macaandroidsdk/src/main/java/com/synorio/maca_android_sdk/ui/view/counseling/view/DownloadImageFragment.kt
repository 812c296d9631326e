/*
 * Shows a full-screen dialog that previews an image from a parcelled DownloadFile and lets the
 * user ask for it to be downloaded. newInstance stores the file in the arguments, and the lazy
 * downloadFile reads it back. onViewCreated loads the file's url with Glide and switches between
 * the image view and a failure layout depending on the result. The download button passes the same
 * file to the FileDialogListener given to setListener, so that listener must be set before the
 * button is tapped for the tap to have any effect. onStart stretches the dialog window edge to
 * edge with transparent system bars.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DownloadImageFragment : DialogFragment() {

  companion object {
    const val TAG = "DownloadImageFragment"

    /**
     * The key "downloadFile" must match the key that the lazy downloadFile property reads back.
     */
    internal fun newInstance(downloadFile: DownloadFile) = DownloadImageFragment().apply {
      val bundle = Bundle()
      bundle.putParcelable(
        "downloadFile", downloadFile
      )
      arguments = bundle
    }
  }

  private lateinit var binding: FragmentDownloadImageBinding

  /**
   * Read once on first access. On API 33 and up the typed getParcelable is used; older releases
   * use the untyped call with a safe cast, which yields null for a missing or mismatched value.
   */
  private val downloadFile: DownloadFile? by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getParcelable(
        "downloadFile", DownloadFile::class.java
      )
    } else {
      @Suppress("DEPRECATION") arguments?.getParcelable("downloadFile") as? DownloadFile
    }
  }

  interface FileDialogListener {
    fun onDownloadRequested(downloadFile: DownloadFile)
  }

  /**
   * Kept only in this field and not in the arguments bundle, so it is supplied from outside
   * through setListener.
   */
  private var fileListener: FileDialogListener? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentDownloadImageBinding.inflate(inflater, container, false)
    return binding.root
  }

  fun setListener(listener: FileDialogListener) {
    fileListener = listener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without a file there is nothing to preview, so the dialog is closed.
    if (downloadFile == null) dismiss()
    binding.topNavCv.setContent {
      SystemTopNav(
        isDivider = true,
        onBackClick = { dismiss() },
      )
    }
    Glide.with(requireContext()).load(downloadFile?.url)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>?,
          isFirstResource: Boolean
        ): Boolean {
          // 로딩 실패시 대체 Text 화면 구현
          binding.downloadIv.visibility = View.GONE
          binding.downloadFailLl.visibility = View.VISIBLE
          // Returning true tells Glide the failure has been handled, so the target gets no error
          // drawable and the fallback layout stays visible.
          return true // 리소스 처리 끝 return true
        }

        override fun onResourceReady(
          resource: Drawable?,
          model: Any?,
          target: Target<Drawable>?,
          dataSource: DataSource?,
          isFirstResource: Boolean
        ): Boolean {
          binding.downloadIv.visibility = View.VISIBLE
          binding.downloadFailLl.visibility = View.GONE
          // Returning false lets Glide go on to place the drawable into downloadIv.
          return false
        }
      })
      .into(binding.downloadIv)
    binding.buttonCv.setContent {
      Box(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
        // A tap passes the non-null file to the listener; if no listener is set, the tap does
        // nothing.
        SystemCommonButton(title = "다운로드",
          icon = R.drawable.ic_download,
          size = CommonButtonSize.LARGE,
          hierarchy = CommonButtonHierarchy.TERTIARY,
          modifier = Modifier.fillMaxWidth(),
          onClick = {
            fileListener?.onDownloadRequested(
              downloadFile!!
            )
          }
        )
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Turning off system-window fitting and clearing the bar colors and the background lets the
    // content draw under the status and navigation bars across the whole screen.
    dialog?.window?.let { window ->
      WindowCompat.setDecorFitsSystemWindows(
        window, false
      )
      dialog?.window?.statusBarColor = android.graphics.Color.TRANSPARENT
      dialog?.window?.navigationBarColor = android.graphics.Color.TRANSPARENT
      window.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
      )
      window.setBackgroundDrawable(null)
    }
  }
}
