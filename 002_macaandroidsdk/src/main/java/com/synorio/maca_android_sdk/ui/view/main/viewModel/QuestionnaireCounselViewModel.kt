/*
 * Drives a pre-counselling questionnaire screen: it loads the user's profile, fetches the latest
 * questionnaire and then its questions, keeps the answers the user picks, submits them, and saves
 * a changed birth year and gender. requestQuestionnaireCounsel starts a chain. Its success
 * callback stores the questionnaire id and requests that questionnaire's question associations,
 * whose own success publishes the question, choice and prior-answer maps and then fires
 * isQuestionnaire. While answering, callers record selections per question id with the set methods
 * and read them back as JSON arrays. They store each finished answer object with
 * setSaveQuestionnaireIdMap before requestRegisterQuestionnaire sends them all, and failures reach
 * the screen through _msg.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.QuestionnaireQuestion
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionAssociation
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionChoice
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.response.UpdateUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireCounselRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Network work goes through the two repositories, and results come back on callback lambdas
 * declared at the bottom of the class, which write the LiveData the screen observes. The
 * view-control repository defaults to the EapViewControlRepository object, so only the
 * questionnaire repository must be supplied.
 */
class QuestionnaireCounselViewModel(
    private val repository: QuestionnaireCounselRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Status, choice-kind and question-type constants for callers; none of the first three groups
     * is read inside this class.
     */
    companion object {
        const val NOT_COMPLETED = "not-completed"
        const val COMPLETED = "completed"

        const val CHOICE = 0
        const val MULTI_CHOICE = 1

        const val QUESTIONNAIRE_TYPE_OPEN = "open"
        const val QUESTIONNAIRE_TYPE_CHOICE = "choice"
        const val QUESTIONNAIRE_TYPE_MULTI_CHOICE = "multi-choice"

        /**
         * Keys of the answer JSON objects. Within this class only ANSWER and
         * QUESTIONNAIRE_QUESTION_ID are read, the latter to decide which saved answers get
         * submitted.
         */
        const val ANSWER = "answers"
        const val ANSWER_TYPE = "answer_type"
        const val CHOICE_IDS = "choice_ids"
        const val TEXT_ANSWER = "text_answer"
        const val CHOICE_ID_TEXT_INPUT_MAPS = "choice_id_text_input_maps"
        const val QUESTIONNAIRE_QUESTION_ID = "questionnaire_question_id"
    }

    /**
     * Exposed as the repository's own StateFlow, so every collector sees that one shared value.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    private val _me = MutableLiveData<Me>()
    private val _birth = MutableLiveData<Int>()
    private val _gender = MutableLiveData<Boolean>()
    private val _status = MutableLiveData<String>()
    private val _questionnaireId = MutableLiveData<String>()
    private val _questionnaireQuestionAssociationList = MutableLiveData<List<QuestionnaireQuestionAssociation>>()
    private val _questionnaireQuestionIdMap = MutableLiveData<Map<String, QuestionnaireQuestion>>()
    private val _userQuestionnaireQuestionTextAnswerMap = MutableLiveData<Map<String, UserQuestionnaireQuestionTextAnswer>>()
    private val _userQuestionnaireQuestionChoiceAssociationsMap = MutableLiveData<Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>>()
    private val _questionnaireQuestionIdQuestionnaireQuestionChoicesMap = MutableLiveData<Map<String, List<QuestionnaireQuestionChoice>>>()
    private val _questionnaireIdUserQuestionnaireAssociationMap = MutableLiveData<Map<String, UserQuestionnaireAssociation>>()
    private val _isQuestionnaire = MutableLiveData<Event<Unit>>()
    private val _isSaveUser = MutableLiveData<Event<Unit>>()

    /**
     * Maps a key chosen by the caller to that question's finished answer object, and putting under
     * an existing key replaces the earlier answer. The map is changed in place and the LiveData
     * value is never reassigned, so later changes are never dispatched to observers; it serves as
     * storage read by getQuestionnaireJson.
     */
    private val _saveQuestionnaireIdMap = MutableLiveData<MutableMap<String, JSONObject>>(hashMapOf())
    private val saveQuestionnaireIdMap: LiveData<MutableMap<String, JSONObject>> get() = _saveQuestionnaireIdMap

    /**
     * Selected choice ids per question id, shared by the single-choice and multi-choice helpers;
     * like the saved-answer map, it is changed in place and never reassigned.
     */
    private val _choiceArrayIdMap = MutableLiveData<MutableMap<String, ArrayList<String>>>(hashMapOf())
    private val choiceArrayIdMap: LiveData<MutableMap<String, ArrayList<String>>> get() = _choiceArrayIdMap

    /**
     * Per question id, one map with the keys "id" and "text" holding the chosen choice id and the
     * typed text.
     */
    private val _textInputArrayIdMap = MutableLiveData<MutableMap<String, HashMap<String, String?>>>(hashMapOf())
    private val textInputArrayIdMap: LiveData<MutableMap<String, HashMap<String, String?>>> get() = _textInputArrayIdMap

    private val _isSaveQuestionnaire = MutableLiveData<Event<Unit>>()

    fun setGender(gender: Boolean?) {
        _gender.value = gender
    }

    fun setBirth(birth: Int?) {
        _birth.value = birth
    }

    fun setStatus(status: String?) {
        _status.value = status
    }

    /**
     * The safe call relies on the initial empty HashMap, since nothing here replaces the map.
     */
    fun setSaveQuestionnaireIdMap(id: String, jsonObject: JSONObject) {
        saveQuestionnaireIdMap.value?.put(id, jsonObject)
    }

    /**
     * Single choice: the question's list is replaced by a one-element list, so picking "c" after
     * ["a"] leaves ["c"]. The old list is cleared first, so anything still holding it also sees it
     * empty.
     */
    fun setChoiceArrayIdMap(id: String, choiceId: String) {
        val choiceIds = arrayListOf(choiceId)

        choiceArrayIdMap.value?.get(id)?.clear()
        choiceArrayIdMap.value?.put(id, choiceIds)
    }
    /**
     * Returns null, not an empty array, when the question has no list or an empty one; otherwise
     * the ids in stored order, for example ["c"].
     */
    fun getChoiceJSONArray(id: String): JSONArray? {
        val choiceIdList = choiceArrayIdMap.value?.get(id)

        if (choiceIdList.isNullOrEmpty()) return null

        val jsonArray = JSONArray()
        for (item: String in choiceIdList) {
            jsonArray.put(item)
        }
        return jsonArray
    }

    /**
     * Keeps one text entry per question: a new call clears and replaces the previous map, and the
     * text may be null.
     */
    fun setTextInputArrayIdMap(id: String, choiceId: String, text: String?) {
        val hashMap = HashMap<String, String?>()
        hashMap["id"] = choiceId
        hashMap["text"] = text

        textInputArrayIdMap.value?.get(id)?.clear()
        textInputArrayIdMap.value?.put(id, hashMap)
    }

    /**
     * Unlike the choice getters, never returns null: no entry gives an empty array, otherwise a
     * one-element array holding an object built from the id/text map.
     */
    fun getTextInputJSONArray(id: String): JSONArray {
        val jsonArray  = JSONArray()
        val textInputMaps = _textInputArrayIdMap.value?.get(id)

        if (textInputMaps.isNullOrEmpty()) return jsonArray

        jsonArray.put(JSONObject(textInputMaps))
        return jsonArray
    }

    /**
     * Multi choice toggles. With no list or an empty one, a new list holding only choiceId is
     * stored; otherwise an id already present is removed and a new one appended. Tracing "a", "b",
     * "a" gives ["a"], ["a","b"], ["b"]; toggling "b" then leaves an empty list, which the next
     * call replaces with a fresh one.
     */
    fun setMultiChoiceArrayIdMap(id: String, choiceId: String) {
        val choiceIds = choiceArrayIdMap.value?.get(id)
        if (!choiceIds.isNullOrEmpty()) {
            if (choiceIds.contains(choiceId)) {
                choiceIds.remove(choiceId)
            } else {
                choiceIds.add(choiceId)
            }
        } else {
            val choiceIdList = arrayListOf(choiceId)
            choiceArrayIdMap.value?.put(id, choiceIdList)
            return
        }
        // Re-stores the same list instance that was just changed in place.
        choiceArrayIdMap.value?.put(id, choiceIds)
    }
    /**
     * Same conversion as getChoiceJSONArray, so a list emptied by toggling yields null.
     */
    fun getMultiChoiceJSONArray(id: String): JSONArray? {
        val choiceIdList = choiceArrayIdMap.value?.get(id)

        if (choiceIdList.isNullOrEmpty()) return null

        val jsonArray = JSONArray()
        for (item: String in choiceIdList) {
            jsonArray.put(item)
        }
        return jsonArray
    }

    /**
     * Read-only views of the backing fields; the three event properties are emitted from the
     * success callbacks of the association load, the user update and the answer submit.
     */
    val me: LiveData<Me> get() = _me
    val birth: LiveData<Int> get() = _birth
    val gender: LiveData<Boolean> get() = _gender
    val status: LiveData<String> get() = _status
    val questionnaireId: LiveData<String> get() = _questionnaireId
    val questionnaireQuestionAssociationList: LiveData<List<QuestionnaireQuestionAssociation>> get() = _questionnaireQuestionAssociationList
    val questionnaireQuestionIdMap: LiveData<Map<String, QuestionnaireQuestion>> get() = _questionnaireQuestionIdMap
    val userQuestionnaireQuestionTextAnswerMap: LiveData<Map<String, UserQuestionnaireQuestionTextAnswer>> get() = _userQuestionnaireQuestionTextAnswerMap
    val userQuestionnaireQuestionChoiceAssociationsMap: LiveData<Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>> get() = _userQuestionnaireQuestionChoiceAssociationsMap
    val questionnaireQuestionIdQuestionnaireQuestionChoicesMap: LiveData<Map<String, List<QuestionnaireQuestionChoice>>> get() = _questionnaireQuestionIdQuestionnaireQuestionChoicesMap
    val questionnaireIdUserQuestionnaireAssociationMap: LiveData<Map<String, UserQuestionnaireAssociation>> get() = _questionnaireIdUserQuestionnaireAssociationMap
    val isQuestionnaire: LiveData<Event<Unit>> get() = _isQuestionnaire
    val isSaveUser: LiveData<Event<Unit>> get() = _isSaveUser
    val isSaveQuestionnaire: LiveData<Event<Unit>> get() = _isSaveQuestionnaire

    // Collects the saved answers that carry a question id.
    private fun getQuestionnaireJson(): JSONArray {
        val jsonObject = JSONObject()
        val questionAnswerArray = JSONArray()

        if (!saveQuestionnaireIdMap.value.isNullOrEmpty()) {
            // Iteration follows HashMap order, so submitted answers need not be in the order they
            // were saved. An answer whose question id is absent or JSON null is left out.
            saveQuestionnaireIdMap.value?.forEach {
                it.value.let { answer ->
                    if (!answer.isNull(QUESTIONNAIRE_QUESTION_ID)) {
                        questionAnswerArray.put(answer)
                    }
                }
            }
            jsonObject.put(ANSWER, questionAnswerArray)
        }
        // Returns the bare array, which is empty when nothing was saved.
        return questionAnswerArray
    }

    /**
     * Both request fields are null. Success stores the profile in _me, which updateGenderBirth and
     * sdkUpdateGenderBirth compare against.
     */
    fun requestMe() {
        _isLoading.value = true
        repository.requestMe(
            MeRequest(
                null,
                null),
            requestMeSuc,
            requestMeError,
            requestMeThird
        )
    }

    /**
     * First step of the load chain; the success callback starts the question request only when the
     * response holds a questionnaire id.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire(
            requestQuestionnaireCounselSuc,
            requestQuestionnaireCounselError,
            requestQuestionnaireCounselThird
        )
    }

    /**
     * Sends the questionnaire id, a true flag and the user id read from UserProperties with the
     * activity's static context; every other request field is null.
     */
    fun requestQuestionnaireQuestionAssociations(id: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null,
                id,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)),
            requestQuestionnaireQuestionAssociationsSuc,
            requestQuestionnaireQuestionAssociationsError,
            requestQuestionnaireQuestionAssociationsThird
        )
    }

    // Sends only the fields that differ from the loaded profile.
    fun updateGenderBirth() {
        _isLoading.value = true
        // True means the chosen year differs from the loaded one, including when either one is
        // null.
        val userBirth: Boolean? = (me.value?.birthYear != birth.value)
        // Unlike userBirth, this is true or null, never false, because takeIf drops a false
        // result. Both are only compared with == true below, so the difference does not change the
        // outcome.
        val userGender: Boolean? = (me.value?.gender != gender.value).takeIf { it }
        // When neither field changed, no request is sent and _isLoading is cleared here instead of
        // by the update callbacks.
        if (userBirth == true || userGender == true) {
            // With a loaded birth year of 1990, a chosen 1992 and unchanged gender, the map holds
            // only birth_year_modified="true" and birth_year="1992". A null chosen year is sent as
            // the string "null".
            val hashMap = hashMapOf<String, String>()
            if (userBirth == true) {
                hashMap["birth_year_modified"] = userBirth.toString()
                hashMap["birth_year"] = birth.value.toString()
            }
            if (userGender == true) {
                hashMap["gender_modified"] = userGender.toString()
                hashMap["gender"] = gender.value.toString()
            }

            repository.requestUpdateUser(
                hashMap,
                requestUpdateUser,
                requestUpdateUserError,
                requestUpdateUserThird
            )
        } else {
            _isLoading.value = false
        }
    }

    fun sdkUpdateGenderBirth() {
        // A missing client user id becomes "", which takes the else branch: only a message is
        // shown, _isLoading is untouched and no request is made.
        val clientUserId = UserProperties.getClientUserId(AbstractAppCompatActivity.context) ?: ""
        if (clientUserId.isNotEmpty()) {
            _isLoading.value = true

            // This is the same change detection as updateGenderBirth.
            val userBirth: Boolean? = (me.value?.birthYear != birth.value)
            val userGender: Boolean? = (me.value?.gender != gender.value).takeIf { it }
            // When nothing differs, no request is sent and _isLoading is cleared.
            if (userBirth == true || userGender == true) {
                // All values are strings here as well; the only difference from
                // updateGenderBirth's map is the extra client_user_id entry.
                val hashMap = hashMapOf<String, Any>()
                hashMap["client_user_id"] = clientUserId
                if (userBirth == true) {
                    hashMap["birth_year_modified"] = userBirth.toString()
                    hashMap["birth_year"] = birth.value.toString()
                }
                if (userGender == true) {
                    hashMap["gender_modified"] = userGender.toString()
                    hashMap["gender"] = gender.value.toString()
                }

                repository.requestSdkUpdateUser(
                    hashMap,
                    sdkRequestUpdateUser,
                    sdkRequestUpdateUserError,
                    sdkRequestUpdateUserThird
                )
            } else {
                _isLoading.value = false
            }
        } else {
            _msg.value = "기존 닉네임을 확인할 수 없습니다. 로그인이 되어있는지 확인해주세요."
        }
    }

    /**
     * Submits whatever getQuestionnaireJson collects, even an empty array, as one JSON string.
     */
    fun requestRegisterQuestionnaire() {
        _isLoading.value = true
        val jsonArray = getQuestionnaireJson()

        repository.requestSubmitQuestionnaireQuestionAnswers(
            SubmitQuestionnaireQuestionAnswersRequest(
                jsonArray.toString()
            ),
            requestRegisterQuestionnaireSuc,
            requestRegisterQuestionnaireError,
            requestRegisterQuestionnaireThird
        )
    }

    /**
     * These callbacks are property initializers that run when the instance is built, so they exist
     * before any request method passes them on.
     */
    private val requestMeSuc = { parsingData: MeResponse ->
        _me.value = parsingData.me
        _isLoading.value = false
    }

    private val requestMeError = { parsingData: ErrorResponse ->
        _isLoading.value = false
        _msg.value = parsingData.message
    }

    /**
     * The third callback takes a string and does nothing, so _isLoading keeps its value on that
     * path.
     */
    private val requestMeThird = { _: String ->
    }

    private val requestQuestionnaireCounselSuc = { parsingData: LatestPreCounsellingQuestionnaireResponse ->
        if (parsingData.questionnaire?.id != null) {
            // The id is published before the follow-up request. That request raises _isLoading
            // again, and the assignment after this block then sets it to false.
            _questionnaireId.value = parsingData.questionnaire?.id
            requestQuestionnaireQuestionAssociations(parsingData.questionnaire?.id)
        }
        _isLoading.value = false
    }

    private val requestQuestionnaireCounselError = { parsingData: ErrorResponse ->
        _isLoading.value = false
        _msg.value = parsingData.message
    }

    private val requestQuestionnaireCounselThird = { _: String ->
    }

    /**
     * All six maps are set before _isQuestionnaire fires, so an observer reacting to that event
     * can already read every map.
     */
    private val requestQuestionnaireQuestionAssociationsSuc = { parsingData: QuestionnaireQuestionAssociationsResponse ->
        _questionnaireQuestionAssociationList.value = parsingData.questionnaireQuestionAssociationList
        _questionnaireQuestionIdMap.value = parsingData.questionnaireQuestionIdMap
        _userQuestionnaireQuestionTextAnswerMap.value = parsingData.userQuestionnaireQuestionTextAnswerMap
        _userQuestionnaireQuestionChoiceAssociationsMap.value = parsingData.userQuestionnaireQuestionChoiceAssociationsMap
        _questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value = parsingData.questionnaireQuestionIdQuestionnaireQuestionChoicesMap
        _questionnaireIdUserQuestionnaireAssociationMap.value = parsingData.questionnaireIdUserQuestionnaireAssociationMap

        _isQuestionnaire.emit()
        _isLoading.value = false
    }

    private val requestQuestionnaireQuestionAssociationsError = { parsingData: ErrorResponse ->
        _isLoading.value = false
        _msg.value = parsingData.message
    }

    private val requestQuestionnaireQuestionAssociationsThird = { _: String ->
    }

    /**
     * A successful response can still carry errors. Only the first error's message is shown,
     * _isSaveUser fires only when the list is null or empty, and loading is cleared in every case.
     */
    private val requestUpdateUser = { parsingData: UpdateUserResponse ->
        if (parsingData.errors?.isNotEmpty() == true) {
            _msg.value = parsingData.errors?.get(0)?.message
        } else {
            _isSaveUser.emit()
        }
        _isLoading.value = false
    }

    private val requestUpdateUserError = { parsingData: ErrorResponse ->
        _msg.value = parsingData.message
        _isLoading.value = false
    }

    /**
     * Unlike the load callbacks, the third path here also clears _isLoading.
     */
    private val requestUpdateUserThird = { _: String ->
        _isLoading.value = false
    }

    /**
     * Same handling as requestUpdateUser, for the update keyed by client user id.
     */
    private val sdkRequestUpdateUser = { parsingData: SdkUpdateUserResponse ->
        if (parsingData.errors?.isNotEmpty() == true) {
            _msg.value = parsingData.errors?.get(0)?.message
        } else {
            _isSaveUser.emit()
        }
        _isLoading.value = false
    }

    private val sdkRequestUpdateUserError = { parsingData: ErrorResponse ->
        _msg.value = parsingData.message
        _isLoading.value = false
    }

    private val sdkRequestUpdateUserThird = { _: String ->
        _isLoading.value = false
    }

    /**
     * The response body is ignored and only the event and the loading flag change; the saved
     * answers stay in their map after submitting.
     */
    private val requestRegisterQuestionnaireSuc = { _: SubmitQuestionnaireQuestionAnswersResponse ->
        _isSaveQuestionnaire.emit()
        _isLoading.value = false
    }

    private val requestRegisterQuestionnaireError = { parsingData: ErrorResponse ->
        _isLoading.value = false
        _msg.value = parsingData.message
    }

    private val requestRegisterQuestionnaireThird = { _: String ->
    }
}
