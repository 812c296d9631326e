/*
 * Shows one of three lists of the user's counselling reservations (upcoming, finished or
 * cancelled), chosen by the "type" fragment argument, and drives loading, paging, refresh and
 * cancellation through MyReserveViewModel. onViewCreated copies the arguments into the view model,
 * builds the adapter and scroll listener for that one type, subscribes to view-model events and
 * then requests the first page. Results come back as events that either fill the adapter or show
 * the empty-state layout. Cancelling goes through the view model, which answers with a
 * confirmation dialog event or an error dialog. Screens opened from an item can return REFRESH_ALL
 * so the list reloads from its first page.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentMyReserveBinding
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.ItemCardProAdapter
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyCancelItemAdapter
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyPreviousReserveItemAdapter
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyReserveItemAdapter
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReserveViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DefaultDialog
import com.synorio.maca_android_sdk.util.observeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Calendar

/**
 * Only the adapter matching the list type is ever assigned, so any code path that touches another
 * type's adapter throws UninitializedPropertyAccessException.
 */
@Suppress("DEPRECATION")
@Deprecated("Deprecated in v2.0.0")
class MyReserveFragment : BaseFragment<FragmentMyReserveBinding>(R.layout.fragment_my_reserve) {

    /**
     * The first three constants are the values of the "type" argument and of viewModel.type; every
     * when branch in this class switches on them.
     */
    companion object {
        const val RESERVED = 0
        const val FINISHED = 1
        const val CANCELED = 2

        /**
         * Result code that a launched screen sets to ask this list to reload from the beginning;
         * it is checked only by resultLauncher.
         */
        const val REFRESH_ALL = 100
    }

