/*
 * Shows the questionnaire selection screen and keeps its counseling and coaching statuses up to
 * date. The view model is built from a new repository and EapViewControlRepository. The Compose
 * content reads three of the view model's streams as State objects and passes them, with the
 * activity itself, to InitUiContent. Both status requests run on every resume and again when a
 * launched activity returns result code 3, so the screen reloads whenever the user comes back to
 * it.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireSelectBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireSelectRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireSelectViewModel

/**
 * 설문 선택 액티비티.
 * - 화면 재개시 설문 상담/코칭 상태를 서버에 요청함.
 */
class QuestionnaireSelectActivity :
    BaseActivity<ActivityQuestionnaireSelectBinding>(R.layout.activity_questionnaire_select) {

    /**
     * The factory ignores modelClass and always returns a QuestionnaireSelectViewModel, so this
     * delegate works only for that type; each creation gets its own
     * QuestionnaireSelectRepositoryImpl.
     */
    private val viewModel: QuestionnaireSelectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val questionnaireSelectRepositoryImpl = QuestionnaireSelectRepositoryImpl()
                return QuestionnaireSelectViewModel(questionnaireSelectRepositoryImpl,EapViewControlRepository) as T
            }
        }
    }

    /**
     * 결과 코드가 3이면 설문 상담/코칭 상태를 다시 요청함.
     */
    val requestActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 3) {
            // Both requests are sent together so counseling and coaching stay in step; any result
            // code other than 3 leaves the shown statuses as they are.
            viewModel.requestQuestionnaireCounsel()
            viewModel.requestQuestionnaireCoach()
        }
    }

    private fun initUi() {
        binding.questionnaireCv.setContent {
            // observeAsState starts from the LiveData's current value, which is null until the
            // first value is set, so both statuses may be null on first composition.
            val counselingStatus = viewModel.counselingStatus.observeAsState()
            val coachStatus = viewModel.coachStatus.observeAsState()

            // collectAsState with no initial value starts from the flow's current value rather
            // than an empty placeholder.
            val viewControl =  viewModel.viewControl.collectAsState()


            Scaffold(topBar = {
                SystemTopNav(
                    centerText = stringResource(id = R.string.maca_questionnaire),
                    useBackButton = true,
                    onBackOrCloseClick = { finish() }
                )
            },
                containerColor = systemColor.sysBgAlt)
            { innerPadding ->
                Box(Modifier.padding(innerPadding)) {
                    // The State holders, not their values, are passed down, so InitUiContent
                    // recomposes when they change; the activity reference gives it access to this
                    // screen.
                    InitUiContent(
                        activity = this@QuestionnaireSelectActivity,
                        viewControl = viewControl,
                        counselingStatus = counselingStatus,
                        coachStatus = coachStatus
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding vm lets the layout's data binding use the same view model instance as the
        // Compose content.
        binding.vm = viewModel

        // An empty stored user id makes the activity call finish().
        if (UserProperties.getUserId(this).isEmpty()) {
            finish()
        }

        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first display and on every later return to the foreground, so
        // both statuses are requested again each time.
        viewModel.requestQuestionnaireCounsel()
        viewModel.requestQuestionnaireCoach()
    }

    companion object {
        const val NOT_COMPLETED = "not-completed"
        const val COMPLETED = "completed"
    }
}
