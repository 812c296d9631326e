/*
 * Exercises screens of the SDK against the test server. Before each test a new user is registered
 * and logged in, and its server record is read back through user. Screens are built with
 * Robolectric, and most checks read the screen's view model. The view model is reached either
 * through the data binding's vm or by reflection on the private viewModel delegate. Its state is
 * then polled with await while the looper and Compose frames run. Effects on the server are
 * checked in ReviewStore and StandInStore, and SDK callbacks in the RecordingListener's events.
 */
package com.synorio.maca_android_sdk.reviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.records.composeClick
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.RecordingListener
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.counseling.view.BasicInfoInputActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounsellingReportActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MeditationActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.PsyCheckActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCoachingApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCounselApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEditProfileActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewDetailActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaSelectApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaTermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.main.view.ReviewActivity
import com.synorio.maca_android_sdk.ui.view.main.view.TermsAndPolicyFragment
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ProfileViewModel
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewContract
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewDetailViewModel
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewViewModel
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.webview.ReportWebViewBridge
import com.synorio.maca_android_sdk.web.WebTestSupport.action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.server.ReviewStore
import standin.server.StandInStore
import java.time.Duration
import java.util.Calendar

/** Reviews, questionnaires, psych screens, meditation, profile and terms, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest {
    /**
     * Records the SDK's callbacks to the host; tests wait on entries such as
     * onServerErrorReceived.
     */
    private lateinit var listener: RecordingListener
    private lateinit var clientUserId: String
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up again on each access, so assertions see the server's current record; the !! fails
     * if the user made in setUp is missing.
     */
    private val user get() = StandInStore.user(clientUserId)!!

    @Before
    fun setUp() {
        listener = SdkTestSupport.initialize()
        clientUserId = SdkTestSupport.newUserId()
        // takeLast(12) ties the nickname to this test's id while keeping it to a fixed tail.
        MindCafe.registerUser(clientUserId, "닉${clientUserId.takeLast(12)}")
        // Login is sent only after registration has been answered.
        listener.await("onRegisterUserReceived")
        MindCafe.login(clientUserId, "token-$clientUserId")
        listener.await("onLoginReceived")
    }

    /** Waits, letting the main looper and Compose's frames run. */
    private fun await(what: String, condition: () -> Boolean) = SdkTestSupport.await(what, 16, condition)

    /** The screen's own view model (the private `by viewModels` property). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Activity.viewModel(): T {
        // A Kotlin by-delegate is stored in a field named after the property followed by
        // $delegate; getDeclaredField throws NoSuchFieldException if the activity has no such
        // field.
        val field = javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        // Reading value goes through the activity's own Lazy, so the test and the screen share one
        // view model instance.
        return (field.get(this) as Lazy<T>).value
    }

    /**
     * setup() takes the activity through create, start, resume and visible; callers either take
     * get() or keep the controller.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(context, cls)) =
        Robolectric.buildActivity(cls, intent).setup()

    /**
     * Pre-order list of the view and all its descendants, used to find radio buttons and answer
     * fields inside the questionnaire layouts.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun expertReviewsSortedThenOneReviewThenMyReviews() {
        val reviews = start(ReviewActivity::class.java).get().viewModel<ReviewViewModel>()
        await("reviews") { reviews.reviewUiState.value.reviewList.isNotEmpty() }
        // mapNotNull drops entries that have no review info.
        val ids = reviews.reviewUiState.value.reviewList.mapNotNull { it.review.reviewInfoData?.id }
        // The best review first, then the newest.
        val seeded = listOf("review-3", "review-1", "review-4", "review-2")
        // Filtering keeps the list's own order but ignores any other reviews the server holds, so
        // only the order of the four seeded reviews is checked.
        assertEquals(seeded, ids.filter { it in seeded })
        // The first load already holds the last page.
        assertFalse(reviews.hasNextPage())
        // Pull-to-refresh starts the list again rather than adding the first page to it.
        reviews.reviewRefresh()
        await("refreshed") { !reviews.reviewUiState.value.isRefreshing }
        // Refresh gives the same ids in the same order, so no entry was doubled.
        assertEquals(ids, reviews.reviewUiState.value.reviewList.mapNotNull { it.review.reviewInfoData?.id })

        val detail = start(MacaReviewDetailActivity::class.java, MacaReviewDetailActivity.launchIntent(context, "review-3"))
            .get().viewModel<ReviewDetailViewModel>()
        await("detail") { detail.uiState.value !is ReviewContract.ReviewDetailUiState.Loading }
        val item = (detail.uiState.value as ReviewContract.ReviewDetailUiState.Success).item
        assertEquals("review-3", item.review.reviewInfoData?.id)
        assertEquals("expert-2", item.expert?.id)

        // Each order is paid at once, so both count as bought; only the second one gets a review.
        val bought = StandInStore.addOrder(user, StandInStore.saleTemplates["st-1"]!!, null).also { StandInStore.pay(it.paymentId) }
        val reviewed = StandInStore.addOrder(user, StandInStore.saleTemplates["st-3"]!!, null).also { StandInStore.pay(it.paymentId) }
        ReviewStore.writeReview(user, reviewed.paymentId, 4f, "좋았어요")
        val mineScreen = start(MacaReviewActivity::class.java).get()
        val mine = mineScreen.binding.vm!!
        fun items() = (mine.uiState.value as? MyReviewContract.MyReviewUiState.Success)?.reviewItems.orEmpty().map { it.psaReview }
        await("my reviews") { items().isNotEmpty() }
        val items = items()
        // Both sides are sorted, so only the set of ids is compared, not their order.
        assertEquals(listOf("psa-${reviewed.paymentId}", "psa-${bought.paymentId}").sorted(), items.mapNotNull { it.id }.sorted())
        assertEquals(true, items.single { it.id == "psa-${reviewed.paymentId}" }.isReviewed)
        assertEquals(false, items.single { it.id == "psa-${bought.paymentId}" }.isReviewed)

        // The review page the product's button opens ends the review; my reviews asks again.
        composeClick(mineScreen.window.decorView, "후기 쓰기")
        // The button starts the page for a result; the wait ends once Robolectric has recorded
        // that start.
        await("review page") { shadowOf(mineScreen).peekNextStartedActivityForResult() != null }
        val page = shadowOf(mineScreen).nextStartedActivityForResult
        val web = start(MacaWebActivity::class.java, page.intent).get()
        // The review is written on the server before the page reports completion, so the reloaded
        // list sees both purchases as reviewed.
        ReviewStore.writeReview(user, bought.paymentId, 5f, "고마웠어요")
        web.findViewById<WebView>(R.id.web_view).action("""{"action":"reviewCompleted"}""")
        assertTrue(web.isFinishing)
        // Hands the web screen's result code and intent back to the list screen, as the system
        // would when the page closes.
        shadowOf(mineScreen).receiveResult(page.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        await("my reviews again") { items().size == 2 && items().all { it.isReviewed == true } }

        // A counselling room's my reviews are those of the room's expert only.
        val link = StandInStore.addCounsellingLink(clientUserId, "expert-2")
        val room = start(MacaReviewActivity::class.java, Intent(context, MacaReviewActivity::class.java)
            .putExtra(MacaReviewActivity.EXTRA_COUNSELLING_LINK_ID, link.id)).get().binding.vm!!
        await("room's reviews") { room.uiState.value is MyReviewContract.MyReviewUiState.Success }
        assertEquals(listOf("psa-${reviewed.paymentId}"),
            (room.uiState.value as MyReviewContract.MyReviewUiState.Success).reviewItems.mapNotNull { it.psaReview.id })
    }

    @Test
    fun aReviewDetailRestoredAfterTheProcessDiedLoadsItsReview() {
        // create(Bundle()) passes a saved state, as after process death, and stops at onCreate, so
        // loading depends on the review id in the intent alone.
        val restored = Robolectric.buildActivity(MacaReviewDetailActivity::class.java, MacaReviewDetailActivity.launchIntent(context, "review-3"))
            .create(Bundle()).get().viewModel<ReviewDetailViewModel>()
        await("detail") { restored.uiState.value is ReviewContract.ReviewDetailUiState.Success }
    }

    @Test
    fun counselQuestionnaireRefusesAnEmptyRequiredAnswerThenTheAnswersReachTheServerThenTheCoachingFormSaves() {
        val chooser = start(MacaSelectApplicationFormActivity::class.java).get().binding.vm!!
        // Both statuses stay null until loaded, so the wait needs both of them set.
        await("statuses") { chooser.counselingStatus.value != null && chooser.coachStatus.value != null }
        assertEquals("not-completed", chooser.counselingStatus.value)

        val form = start(MacaCounselApplicationFormActivity::class.java).get()
        val layout = form.binding.questionnaireLayout
        // The questions come from the server and are built into views, so the wait looks for a
        // choice's text.
        await("questions") { layout.all().any { it is RadioButton && it.text.toString() == "있어요" } }

        // Saved with nothing answered, so the required-answer refusal is triggered.
        form.save()
        await("refusal") { listener.events.contains("onServerErrorReceived(null, SdkNeedsRequiredDataException)") }
        // When the save is refused, no answers reach the server.
        assertNull(ReviewStore.answers[user.id])

        SdkTestSupport.tap(layout.all().first { it is RadioButton && it.text.toString() == "있어요" })
        (layout.all().first { it.id == R.id.answer_text_view } as EditText).setText("마음이 편해지고 싶어요")
        form.save()
        await("answers") { ReviewStore.answers[user.id] != null }
        val answers = ReviewStore.answers[user.id]!!
        // The stored answers keep the chosen choice ids for each question id.
        assertEquals(listOf("qq-c1-1"), answers["qq-c1"]!!.choiceIds)
        assertEquals("마음이 편해지고 싶어요", answers["qq-c3"]!!.text)

        // Reloads the statuses; counselling turns completed, while coaching stays not-completed
        // because only the counsel form was saved.
        chooser.refreshQuestionnaireQuestions()
        await("completed") { chooser.counselingStatus.value == "completed" }
        assertEquals("not-completed", chooser.coachStatus.value)

        // The coaching form's "완료", for a user with no birth year yet: the year and gender chosen are kept.
        assertNull(user.birthYear)
        val coach = start(MacaCoachingApplicationFormActivity::class.java).get()
        await("coaching questions") { coach.binding.questionnaireLayout.all().any { it is RadioButton && it.text.toString() == "아직 없어요" } }
        // The test expects position 30 to be the year thirty years back, and the wait on the year
        // text checks this.
        val year = Calendar.getInstance()[Calendar.YEAR] - 30
        coach.binding.yearSpinner.setSelection(30, false)
        // Each gender button shows its word.
        assertEquals(listOf("남성", "여성", "기타"), listOf(coach.binding.maleRadioButton, coach.binding.femaleRadioButton, coach.binding.othersRadioButton).map { it.text.toString() })
        SdkTestSupport.tap(coach.binding.femaleRadioButton)
        // Only the start of the year text is checked.
        await("year chosen") { coach.binding.selectYearTextView.text.startsWith("$year") }
        composeClick(coach.binding.completeLayout, "완료")
        // For a user who chose the female button, the server record holds gender false.
        await("coaching saved") { coach.isFinishing && user.birthYear == year && user.gender == false }
        val again = start(MacaCoachingApplicationFormActivity::class.java).get()
        // A new screen reads the saved year and gender back from the server.
        await("read back") { again.binding.vm!!.me.value?.birthYear == year && again.binding.femaleRadioButton.isChecked }
    }

    @Test
    fun counselFormStaysOpenWhenItsAnswersAreRefusedThoughTheProfileIsSaved() {
        val form = start(MacaCounselApplicationFormActivity::class.java).get()
        await("questions") { form.binding.questionnaireLayout.all().any { it is RadioButton && it.text.toString() == "있어요" } }
        SdkTestSupport.tap(form.binding.femaleRadioButton)
        // No question is answered, so the answers are refused while the profile part, with its
        // chosen gender, is still sent.
        form.save()
        await("refusal") { listener.events.contains("onServerErrorReceived(null, SdkNeedsRequiredDataException)") }
        // isSaveUser becoming non-null shows that the profile save was answered.
        await("profile saved") { form.binding.vm!!.isSaveUser.value != null }
        assertFalse(form.isFinishing)
    }

    @Test
    fun psychCheckAndCounsellingReportOpenWithTheServersSession() {
        // The session value is cut out of the stored cookie: session=abc; Path=/ gives abc.
        val session = UserProperties.getCookie(context).substringAfter("session=").substringBefore(";")
        assertTrue(session.isNotEmpty())

        val check = start(PsyCheckActivity::class.java, Intent(context, PsyCheckActivity::class.java).putExtra("paymentSaleAssociationId", "psa-1")).get()
        val checkView = check.binding.webView
        assertTrue(checkView.settings.javaScriptEnabled)
        assertFalse(check.isFinishing)
        // The survey's last page closes the screen.
        shadowOf(checkView).webViewClient.shouldOverrideUrlLoading(checkView, "${AppConfig.webHost}/pc/survey/end")
        assertTrue(check.isFinishing)

        val report = start(CounsellingReportActivity::class.java,
            Intent(context, CounsellingReportActivity::class.java).putExtra("linkId", "link-1").putExtra("counselorId", "expert-1").putExtra("chatType", 2)).get()
        // chatType 2 gives the coaching report title.
        assertEquals(context.getString(R.string.maca_coaching_report_result), report.binding.toolbarTitleTextView.text.toString())
        val reportView: WebView = report.binding.webView
        (shadowOf(reportView).getJavascriptInterface("HybridApp") as ReportWebViewBridge).getSession("{\"counselling_link_id\":\"link-1\"}")
        // The answer to getSession reaches the page as evaluated JavaScript; the test waits until
        // some has run.
        await("session to the page") { shadowOf(reportView).lastEvaluatedJavascript != null }
        // The page is handed the bare session value under app_cookie.
        assertTrue(shadowOf(reportView).lastEvaluatedJavascript.contains("\"app_cookie\":\"$session\""))
    }

    @Test
    fun theSurveyAndTheBasicInfoFormTakeACookieOfTheSessionAlone() {
        // A cookie that holds the session and nothing else.
        UserProperties.setCookie(context, "session=abc")
        val check = start(PsyCheckActivity::class.java).get()
        // The stored cookie must appear in CookieManager for the survey's URL.
        assertTrue(CookieManager.getInstance().getCookie(check.url).orEmpty().contains("session=abc"))
        val form = start(BasicInfoInputActivity::class.java, Intent(context, BasicInfoInputActivity::class.java).putExtra("form_id", "f-1")).get()
        // The basic info form opens with only the session cookie and a form id, and it does not
        // finish.
        assertFalse(form.isFinishing)
    }

    @Test
    fun meditationPlaysItsStepsAndEnds() {
        val track = "https://media.example/meditation/before_counselling.mp3"
        // Registers the track with Robolectric's media player as 120,000 ms long, which shows as
        // 02:00, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), ShadowMediaPlayer.MediaInfo(120_000, 0))
        // With preCounseling set to Y, the screen shows the precounseling images checked below.
        val activity = start(MeditationActivity::class.java, Intent(context, MeditationActivity::class.java).putExtra("preCounseling", "Y")).get()
        // Runs the pending looper work so the player prepares and the total time is shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("02:00", activity.binding.totalMeditationTimeTextView.text.toString())
        val background = activity.binding.meditationBackgroundLayout
        assertEquals(R.drawable.precounseling_img1, shadowOf(background.background).createdFromResId)

        // Time advances only on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        assertEquals(R.drawable.precounseling_img2, shadowOf(background.background).createdFromResId)
        // Either second is accepted, since the play-time ticks may fall on either side of the 41 s
        // mark.
        assertTrue(activity.binding.currentMeditationPlayTimeTextView.text.toString() in setOf("00:40", "00:41"))

        // 41 s + 80 s = 121 s, which passes the end of the 120 s track, so the screen has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun profileRefusesATakenNicknameThenSavesTheNicknamePhoneAndConsent() {
        val other = SdkTestSupport.newUserId()
        // The other user's nickname ends in six digits of nanoTime, so reruns do not collide.
        StandInStore.addUser(other, "쓰는닉${System.nanoTime().toString().takeLast(6)}")
        val vm = start(MacaEditProfileActivity::class.java).get().viewModel<ProfileViewModel>()
        await("me") { vm.uiState.value.nickname == user.nickname }
        assertFalse(vm.uiState.value.isCheckedPrivacy)

        // Checking a nickname that another user holds sets the error flag and the message.
        vm.checkDuplicatedNickname(StandInStore.user(other)!!.nickname)
        await("refusal") { vm.uiState.value.isNicknameError }
        assertEquals("이미 사용 중인 닉네임입니다.", vm.uiState.value.nicknameMessage)

        val nickname = "새닉${System.nanoTime().toString().takeLast(6)}"
        vm.onNicknameChanged()
        vm.checkDuplicatedNickname(nickname)
        await("available") { vm.uiState.value.isNicknameAvailable }
        vm.setCheckedPrivacy(true)
        // Consent is sent apart from the profile update below, and the wait checks both.
        vm.updateConsentInfo()
        vm.updateUserProfile(context, nickname, "010-1234-5678")
        // Consents are stored per user id and keyed by the privacy consent constant.
        await("saved") { user.nickname == nickname && ReviewStore.consents[user.id]?.get(ReviewStore.PRIVACY_CONSENT) == true }

        val again = start(MacaEditProfileActivity::class.java).get().viewModel<ProfileViewModel>()
        // A new screen's state shows all three saved values read back.
        await("read back") { again.uiState.value.isCheckedPrivacy && again.uiState.value.nickname == nickname && again.uiState.value.phoneNumber == "010-1234-5678" }
    }

    @Test
    fun termsAndPolicyOpensTheAskedDocument() {
        val activity = start(MacaTermsAndPolicyActivity::class.java,
            Intent(context, MacaTermsAndPolicyActivity::class.java).putExtra("type", MacaTermsAndPolicyActivity.PRIVACY_POLICY)).get()
        await("privacy page") {
            // The pager creates its fragments as pages load, so the wait looks for the privacy
            // page once its view exists.
            activity.supportFragmentManager.fragments.filterIsInstance<TermsAndPolicyFragment>()
                .any { it.arguments?.getInt("type") == MacaTermsAndPolicyActivity.PRIVACY_POLICY && it.view != null }
        }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TermsAndPolicyFragment>()
            .first { it.arguments?.getInt("type") == MacaTermsAndPolicyActivity.PRIVACY_POLICY }
        // The type constant also serves as the pager's page index.
        assertEquals(MacaTermsAndPolicyActivity.PRIVACY_POLICY, activity.binding.termsAndPolicyViewPager.currentItem)
        // The pager takes the room below the tabs, so the page shows.
        assertTrue(page.requireView().isShown && page.requireView().height > 0)
        // lastLoadedUrl is the last URL the web view loaded, as Robolectric records it.
        assertEquals("${AppConfig.webHost}/legal/privacy-sdk", shadowOf(page.binding.termsAndPolicyWebView).lastLoadedUrl)
    }
}