    /**
     * The view model is scoped to this fragment; the factory ignores modelClass and always builds
     * a MyReserveViewModel with no arguments, and the unchecked cast is what makes that
     * type-check.
     */
    internal val viewModel: MyReserveViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MyReserveViewModel() as T
            }
        }
    }

    /**
     * Assigned only inside the RESERVED branch of initRecyclerView, which is also the only branch
     * that can launch resultLauncher.
     */
    lateinit var myReserveItemAdapter: MyReserveItemAdapter
    lateinit var myPreviousReserveItemAdapter: MyPreviousReserveItemAdapter
    lateinit var myCancelItemAdapter: MyCancelItemAdapter


    /**
     * Built on first access, so the sale template is read from viewControl only once; later
     * changes to viewControl do not reach this adapter. Tapping a counselor opens that counselor's
     * web page with a GET request.
     */
    internal val itemCardProAdapter by lazy {
        ItemCardProAdapter(
            viewModel.viewControl.value?.saleTemplate
        ) { counselor ->
            startActivity(
                MacaWebActivity.launchIntent(
                    requireContext(),
                    WebViewConfig(
                        method = WebViewType.GET,
                        url = WebPath.COUNSELOR.url + "/" + counselor.id
                    )
                )
            )
        }
    }

    /**
     * Registered in a property initializer so the registration happens while the fragment is being
     * constructed, which the Activity Result API requires to be done before the fragment is
     * created.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == REFRESH_ALL) {
                // The body hops back to the main thread before clearing the adapter and requesting
                // data, because both touch views and the adapter.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Main) {
                        // The reset comes first, so the page counter is back at its start and the
                        // old rows are gone before the reload appends anything. This relies on
                        // myReserveItemAdapter, so it only works when the fragment shows the
                        // RESERVED list.
                        resetMyReservationData()
                        initData()
                    }
                }
            }
        }

    /**
     * Requests the current page of whichever list this fragment shows; the view model tracks the
     * page. A type other than 0, 1 or 2 requests nothing, and a null type throws because of the
     * non-null assertion.
     */
    internal fun initData() {
        when (viewModel.type.value!!.toInt()) {
            RESERVED -> {
                viewModel.requestEtmsMyReservationList()
            }

            FINISHED -> {
                viewModel.requestEtmsMyPreviousList()
            }

            CANCELED -> {
                viewModel.requestEtmsMyCancelList()
            }
        }
    }

    /**
     * Resets the page counter and clears the adapter for the current type only; the swipe-refresh
     * handler calls it just before initData.
     */
    private fun resetData() {
        when (viewModel.type.value!!.toInt()) {
            RESERVED -> {
                resetMyReservationData()
            }

            FINISHED -> {
                resetMyPreviousReservationData()
            }

            CANCELED -> {
                resetMyCancelReservationData()
            }
        }
    }

    /**
     * Must run before initRecyclerView and initData, because both read viewModel.type. A missing
     * "type" argument becomes 0 (RESERVED), and requireArguments throws if the fragment was
     * created without arguments.
     */
    private fun initVariable() {
        val type = requireArguments().getInt("type")
        val linkId = requireArguments().getString("linkId")
        val counselorId = requireArguments().getString("counselorId")
        // Paging starts at page 1 for every freshly created view.
        viewModel.setPage(1)
        viewModel.setType(type)
        viewModel.setLinkId(linkId)
        viewModel.setCounselorId(counselorId)
    }

    /**
     * Each branch creates the adapter for its type and attaches a scroll listener that receives
     * this fragment. That listener can then call back into the fragment to load further pages of
     * the same list.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        when (viewModel.type.value!!.toInt()) {
            RESERVED -> {
                // Tapping an upcoming reservation remembers it in the view model and opens the
                // booking screen with its details. The launch goes through resultLauncher so that
                // a REFRESH_ALL result can reload this list.
                myReserveItemAdapter =
                    MyReserveItemAdapter(viewModel.type.value!!.toInt(),
                        onItemCLick = { request, myReservation ->
                            viewModel.setSeletedEtmsMyReservation(myReservation)
                            val intent = Intent(
                                context,
                                MacaReserveCounsellingActivity::class.java
                            )
                            intent.putExtra(
                                "saleTemplateNameTranslated",
                                myReservation.saleTemplateName
                            )
                            intent.putExtra("currencyUnit", myReservation.currencyUnit)
                            intent.putExtra(
                                "currencyUnitTranslated",
                                myReservation.currencyUnitTranslated
                            )
                            intent.putExtra("sellerId", myReservation.sellerId)
                            intent.putExtra(
                                "paymentSaleId",
                                "${myReservation.paymentId}-${myReservation.saleId}"
                            )
                            intent.putExtra("effectivePeriod", myReservation.effectivePeriod)
                            intent.putExtra("paymentTime", myReservation.paymentTime)
                            intent.putExtra("saleTemplateFlagType", myReservation.flagType)

                            if (myReservation.effectivePeriodEndTime != null && myReservation.effectivePeriodView != null) {
                                // leastDay is added only when both the end time and the week count
                                // are present. It is the earlier of the two day-ends computed by
                                // setLeastDay.
                                intent.putExtra(
                                    "leastDay",
                                    setLeastDay(
                                        myReservation.effectivePeriodEndTime!!,
                                        myReservation.effectivePeriodView!!
                                    )
                                )
                            }
                            resultLauncher.launch(intent)
                        },
                        onCancelClick = { request, myReservation ->
                            viewModel.setSeletedEtmsMyReservation(myReservation)
                            viewModel.setSeletedEtmsSessionRequest(request)
                            if (request.etmsStatusString == "request") {
                                // A reservation still in "request" status goes straight to the
                                // confirmation dialog, while "agree" and "reserved" are first
                                // checked on the server. Any other status does nothing.
                                viewModel.setEtmsCancelDialog()
                            } else if (request.etmsStatusString == "agree" || request.etmsStatusString == "reserved") {
                                viewModel.requestEtmsMyReservationCancelCheck(request)
                            }
                        },
                        onProfileClick = { myReservation ->
                            myReservation.sellerId?.let {
                                // The profile page is opened only when the reservation has a
                                // seller id.
                                startActivity(
                                    MacaWebActivity.launchIntent(
                                        requireContext(),
                                        WebViewConfig(
                                            method = WebViewType.GET,
                                            url = WebPath.COUNSELOR.url + "/" + myReservation.sellerId
                                        )
                                    )
                                )
                            }
                        },
                        onGroupCancelClick = {
                            showRefundDialog()
                        })
                binding.counselSessionRecyclerView.layoutManager = layoutManager
                binding.counselSessionRecyclerView.adapter = myReserveItemAdapter
                // loads the next page once the end of the list is reached
                binding.counselSessionRecyclerView.addOnScrollListener(MyReserveScrollListener(layoutManager, this@MyReserveFragment))

            }

            // Tapping a finished reservation opens product selection for the same counselor, so
            // the user can book again.
            FINISHED -> {
                myPreviousReserveItemAdapter =
                    MyPreviousReserveItemAdapter(onItemClick = {
                        val intent =
                            Intent(context, MacaSelectProductActivity::class.java)
                        intent.putExtra("counselorId", it.sellerId)
                        startActivity(intent)
                    }, onProfileClick = {
                        it?.sellerId?.let { id ->
                            startActivity(
                                MacaWebActivity.launchIntent(
                                    requireContext(),
                                    WebViewConfig(
                                        method = WebViewType.GET,
                                        url = WebPath.COUNSELOR.url + "/" + id
                                    )
                                )
                            )
                        }
                    })
                binding.counselSessionRecyclerView.layoutManager = layoutManager
                binding.counselSessionRecyclerView.adapter = myPreviousReserveItemAdapter
                binding.counselSessionRecyclerView.addOnScrollListener(MyPreviousReserveScrollListener(layoutManager, this@MyReserveFragment))
            }

            // In the cancelled list, tapping an item only opens the counselor's profile page; no
            // null check is made on sellerId here.
            CANCELED -> {
                myCancelItemAdapter = MyCancelItemAdapter {
                    startActivity(
                        MacaWebActivity.launchIntent(
                            requireContext(),
                            WebViewConfig(
                                method = WebViewType.GET,
                                url = WebPath.COUNSELOR.url + "/" + it.sellerId
                            )
                        )
                    )
                }
                binding.counselSessionRecyclerView.layoutManager = layoutManager
                binding.counselSessionRecyclerView.adapter = myCancelItemAdapter
                binding.counselSessionRecyclerView.addOnScrollListener(MyCancelScrollListener(layoutManager, this@MyReserveFragment))
            }
        }

        // The spinner is switched off right after the request is issued, so it does not wait for
        // the server's answer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            resetData()
            initData()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setViewModelCallBack() {
        // An empty or null list shows the empty-state text. Only the upcoming list also shows the
        // recommended-counselor section and asks the view model for those counselors.
        viewModel.etmsMyReservationListSet.observeEvent(viewLifecycleOwner) {
            if (viewModel.etmsMyReservationList.value == null || viewModel.etmsMyReservationList.value!!.size == 0) {
                binding.phraseLayout.visibility = View.VISIBLE
                if (viewModel.type.value == RESERVED) {
                    binding.proLayout.visibility = View.VISIBLE
                    viewModel.requestRecommendPro()
                }
            } else {
                binding.phraseLayout.visibility = View.GONE
                binding.proLayout.visibility = View.GONE
                // This adapter takes the whole list and redraws every row with
                // notifyDataSetChanged, unlike the other two adapters, which use submitList.
                myReserveItemAdapter.setEtmsReservationList(viewModel.etmsMyReservationList.value!!)
                myReserveItemAdapter.notifyDataSetChanged()
            }
        }
        viewModel.etmsMyPreviousReservationListSet.observeEvent(viewLifecycleOwner) {
            if (viewModel.etmsMyPreviousReservationList.value == null || viewModel.etmsMyPreviousReservationList.value!!.size == 0) {
                binding.phraseLayout.visibility = View.VISIBLE
            } else {
                // toList() gives the adapter a new list object instead of the view model's own
                // list.
                val myPreviousReservationList =
                    viewModel.etmsMyPreviousReservationList.value!!.toList()
                myPreviousReserveItemAdapter.submitList(myPreviousReservationList)
            }
        }
        viewModel.etmsMyCancelReservationListSet.observeEvent(viewLifecycleOwner) {
            if (viewModel.etmsMyCancelReservationList.value == null || viewModel.etmsMyCancelReservationList.value!!.size == 0) {
                binding.phraseLayout.visibility = View.VISIBLE
            } else {
                val myCancelReservationList =
                    viewModel.etmsMyCancelReservationList.value!!.toList()
                myCancelItemAdapter.submitList(myCancelReservationList)
            }
        }
        // Runs after a successful cancel: it shows a toast, empties the upcoming list and clears
        // the view model's state, then requests the reserved sessions again. It uses
        // myReserveItemAdapter, which is only assigned for RESERVED.
        viewModel.isCancelSession.observeEvent(this) {
            Toast.makeText(
                context,
                R.string.maca_counseling_session_cancel_success,
                Toast.LENGTH_SHORT
            ).show()
            myReserveItemAdapter.setClearAdapter()
            viewModel.clearVariable()
            viewModel.requestMyReservedCounsellingSessions()
        }
        viewModel.recommendProList.observe(
            viewLifecycleOwner
        ) { proList ->
            setupRecommendPros(proList)
        }

        // Every error dialog hides the negative button, and response.type picks what the single
        // positive button does. For example, type 40 turns it into a "go to chat room" button,
        // type 32 makes it call refreshAll, and any other type (or null) just closes the dialog.
        viewModel.errorDialog.observe(viewLifecycleOwner, Observer { response ->
            val requireContext = requireContext()
            val defaultDialog = DefaultDialog(requireContext)
            if (response.title != null) defaultDialog.setTitle(response.title)
            if (response.message != null) defaultDialog.binding.messageTv.text = response.message
            defaultDialog.binding.negativeTv.visibility = View.GONE
            if (response.type != null && response.type == 40) {
                defaultDialog.binding.positiveTv.text =
                    getString(R.string.maca_go_to_chat_room)
                defaultDialog.binding.positiveTv.setOnClickListener {
                    val intent =
                        Intent(
                            context,
                            MacaChatRoomActivity::class.java
                        )
                    // Both extras come from the reservation picked last by an item or cancel
                    // click; they are null if nothing has been picked yet.
                    intent.putExtra(
                        "linkId",
                        viewModel.selectedEtmsMyReservation.value?.counselingLinkId
                    )
                    intent.putExtra(
                        "type",
                        viewModel.selectedEtmsMyReservation.value?.flagType
                    )
                    startActivity(intent)
                    defaultDialog.dismiss()
                }
            } else if (response.type != null && response.type == 32) {
                defaultDialog.binding.positiveTv.text =
                    getString(R.string.maca_submit)
                defaultDialog.binding.positiveTv.setOnClickListener {
                    viewModel.refreshAll()
                    defaultDialog.dismiss()
                }
            } else {
                defaultDialog.binding.positiveTv.text =
                    getString(R.string.maca_submit)
                defaultDialog.binding.positiveTv.setOnClickListener {
                    defaultDialog.dismiss()
                }
            }
            defaultDialog.show()
        })

        // A refresh event resets the page state of all three lists but reloads only the list this
        // fragment shows. The true flag is passed only for the reserved list's reset.
        viewModel.etmsMyReservationRefresh.observeEvent(viewLifecycleOwner) {
            viewModel.resetEtmsMyReservationListPage(true)
            viewModel.resetEtmsMyPreviousReservationListPage()
            viewModel.resetEtmsMyCancelReservationListPage()
            initData()
        }

        // Confirmation dialog for cancelling the picked session request. Both timeFrom and timeTo
        // must be set, or the non-null assertions throw while the message is being built.
        viewModel.etmsCancelDialog.observeEvent(viewLifecycleOwner) {
            val requireContext = requireContext()
            val defaultDialog = DefaultDialog(requireContext)
            defaultDialog.setTitle(getString(R.string.maca_reserve_cancel_dialog_title))
            defaultDialog.binding.messageTv.text =
                DateFormatUtil.getFormattedEffectiveDayTimeScopeKr(
                    viewModel.selectedEtmsSessionRequest.value?.timeFrom!!,
                    viewModel.selectedEtmsSessionRequest.value?.timeTo!!
                ) + " 예약이 취소돼요."
            defaultDialog.binding.positiveTv.text =
                context?.getString(R.string.maca_reserve_cancel_confirm)
            // On confirm, a "request" status cancels by etmsSessionRequestId, while "agree" or
            // "reserved" cancels by counselingSessionId. Either call happens only when its id is
            // non-null, and the dialog closes in every case.
            defaultDialog.binding.positiveTv.setOnClickListener {
                if (viewModel.selectedEtmsSessionRequest.value?.etmsStatusString == "request") {
                    if (viewModel.selectedEtmsSessionRequest.value?.etmsSessionRequestId != null) {
                        viewModel.requestEtmsMyReservationCancel(viewModel.selectedEtmsSessionRequest.value?.etmsSessionRequestId!!)
                    }
                } else if ((viewModel.selectedEtmsSessionRequest.value?.etmsStatusString == "agree" || viewModel.selectedEtmsSessionRequest.value?.etmsStatusString == "reserved")
                    && viewModel.selectedEtmsSessionRequest.value?.counselingSessionId != null
                ) {
                    viewModel.requestCancelSession(viewModel.selectedEtmsSessionRequest.value?.counselingSessionId)
                }
                defaultDialog.dismiss()
            }
            defaultDialog.binding.negativeTv.text = context?.getString(R.string.maca_no)
            defaultDialog.binding.negativeTv.setTextColor(
                requireContext().getColor(R.color.maca_color_9e222222)
            )
            defaultDialog.binding.negativeTv.setOnClickListener {
                defaultDialog.dismiss()
            }
            defaultDialog.show()
        }
        // Each message change shows a toast and also logs the message as a warning when it is
        // non-null.
        viewModel.msg.observe(viewLifecycleOwner) {
            Toast.makeText(context, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { errorMsg ->
                Timber.w(errorMsg)
            }
        }
    }

    /**
     * Truncates toward zero. For example, 10 with a density of 2.75 gives 27.5, which becomes 27.
     */
    internal fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
        return (this * displayMetrics.density).toInt()
    }

    /**
     * Resets the upcoming list's paging and empties its adapter; the false flag differs from the
     * true passed by the refresh event.
     */
    fun resetMyReservationData() {
        viewModel.resetEtmsMyReservationListPage(false)
        myReserveItemAdapter.setClearAdapter()
    }

    /**
     * submitList(null) empties the finished list before it reloads.
     */
    fun resetMyPreviousReservationData() {
        viewModel.resetEtmsMyPreviousReservationListPage()
        myPreviousReserveItemAdapter.submitList(null)
    }

    fun resetMyCancelReservationData() {
        viewModel.resetEtmsMyCancelReservationListPage()
        myCancelItemAdapter.submitList(null)
    }

    /**
     * Builds a full-width refund dialog from dialog_refund. It uses the static
     * AbstractAppCompatActivity.context for the dialog, the message text, the clipboard and the
     * toasts, not this fragment's context.
     */
    internal fun showRefundDialog() {
        val dialog = Dialog(AbstractAppCompatActivity.context)
        if (dialog.isShowing) return
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_refund)
        if(dialog.window != null) {
            DialogWindowHelper.applyDialogWindowStyle(
                dialog.window,
                Gravity.NO_GRAVITY,
                dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val closeLayout = dialog.findViewById<RelativeLayout>(R.id.close_layout)
        val messageTextView = dialog.findViewById<TextView>(R.id.message_text_view)
        val numberEditText = dialog.findViewById<EditText>(R.id.number_edit_text)
        val copyInClipTextView = dialog.findViewById<TextView>(R.id.copy_in_clip_text_view)
        val sendEmailLayout = dialog.findViewById<RelativeLayout>(R.id.send_email_layout)

        closeLayout.setOnClickListener {
            dialog.dismiss()
        }

        //maca terms click view
        var message = SpannableString(AbstractAppCompatActivity.context.getString(R.string.maca_refund_message))
        // The first four characters of the refund message become a tappable link that opens the
        // terms screen with type 2, drawn in maca_color_3c9892. The span covers characters 0 to 4,
        // so the message must be at least four characters long.
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent =
                    Intent(AbstractAppCompatActivity.context, MacaTermsAndPolicyActivity::class.java)
                intent.putExtra("type", 2)
                AbstractAppCompatActivity.context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.maca_color_3c9892)
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        messageTextView.text = message
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()

        numberEditText.setText("07012345678")
        // Copies whatever the field holds at tap time, including any edits by the user, to the
        // clipboard as plain text, and then shows a toast.
        copyInClipTextView.setOnClickListener {
            val copyText = numberEditText.text.toString()
            val clipboard = AbstractAppCompatActivity.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text label", copyText)
            clipboard.setPrimaryClip(clipData)

            Toast.makeText(AbstractAppCompatActivity.context, "클립보드에 저장되었습니다.", Toast.LENGTH_SHORT).show()
        }

//maca email send view
        sendEmailLayout.setOnClickListener {
        }

        dialog.show()
    }

    /**
     * The order matters. Arguments go into the view model first, then the adapters are built, then
     * observers are registered, and only then is the first page requested, so the first result
     * finds both its adapter and its observer ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        initVariable()
        initRecyclerView()
        setViewModelCallBack()
        initData()

        // Only the RESERVED empty text comes from resources. FINISHED gets the second literal, and
        // any other type falls through to the third.
        binding.phraseIncludeLayout.phraseTextView.text =
            if (viewModel.type.value == RESERVED) {
                getString(R.string.maca_my_product_empty_content)
            } else if (viewModel.type.value == FINISHED) {
                "이전 예약내역이 없어요."
            } else {
                "취소이력이 없어요."
            }
    }

    /**
     * Returns the earlier of two end-of-day times. The first is the day of effectivePeriodEndTime;
     * the second is the korCalendar time moved forward effectivePeriodView weeks and back one day.
     * For example, with 2 weeks the second date is 13 days after the calendar's starting time, and
     * whichever of the two dates comes first, at 23:59, is returned.
     */
    fun setLeastDay(effectivePeriodEndTime: Long, effectivePeriodView: Int): Long {
        val calAfterWeek = DateFormatUtil.korCalendar
        val calCancelDate = DateFormatUtil.korCalendar
        calAfterWeek.timeInMillis = effectivePeriodEndTime
        calCancelDate.add(Calendar.WEEK_OF_YEAR, effectivePeriodView)
        calCancelDate.add(
            Calendar.DAY_OF_MONTH,
            -1
        )

        // Both values are moved to 23:59 before comparing, so the result is decided by the day and
        // not by the time of day.
        val afterEndDay = setDayLastTime(calAfterWeek)
        val cancelEndDay = setDayLastTime(calCancelDate)

        return if (afterEndDay < cancelEndDay) {
            afterEndDay
        } else {
            cancelEndDay
        }
    }

    /**
     * Sets the hour and minute on the given calendar itself and leaves seconds and milliseconds as
     * they were. The returned value can therefore fall anywhere within the 23:59 minute.
     */
    fun setDayLastTime(calendar: Calendar): Long {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        return calendar.timeInMillis
    }

}
