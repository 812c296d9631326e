/*
 * Holds the state of a pre-coaching questionnaire screen. It loads the user profile, then the
 * latest questionnaire with its questions, choices and earlier answers, and publishes each result
 * as LiveData. It collects the user's answers per question id in mutable maps and serialises them
 * into a JSON array for submission. It also sends birth year and gender to the server only when
 * they differ from the loaded profile. The questionnaire id is only known after
 * requestQuestionnaireCoach succeeds, which then chains into
 * requestQuestionnaireQuestionAssociations, and answer objects must be stored through
 * setSaveQuestionnaireIdMap before requestRegisterQuestionnaire builds the payload.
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
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireCoachRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes the repository for all network calls; the view-control repository defaults to the shared
 * EapViewControlRepository instance, so only tests or special callers need to pass one.
 */
class QuestionnaireCoachViewModel(
    private val repository: QuestionnaireCoachRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Exposes the repository's StateFlow directly, so every view model using the same repository
     * instance sees the same partner view-control preferences.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    private val _me: MutableLiveData<Me> = MutableLiveData()
    private val _birth: MutableLiveData<Int?> = MutableLiveData()
    private val _gender: MutableLiveData<Boolean?> = MutableLiveData()
    private val _status: MutableLiveData<String?> = MutableLiveData()
    private val _questionnaireId: MutableLiveData<String?> = MutableLiveData()
    private val _questionnaireQuestionAssociationList: MutableLiveData<List<QuestionnaireQuestionAssociation>> =
        MutableLiveData()
    private val _questionnaireQuestionIdMap: MutableLiveData<Map<String?, QuestionnaireQuestion>> =
        MutableLiveData()
    private val _userQuestionnaireQuestionTextAnswerMap: MutableLiveData<Map<String?, UserQuestionnaireQuestionTextAnswer>> =
        MutableLiveData()
    private val _userQuestionnaireQuestionChoiceAssociationsMap: MutableLiveData<Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>> =
        MutableLiveData()
    private val _questionnaireQuestionIdQuestionnaireQuestionChoicesMap: MutableLiveData<Map<String?, List<QuestionnaireQuestionChoice>>> =
        MutableLiveData()
    private val _questionnaireIdUserQuestionnaireAssociationMap: MutableLiveData<Map<String?, UserQuestionnaireAssociation>> =
        MutableLiveData()
    private val _isQuestionnaire: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val _isSaveUser: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Answer objects keyed by question id. The map starts as an empty HashMap because every setter
     * writes through value?.put, which would do nothing on a null value. The setters change the
     * map in place and never reassign value, so observers of this LiveData are not notified when
     * answers change.
     */
    private val _saveQuestionnaireIdMap: MutableLiveData<MutableMap<String, JSONObject>> =
        MutableLiveData(HashMap())
    /**
     * Selected choice ids per question id, shared by the single-choice and multi-choice setters
     * and getters, so one question id must use only one of the two styles.
     */
    private val _choiceArrayIdMap: MutableLiveData<MutableMap<String, ArrayList<String>>> =
        MutableLiveData(HashMap())
    /**
     * Per question id, one map holding the keys "id" (the choice id) and "text" (the typed text,
     * possibly null).
     */
    private val _textInputArrayIdMap: MutableLiveData<MutableMap<String, HashMap<String, String?>>> =
        MutableLiveData(HashMap())
    private val _isSaveQuestionnaire: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Read-only views used by the getter methods below; callers outside the class cannot reach
     * these maps directly.
     */
    private val saveQuestionnaireIdMap: LiveData<MutableMap<String, JSONObject>>
        get() = _saveQuestionnaireIdMap

    private val choiceArrayIdMap: LiveData<MutableMap<String, ArrayList<String>>>
        get() = _choiceArrayIdMap

    private val textInputArrayIdMap: LiveData<MutableMap<String, HashMap<String, String?>>>
        get() = _textInputArrayIdMap

    val me: LiveData<Me>
        get() = _me
    val birth: LiveData<Int?>
        get() = _birth
    val gender: LiveData<Boolean?>
        get() = _gender
    val status: LiveData<String?>
        get() = _status
    val questionnaireId: LiveData<String?>
        get() = _questionnaireId
    val questionnaireQuestionAssociationList: LiveData<List<QuestionnaireQuestionAssociation>>
        get() = _questionnaireQuestionAssociationList
    val questionnaireQuestionIdMap: LiveData<Map<String?, QuestionnaireQuestion>>
        get() = _questionnaireQuestionIdMap
    val userQuestionnaireQuestionTextAnswerMap: LiveData<Map<String?, UserQuestionnaireQuestionTextAnswer>>
        get() = _userQuestionnaireQuestionTextAnswerMap
    val userQuestionnaireQuestionChoiceAssociationsMap: LiveData<Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>>
        get() = _userQuestionnaireQuestionChoiceAssociationsMap
    val questionnaireQuestionIdQuestionnaireQuestionChoicesMap: LiveData<Map<String?, List<QuestionnaireQuestionChoice>>>
        get() = _questionnaireQuestionIdQuestionnaireQuestionChoicesMap
    val questionnaireIdUserQuestionnaireAssociationMap: LiveData<Map<String?, UserQuestionnaireAssociation>>
        get() = _questionnaireIdUserQuestionnaireAssociationMap
    val isQuestionnaire: LiveData<Event<Unit>>
        get() = _isQuestionnaire
    val isSaveUser: LiveData<Event<Unit>>
        get() = _isSaveUser
    val isSaveQuestionnaire: LiveData<Event<Unit>>
        get() = _isSaveQuestionnaire

    /**
     * Builds the submitted answers array from every stored answer object whose
     * questionnaire_question_id field is present and not JSON null; other entries are skipped. For
     * example, with {"q1": {"questionnaire_question_id":"q1", ...}, "q2": {}} the result holds
     * only the q1 object. An empty or null map yields an empty array.
     */
    private val questionnaireJson: JSONArray
        get() {
        val mainObject = JSONObject()
        val questionnaireArray = JSONArray()
        saveQuestionnaireIdMap.value?.let {
            if (it.isNotEmpty()) {
                it.keys.forEach { questionnaireQuestionId ->
                    val questionnaireAnswerItem = it[questionnaireQuestionId]
                    val questionnaireQuestionIdKEY =
                        questionnaireAnswerItem!!.isNull(QUESTIONNAIRE_QUESTION_ID)
                    if (!questionnaireQuestionIdKEY) {
                        questionnaireArray.put(questionnaireAnswerItem)
                    }
                }
                mainObject.put(ANSWER, questionnaireArray)
            }
        }
        return questionnaireArray
    }

    /**
     * Gender, birth and status are plain holders set by the UI; sdkUpdateGenderBirth compares
     * gender and birth against the loaded profile.
     */
    fun setGender(value: Boolean?) {
        _gender.value = value
    }

    fun setBirth(value: Int?) {
        _birth.value = value
    }

    fun setStatus(value: String?) {
        _status.value = value
    }

    /**
     * put replaces any earlier object under the same id, so the last answer stored for a question
     * is the one submitted.
     */
    fun setSaveQuestionnaireIdMap(
        id: String,
        jsonObject: JSONObject
    ) {
        _saveQuestionnaireIdMap.value?.put(id, jsonObject)
    }

    /**
     * Single-choice selection: the question always ends up with exactly one choice id. The old
     * list is cleared in place before being replaced, so any reference obtained earlier from this
     * map becomes empty.
     */
    fun setChoiceArrayIdMap(
        id: String,
        choiceId: String
    ) {
        val arr: ArrayList<String> = arrayListOf(choiceId)
        _choiceArrayIdMap.value?.get(id)?.clear()
        _choiceArrayIdMap.value?.put(id, arr)
    }

    /**
     * Returns null when the question has no entry or an empty list, otherwise a JSON array of the
     * ids in insertion order, for example ["c2"].
     */
    fun getChoiceJSONArray(id: String): JSONArray? {
        val ids = choiceArrayIdMap.value?.get(id)
        val jsonArray: JSONArray?
        if (ids != null && ids.isNotEmpty()) {
            jsonArray = JSONArray()
            ids.forEach { jsonArray.put(it) }
        } else {
            jsonArray = null
        }
        return jsonArray
    }

    /**
     * Keeps only one choice/text pair per question; a second call replaces the first. The cast to
     * HashMap holds because the item is created as a HashMap.
     */
    fun setTextInputArrayIdMap(
        id: String,
        choiceId: String,
        textInput: String?
    ) {
        val item: MutableMap<String, String?> = HashMap()
        item["id"] = choiceId
        item["text"] = textInput
        _textInputArrayIdMap.value?.get(id)?.clear()
        _textInputArrayIdMap.value?.put(id, item as HashMap<String, String?>)
    }

    /**
     * Never returns null: with no entry the result is an empty array, otherwise a one-element
     * array such as [{"id":"c7","text":"abc"}] for choice c7 and text "abc".
     */
    fun getTextInputJSONArray(id: String): JSONArray {
        val jsonArray = JSONArray()
        val item = textInputArrayIdMap.value?.get(id)
        item?.let {
            if (it.isNotEmpty()) {
                jsonArray.put(JSONObject(it as Map<*, *>))
            }
        }
        return jsonArray
    }

    /**
     * Multi-choice toggle. Starting from no entry, tapping c1 gives [c1], tapping c2 gives [c1,
     * c2], tapping c1 again gives [c2]. The contains check means a choice id never appears twice.
     */
    fun setMultiChoiceArrayIdMap(
        id: String,
        choiceId: String
    ) {
        val values = choiceArrayIdMap.value?.get(id)
        val item: ArrayList<String>
        if (values != null && values.isNotEmpty()) {
            if (values.contains(choiceId)) {
                values.remove(choiceId)
            } else {
                values.add(choiceId)
            }
            item = values
        } else {
            item = arrayListOf(choiceId)
        }
        // When the list already existed it was changed in place, so this put re-stores the same
        // list; it only matters when a new list was created.
        _choiceArrayIdMap.value?.put(id, item)
    }

    /**
     * Same result as getChoiceJSONArray: a list emptied by toggling off its last choice is
     * reported as null, just like no selection.
     */
    fun getMultiChoiceJSONArray(id: String): JSONArray? {
        val ids = choiceArrayIdMap.value?.get(id)
        val jsonArray: JSONArray?
        if (ids != null && ids.isNotEmpty()) {
            jsonArray = JSONArray()
            ids.forEach { jsonArray.put(it) }
        } else {
            jsonArray = null
        }
        return jsonArray
    }

    /**
     * Each network call in this class sets the loading flag first and clears it in every callback;
     * notSuccess also posts the server message, while onFailure only clears the flag.
     */
    fun requestMe() {
        _isLoading.value = true
        val request = MeRequest(null, null)
        repository.requestMe(
            request = request,
            onSuccess = { response ->
                _me.value = response.me
                _isLoading.value = false
            },
            notSuccess = {
                _isLoading.value = false
                _msg.value = it.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Only when the response carries a questionnaire with an id is that id stored and the
     * association request started. Otherwise loading simply stops and no message is shown.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire(
            onSuccess = { response ->
                val questionnaire = response.questionnaire
                questionnaire?.id?.let {
                    _questionnaireId.value = it
                    requestQuestionnaireQuestionAssociations(it)
                }
                _isLoading.value = false
            },
            notSuccess = {
                _isLoading.value = false
                _msg.value = it.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Asks for the questions of one questionnaire, scoped to the current user id read from
     * UserProperties, with a true flag and all other filters null.
     */
    fun requestQuestionnaireQuestionAssociations(id: String?) {
        _isLoading.value = true
        val request = QuestionnaireQuestionAssociationsRequest(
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
            UserProperties.getUserId(AbstractAppCompatActivity.context)
        )
        // All six maps are assigned before the isQuestionnaire event is signalled, so an observer
        // reacting to that event can read them already filled.
        repository.requestQuestionnaireQuestionAssociations(
            request = request,
            onSuccess = { response ->
                _questionnaireQuestionAssociationList.value = response.questionnaireQuestionAssociationList
                _questionnaireQuestionIdMap.value = response.questionnaireQuestionIdMap
                _userQuestionnaireQuestionTextAnswerMap.value = response.userQuestionnaireQuestionTextAnswerMap
                _userQuestionnaireQuestionChoiceAssociationsMap.value = response.userQuestionnaireQuestionChoiceAssociationsMap
                _questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value = response.questionnaireQuestionIdQuestionnaireQuestionChoicesMap
                _questionnaireIdUserQuestionnaireAssociationMap.value = response.questionnaireIdUserQuestionnaireAssociationMap
                _isQuestionnaire.emit()
                _isLoading.value = false
            },
            notSuccess = {
                _isLoading.value = false
                _msg.value = it.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Requires a stored client user id; without one a fixed message is posted to _msg and no
     * request is made.
     */
    fun sdkUpdateGenderBirth() {
        val clientUserId = UserProperties.getClientUserId(AbstractAppCompatActivity.context)
        if (clientUserId.isNullOrEmpty()) {
            _msg.value = "기존 닉네임을 확인할 수 없습니다. 로그인이 되어있는지 확인해주세요."
        } else {
            _isLoading.value = true
            // Only the fields that differ from the loaded profile are sent
            val isBirthModified = me.value?.birthYear != birth.value
            val isGenderModified = me.value?.gender != gender.value
            val birth_year = if (isBirthModified == true) birth.value else null
            val modifiedGender = if (isGenderModified == true) gender.value else null
            // When neither field changed no request is made and the loading flag is cleared; the
            // questionnaire save then confirms and closes the screen.
            if (isBirthModified == true || isGenderModified == true) {
                // Example: profile birthYear 1990 and gender true, with selected birth 1990 and
                // gender false, sends only client_user_id, gender_modified="true" and
                // gender="false".
                val params = HashMap<String, String>()
                params["client_user_id"] = clientUserId
                if (isBirthModified == true) {
                    params["birth_year_modified"] = isBirthModified.toString()
                    params["birth_year"] = birth_year.toString()
                }
                if (isGenderModified == true) {
                    params["gender_modified"] = isGenderModified.toString()
                    params["gender"] = modifiedGender.toString()
                }

                // A successful HTTP response can still carry errors in its body; then the first
                // error's message is shown and isSaveUser is not signalled.
                repository.requestSdkUpdateUser(params,
                    onSuccess = {
                        if (!it.errors.isNullOrEmpty()) {
                            val error = it.errors!![0]
                            _msg.value = error.message
                        } else {
                            _isSaveUser.emit()
                        }
                        _isLoading.value = false
                    },
                    notSuccess = {
                        _msg.value = it.message
                        _isLoading.value = false
                    },
                    onFailure = {
                        _isLoading.value = false
                    }
                )
            } else {
                _isLoading.value = false
            }
        }
    }

    /**
     * Sends the array from questionnaireJson as one string in the answers field. With no stored
     * answers the string is "[]". The stored answer maps are left unchanged after submission.
     */
    fun requestRegisterQuestionnaire() {
        _isLoading.value = true
        val array = questionnaireJson
        val request = SubmitQuestionnaireQuestionAnswersRequest(answers = array.toString())
        repository.requestSubmitQuestionnaireQuestionAnswers(
            request = request,
            onSuccess = {
                _isSaveQuestionnaire.emit()
                _isLoading.value = false
            },
            notSuccess = {
                _isLoading.value = false
                _msg.value = it.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * QUESTIONNAIRE_QUESTION_ID must be the key that answer objects carry, or questionnaireJson
     * drops them. The "open", "choice" and "multi-choice" strings name question types.
     */
    companion object {
        const val NOT_COMPLETED = "not-completed"
        const val COMPLETED = "completed"
        /**
         * Integer codes that tell single-choice and multi-choice apart, matching the two setter
         * styles above.
         */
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
}
