/*
 * Loads the current user and the latest pre-counselling and pre-coaching questionnaire statuses
 * through the repository and exposes them as LiveData for the UI. Each request sets the loading
 * flag inherited from the base class. The repository's success callback stores the result, while
 * its failure callback copies the error message into the inherited message field, and both clear
 * the flag. On creation it also starts a background request for partner view-control settings,
 * whose result is read from the repository's StateFlow.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireSelectRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QuestionnaireSelectViewModel(
    private val repository: QuestionnaireSelectRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    companion object {
        const val NOT_COMPLETED = "not-completed"
        const val COMPLETED = "completed"

        const val CHOICE = 0
        const val MULTI_CHOICE = 1

        const val QUESTIONNAIRE_TYPE_OPEN = "open"
        const val QUESTIONNAIRE_TYPE_CHOICE = "choice"
        const val QUESTIONNAIRE_TYPE_MULTI_CHOICE = "multi-choice"

        const val ANSWER = "answers"
        const val ANSWER_TYPE = "answer_type"
        const val CHOICE_IDS = "choice_ids"
        const val TEXT_ANSWER = "text_answer"
        const val CHOICE_ID_TEXT_INPUT_MAPS = "choice_id_text_input_maps"
        const val QUESTIONNAIRE_QUESTION_ID = "questionnaire_question_id"
    }

    /**
     * This is the repository's own flow object, so values stored by the fetch started in init
     * reach collectors directly.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl
    private val _me = MutableLiveData<Me>()
    val me: LiveData<Me>
        get() = _me

    private val _counselingStatus = MutableLiveData<String>()
    val counselingStatus: LiveData<String>
        get() = _counselingStatus

    private val _coachStatus = MutableLiveData<String>()
    val coachStatus: LiveData<String> = _coachStatus

    init {
        // Runs on the IO dispatcher so the view-control request stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            eapViewControlRepository.requestEapAffiliationViewControl()
        }
    }

    fun requestMe() {
        _isLoading.value = true
        // Sends a request with both fields null and leaves the third callback empty.
        repository.requestMe(
            MeRequest(null, null),
            {
                _me.value = it.me
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {

            }
        )
    }

    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire(
            {
                // The status changes only when the response carries a questionnaire id, otherwise
                // the previous value stays. If the association is missing, the status is set to
                // null.
                if (it.questionnaire?.id != null) {
                    _counselingStatus.value = it.userQuestionnaireAssociation?.statusString
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {}
        )

    }

    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire(
            {
                if (it.questionnaire?.id != null) {
                    _coachStatus.value = it.userQuestionnaireAssociation?.statusString
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {}
        )
    }

    /**
     * Starts both status requests one after the other, and each sets and clears the loading flag
     * on its own.
     */
    fun refreshQuestionnaireQuestions() {
        requestQuestionnaireCounsel()
        requestQuestionnaireCoach()
    }
}
