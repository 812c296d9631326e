/*
 * Shows the user's issued coupons in a paged, pull-to-refresh list and routes a tapped coupon
 * either to the expert search screen filtered by a type code or to a coupon selection screen. The
 * view model drives the list: calling initVariable and then requestMyCoupon restarts loading, the
 * isClear event empties the adapter, and the isCoupon event pushes the view model's coupon list
 * and id map into the adapter. Coupons are registered in a web dialog. When that page redirects to
 * a custom-scheme URL, the list reloads and a success dialog opens.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyCouponAdapter
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyCouponViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.util.observeEvent
import timber.log.Timber

/**
 * 등록된 쿠폰 목록을 보여주고,
 * 쿠폰 종류에 따라 해당 타입의 전문가 목록 또는 쿠폰 선택 화면으로 이동한다.
 */
class MacaMyCouponActivity: BaseActivity<ActivityMyCouponBinding>(R.layout.activity_my_coupon) {
	/**
	 * The factory builds MyCouponViewModel with no arguments, and viewModels keeps one instance
	 * per activity, so the list state survives configuration changes.
	 */
	private val viewModel: MyCouponViewModel by viewModels {
		object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return MyCouponViewModel() as T
			}
		}
	}

	companion object {

		/**
		 * Result code 0 is the same value as Activity.RESULT_CANCELED, so a child activity that
		 * finishes without setting a result also triggers the reload in requestActivity.
		 */
		const val MY_COUPON_REFRESH = 0
		/**
		 * These integer codes are compared against prioritySaleTemplateFlagType and are sent as
		 * the t query value to the expert search page.
		 */
		const val COUNSELLING = 1
		const val COACHING = 2
		const val GROUP = 3
		const val INTERPRET = 4
		const val VOD = 5
		const val PSYTEST = 6
		/**
		 * These strings are matched against a coupon's targetSellersTypeString to pick where a tap
		 * leads.
		 */
		const val ALL = "all"
		const val INDIVIDUALS = "individuals"
	}

	/**
	 * The adapter is created lazily on first access in initRecyclerView, and its callback receives
	 * the tapped coupon.
	 */
	private val myCouponAdapter: MyCouponAdapter by lazy {
		MyCouponAdapter {
			val couponType = it.targetSellersTypeString

			when (couponType) {
				ALL -> {
					// For an "all" coupon the flag picks the expert type. Flags 1, 2 and 3 open
					// their own type, and flags 4 and 6 both open type 4. Any other value, such as
					// 5, falls through to the coupon selection screen.
					when (it.prioritySaleTemplateFlagType) {
						COUNSELLING -> moveToFindPro(COUNSELLING)

						COACHING -> moveToFindPro(COACHING)

						GROUP -> moveToFindPro(GROUP)

						INTERPRET, 6 -> moveToFindPro(INTERPRET)

						else -> {
							// The selection screen receives the coupon id and its seller type
							// string as extras, the same extras the individuals branch sends.
							val intent = Intent(AbstractAppCompatActivity.context, MacaSelectMyCouponActivity::class.java)
							intent.putExtra("couponId", it.id)
							intent.putExtra("targetSellersTypeString", it.targetSellersTypeString)
							startActivity(intent)
						}
					}
				}

				// Coupons limited to individual sellers always open the selection screen. A type
				// string other than "all" or "individuals" makes the tap do nothing.
				INDIVIDUALS -> {
					val intent = Intent(AbstractAppCompatActivity.context, MacaSelectMyCouponActivity::class.java)
					intent.putExtra("couponId", it.id)
					intent.putExtra("targetSellersTypeString", it.targetSellersTypeString)
					startActivity(intent)
				}

				else -> {}
			}
		}
	}

	/**
	 * The callback is registered while the activity is being constructed, because
	 * registerForActivityResult must be called before the activity starts. It resets and reloads
	 * the list only when the returned code equals MY_COUPON_REFRESH.
	 */
	private val requestActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == MY_COUPON_REFRESH) {
			viewModel.run {
				initVariable()
				requestMyCoupon()
			}
		}
	}


	/**
	 * FindExpert 화면으로 이동하여 타입 별 전문가 목록을 보여준다.
	 *
	 * @param type
	 */
	private fun moveToFindPro(type: Int) {
		// The URL is the expert page URL with the type appended as a query, so type 2 gives
		// "<url>?t=2".
		val data = MainDestination.FindExpert(
			rawUrl = WebPath.FIND_EXPERT.let { "${it.url}?t=${type}"},
			)
		val intent = MindCafe.getMainActivityIntent(AbstractAppCompatActivity.context, data)

		// With CLEAR_TOP and SINGLE_TOP, if the main activity is already in the task, the
		// activities above it, including this one, are closed and the existing instance receives
		// the intent instead of a new one being created.
		intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
		startActivity(intent)
	}

	private fun initRecyclerView() {
		binding.myCouponRecyclerView.apply {
			adapter = myCouponAdapter
		}
	}

	private fun setViewModelCallBack() {
		// The adapter is emptied and the view is scrolled back to the top, so the next page loads
		// into a fresh list.
		viewModel.isClear.observeEvent(this) {
			myCouponAdapter.clearCouponList()
			binding.swipeRefreshLayout.apply {
				scrollTo(0,0)
			}
		}

		// The refresh spinner stops first. The adapter is given the list and the id map only when
		// both are non-empty, and otherwise keeps its current items. The empty-list phrase then
		// depends on the adapter's item count.
		viewModel.isCoupon.observeEvent(this) {
			if (binding.swipeRefreshLayout.isRefreshing) {
				binding.swipeRefreshLayout.isRefreshing = false
			}

			val couponList = viewModel.issuedCouponList
			val idMap = viewModel.couponIdMap

			if (!couponList.value.isNullOrEmpty() && !idMap.value.isNullOrEmpty()) {
				myCouponAdapter.setIssuedCouponList(viewModel.issuedCouponList.value!!).also {
					myCouponAdapter.setCouponIdMap(viewModel.couponIdMap.value!!)
				}
			}

			if (myCouponAdapter.itemCount > 0) {
				binding.phraseLayout.visibility = View.GONE
			} else {
				binding.phraseLayout.visibility = View.VISIBLE
			}
		}

		// The message uses a plain observe, so each value change shows a toast, and a non-null
		// message is also logged as a warning.
		viewModel.msg.observe(this) {
			Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
			viewModel.msg.value?.let { str ->
				Timber.w(str)
			}
		}
	}

	private fun showCouponRegisterDialog() {
		val dlg = RegisterCouponDialog(
			this,
			"/counselling-app-get-issued-coupon"
		)

		// The page goes to "mindangel://coupon-list?refresh=true" once the code is registered.
		val webViewClient = object : RegisterCouponDialog.RegisterCouponWebViewClient(this) {
			// A redirect to the custom scheme that carries coupon-list and refresh=true closes the
			// dialog, restarts the list from the beginning and shows the success dialog. The base
			// client's decision is still returned in every case.
			override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
				val url = request.url.toString()
				if (url.startsWith("mindangel://") && url.contains("coupon-list") && url.contains("refresh=true")) {
					dlg.dismiss()
					viewModel.initVariable()
					viewModel.requestMyCoupon()
					showSuccessCouponDialog()
				}
				return super.shouldOverrideUrlLoading(view, request)
			}

			// The loading bar shown after the load starts is hidden here once the page finishes.
			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				dlg.hideLoadingBar()
			}
		}

		// The client is attached before the dialog loads anything, so callbacks from the very
		// first page load reach it.
		dlg.setWebViewClient(webViewClient)
		dlg.show()
		dlg.clearCacheAndLoadUrl()
		dlg.showLoadingBar()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The open animation is started before super.onCreate.
		animationPushViewOpen()
		super.onCreate(savedInstanceState)
		// Observers are registered before the first request so that the isClear and isCoupon
		// events from the initial load are not missed.
		binding.vm = viewModel
		initRecyclerView()
		setViewModelCallBack()
		// The reset-then-request pair used here is repeated for pull-to-refresh, registration and
		// child results, so each reload starts from an empty list.
		viewModel.initVariable()

		viewModel.requestMyCoupon()

		binding.run {
			//쿠폰 목록이 없을 때 문구 노출
			binding.phraseIncludeLayout.phraseTextView.text = "등록된 쿠폰이 없습니다."


			// 새로고침 리스너
			binding.swipeRefreshLayout.setOnRefreshListener {
				// The spinner started by this gesture is stopped in the isCoupon observer.
				viewModel.initVariable()
				viewModel.requestMyCoupon()
			}

			topbarCv.setContent {
				SystemTopNav(
					centerText = stringResource(R.string.maca_more_my_coupon),
					useBackButton = true,
					onBackOrCloseClick = { finish() }
				)
			}

			buttonCv.setContent {
				SystemCommonButton(
					text = stringResource(R.string.maca_register_coupon),
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							horizontal = systemSize.marginHorizontal,
							vertical = 16.dp
						),
					size = CommonButtonSize.LARGE,
					hierarchy = CommonButtonHierarchy.PRIMARY,
					onClick = { showCouponRegisterDialog() }
				)
			}


			// 마지막 항목까지 스크롤하면 쿠폰 목록을 추가로 요청
			val layoutManager = (binding.myCouponRecyclerView.layoutManager as LinearLayoutManager).apply {
				// Paging happens when scrolling settles and the last visible item is the adapter's
				// last item. For example, with 20 items and position 19 visible, the next page is
				// requested.
				binding.myCouponRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
					override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
						// canScrollVertically(-1) is true only when the list has moved down from
						// the top, so a list short enough to fit on screen never asks for more.
						if (recyclerView.canScrollVertically(-1)
							&& newState == RecyclerView.SCROLL_STATE_IDLE) {
							myCouponAdapter?.let { adapter ->
								val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

								val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

								if (lastPosition == adapter.itemCount - 1)  {
									viewModel.requestMyCoupon()
								}
							}
						}
					}
				})
			}
		}
	}

	override fun finish() {
		super.finish()
		// The close animation runs right after super.finish so that it applies to this activity's
		// exit.
		animationPushViewClose()
	}

	/**
	 * 쿠폰 등록 성공 후 노출되는 다이얼로그 창
	 */

	fun showSuccessCouponDialog() {
		// The generic dialog layout is reused here: its title and body get the success texts, the
		// confirm button is hidden, and the cancel button is relabelled as close.
		val dlg = Dialog(this)
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dlg.setContentView(R.layout.new_dialog_default)

		// The window style is applied only when the dialog has a window.
		if (dlg.window != null) {
			DialogWindowHelper.applyDialogWindowStyle(
				window = dlg.window,
				overlayColor = View.VISIBLE,
				dialog = dlg,
				viewWidth = ViewGroup.LayoutParams.MATCH_PARENT,
				viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
			)
		}

		val title = dlg.findViewById<TextView>(R.id.title_text_view)
		title.text = getString(R.string.maca_success_coupon_header)

		val body = dlg.findViewById<TextView>(R.id.content_text_view)
		body.text = getString(R.string.maca_success_coupon_content)

		val ok = dlg.findViewById<TextView>(R.id.submit_text_view)

		val cancel = dlg.findViewById<TextView>(R.id.cancel_text_view).apply {
			setText(R.string.maca_close)
			setOnClickListener {
				dlg.dismiss()
			}
		}


		// Hiding the confirm button leaves close as the only action.
		ok.visibility = android.view.View.GONE

		dlg.show()
	}
}
