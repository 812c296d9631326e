/*
 * Holds the state of a pre-coaching questionnaire screen and of the user's gender and birth year,
 * and exposes it as LiveData plus one StateFlow for a view to observe. requestQuestionnaireCoach
 * loads the latest questionnaire id and then chains into requestQuestionnaireQuestionAssociations,
 * which publishes the questions, their choices and the user's earlier answers before signalling
 * isQuestionnaire. While the user answers, callers record picks through the set...ArrayIdMap
 * methods and read them back as JSONArray values. They then store each finished answer object with
 * setSaveQuestionnaireIdMap, and requestRegisterQuestionnaire submits every stored answer that
 * carries a question id. requestMe loads the stored profile so the two update methods can send
 * only the fields that differ from it, and each repository call is preceded by setting _isLoading
 * to true, with its success and error callbacks setting it back to false.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionAssociation
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionChoice
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.response.UpdateUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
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
 * eapViewControlRepository is not kept as a property; it is read once to expose viewControl, and
 * by default it is the EapViewControlRepository object itself.
 */
class QuestionnaireCoachViewModel(
    private val repository: QuestionnaireCoachRepository,
    eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * This is the repository's own flow, not a copy, so whatever that repository emits is seen
     * here without any work in this class.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> =
        eapViewControlRepository.viewControl

    /**
     * Only a successful requestMe writes this. Until then me.value is null, which the gender and
     * birth comparisons in the update methods then meet.
     */
    private val _me = MutableLiveData<Me>()
    val me: LiveData<Me>
        get() = _me

    /**
     * The birth year being edited; setBirth(null) clears it, and a null here is later sent as the
     * text "null" if it counts as modified.
     */
    private val _birth = MutableLiveData<Int>()
    val birth: LiveData<Int>
        get() = _birth

    private val _gender = MutableLiveData<Boolean>()
    val gender: LiveData<Boolean>
        get() = _gender

    /**
     * Only setStatus writes this value and nothing in this class reads it.
     */
    private val _status = MutableLiveData<String>()
    val status: LiveData<String>
        get() = _status

    /**
     * Set only when the latest questionnaire response carries a non-null id.
     */
    private val _questionnaireId = MutableLiveData<String>()
    val questionnaireId: LiveData<String>
        get() = _questionnaireId

    /**
     * This and the five fields below are all replaced together in one success callback of
     * requestQuestionnaireQuestionAssociations, before isQuestionnaire is signalled, so an
     * observer of isQuestionnaire can read all six as a consistent set.
     */
    private val _questionnaireQuestionAssociationList = MutableLiveData<List<QuestionnaireQuestionAssociation>>()
    val questionnaireQuestionAssociationList: LiveData<List<QuestionnaireQuestionAssociation>>
        get() = _questionnaireQuestionAssociationList

    private val _questionnaireQuestionIdMap = MutableLiveData<Map<String, com.synorio.maca_android_sdk.common.QuestionnaireQuestion>>()
    val questionnaireQuestionIdMap: LiveData<Map<String, com.synorio.maca_android_sdk.common.QuestionnaireQuestion>>
        get() = _questionnaireQuestionIdMap

    private val _userQuestionnaireQuestionTextAnswerMap = MutableLiveData<Map<String, com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer>>()
    val userQuestionnaireQuestionTextAnswerMap: LiveData<Map<String, com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer>>
        get() = _userQuestionnaireQuestionTextAnswerMap

    private val _userQuestionnaireQuestionChoiceAssociationsMap = MutableLiveData<Map<String, List<com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation>>>()
    val userQuestionnaireQuestionChoiceAssociationsMap: LiveData<Map<String, List<com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation>>>
        get() = _userQuestionnaireQuestionChoiceAssociationsMap

    private val _questionnaireQuestionIdQuestionnaireQuestionChoicesMap= MutableLiveData<Map<String, List<QuestionnaireQuestionChoice>>>()
    val questionnaireQuestionIdQuestionnaireQuestionChoicesMap: LiveData<Map<String, List<QuestionnaireQuestionChoice>>>
        get() = _questionnaireQuestionIdQuestionnaireQuestionChoicesMap

    private val _questionnaireIdUserQuestionnaireAssociationMap= MutableLiveData<Map<String, UserQuestionnaireAssociation>>()
    val questionnaireIdUserQuestionnaireAssociationMap: LiveData<Map<String, UserQuestionnaireAssociation>>
        get() = _questionnaireIdUserQuestionnaireAssociationMap

    private val _isQuestionnaire = MutableLiveData<Event<Unit>>()
    val isQuestionnaire: LiveData<Event<Unit>>
        get() = _isQuestionnaire

    /**
     * Signalled by either update method when the server response holds no errors.
     */
    private val _isSaveUser = MutableLiveData<Event<Unit>>()
    val isSaveUser: LiveData<Event<Unit>>
        get() = _isSaveUser

    /**
     * Starts as an empty HashMap and is never replaced, only mutated in place, so the safe calls
     * on its value below always reach the same map; keyed by the id given to
     * setSaveQuestionnaireIdMap.
     */
    private val _saveQuestionnaireIdMap = MutableLiveData<MutableMap<String, JSONObject>>(HashMap())
    private val saveQuestionnaireIdMap: LiveData<MutableMap<String, JSONObject>>
        get() = _saveQuestionnaireIdMap

    /**
     * Maps an id to the choice ids currently picked for it; single-choice and multi-choice picks
     * share this map, so using both kinds of setter on one id mixes them.
     */
    private val _choiceArrayIdMap = MutableLiveData<MutableMap<String, ArrayList<String>>>(HashMap())
    private val choiceArrayIdMap: LiveData<MutableMap<String, ArrayList<String>>> get() = _choiceArrayIdMap

    /**
     * Maps an id to one map with the keys "id" and "text" describing a choice that carries typed
     * text.
     */
    private val _textInputArrayIdMap = MutableLiveData<MutableMap<String, MutableMap<String, String?>>>(HashMap())
    private val textInputArrayIdMap: LiveData<MutableMap<String, MutableMap<String, String?>>> get() = _textInputArrayIdMap

    /**
     * Signalled only after the answer submission succeeds.
     */
    private val _isSaveQuestionnaire = MutableLiveData<Event<Unit>>()
    val isSaveQuestionnaire: LiveData<Event<Unit>>
        get() = _isSaveQuestionnaire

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
     * A second call with the same id replaces the earlier object, and because the map is a HashMap
     * the later submission order follows its iteration, not the order of these calls.
     */
    fun setSaveQuestionnaireIdMap(id: String, jsonObject: JSONObject) {
        saveQuestionnaireIdMap.value?.put(id, jsonObject)
    }

    /**
     * Single choice always ends with exactly one id for the key: with "q1" holding [a], picking b
     * leaves [b]. Clearing the old list first also empties any reference to that list obtained
     * earlier.
     */
    fun setChoiceArrayIdMap(id: String, choiceId: String) {
        val choiceIdList = ArrayList<String>()
        choiceIdList.add(choiceId)
        choiceArrayIdMap.value?.get(id)?.clear()
        choiceArrayIdMap.value?.put(id, choiceIdList)
    }

    /**
     * Returns null, not an empty array, when nothing or an empty list is recorded; otherwise the
     * ids appear in list order, so [a, b] becomes ["a","b"].
     */
    fun getChoiceJSONArray(id: String): JSONArray? {
        var jsonArray: JSONArray? = null
        val choiceIdList = choiceArrayIdMap.value?.get(id)
        if (choiceIdList != null && choiceIdList.isNotEmpty()) {
            jsonArray = JSONArray()
            for (choiceId in choiceIdList) {
                jsonArray.put(choiceId)
            }
        }
        return jsonArray
    }

    /**
     * Replaces any earlier entry for id, so only the latest typed text for one choice is kept,
     * e.g. {"id": "c3", "text": "hi"}; text may be null.
     */
    fun setTextInputArrayIdMap(id: String, choiceId: String, text: String?) {
        val textInputMap = HashMap<String, String?>()
        textInputMap["id"] = choiceId
        textInputMap["text"] = text
        textInputArrayIdMap.value?.get(id)?.clear()
        textInputArrayIdMap.value?.put(id, textInputMap)
    }

    /**
     * Unlike the choice getters this never returns null: with nothing recorded it returns an empty
     * array, otherwise an array holding the one object built from the stored map.
     */
    fun getTextInputJSONArray(id: String): JSONArray {
        val jsonArray = JSONArray()
        val textInputMap = textInputArrayIdMap.value?.get(id)
        if (textInputMap != null && textInputMap.isNotEmpty()) {
            val jsonObject = JSONObject(textInputMap)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * Toggles choiceId in the list: with [a, b], picking a gives [b] and then picking c gives [b,
     * c]. Removing the last id leaves an empty list, which the getter reports as null and the next
     * pick replaces with a new list.
     */
    fun setMultiChoiceArrayIdMap(id: String, choiceId: String) {
        var choiceIdList = choiceArrayIdMap.value?.get(id)
        if (choiceIdList != null && choiceIdList.isNotEmpty()) {
            if (choiceIdList.contains(choiceId)) {
                choiceIdList.remove(choiceId)
            } else {
                choiceIdList.add(choiceId)
            }
        } else {
            choiceIdList = ArrayList()
            choiceIdList.add(choiceId)
        }
        // In the toggle branch the list was changed in place and is already stored; this put
        // matters only for the new list made in the else branch.
        choiceArrayIdMap.value?.put(id, choiceIdList)
    }

    /**
     * Same result as getChoiceJSONArray for the same id, since both read the shared
     * choiceArrayIdMap.
     */
    fun getMultiChoiceJSONArray(id: String): JSONArray? {
        var jsonArray: JSONArray? = null
        val choiceIdList = choiceArrayIdMap.value?.get(id)
        if (choiceIdList != null && choiceIdList.isNotEmpty()) {
            jsonArray = JSONArray()
            for (choiceId in choiceIdList) {
                jsonArray.put(choiceId)
            }
        }
        return jsonArray
    }

    /**
     * A successful response fills me, which the update methods compare against to decide which
     * fields changed.
     */
    fun requestMe() {
        _isLoading.value = true
        repository.requestMe(
            MeRequest(null, null),
            QuestionnaireCoachViewModel@{ response: MeResponse ->
                _me.value = response.me
                _isLoading.value = false
            }, QuestionnaireCoachViewModel@{ response: ErrorResponse ->
                _isLoading.value = false
                _msg.value = response.message
            }, { })
    }

    /**
     * When the response has no questionnaire id, nothing is stored and no question request
     * follows; otherwise the id is kept and used to load its questions.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire(QuestionnaireCoachViewModel@{ response: LatestPreCoachingQuestionnaireResponse ->
            if (response.questionnaire?.id != null) {
                _questionnaireId.value = response.questionnaire?.id
                requestQuestionnaireQuestionAssociations(
                    response.questionnaire?.id
                )
            }
            _isLoading.value = false
        }, QuestionnaireCoachViewModel@{ response: ErrorResponse ->
            _isLoading.value = false
            _msg.value = response.message
        }, { })
    }

    /**
     * The request carries the given id, the value true and the user id read from UserProperties;
     * every other argument is null.
     */
    fun requestQuestionnaireQuestionAssociations(id: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null,
                id,
                null,
                null, null,
                null,
                null, null,
                null,
                null,
                null, null,
                null,
                null,
                null, null, null,
                true, UserProperties.getUserId(AbstractAppCompatActivity.context)
            ),
            QuestionnaireCoachViewModel@{ response: QuestionnaireQuestionAssociationsResponse ->
                _questionnaireQuestionAssociationList.value = response.questionnaireQuestionAssociationList
                _questionnaireQuestionIdMap.value = response.questionnaireQuestionIdMap
                _userQuestionnaireQuestionTextAnswerMap.value = response.userQuestionnaireQuestionTextAnswerMap
                _userQuestionnaireQuestionChoiceAssociationsMap.value = response.userQuestionnaireQuestionChoiceAssociationsMap
                _questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value = response.questionnaireQuestionIdQuestionnaireQuestionChoicesMap
                _questionnaireIdUserQuestionnaireAssociationMap.value = response.questionnaireIdUserQuestionnaireAssociationMap
                _isQuestionnaire.emit()
                _isLoading.value = false
            }, QuestionnaireCoachViewModel@{ response: ErrorResponse ->
                _isLoading.value = false
                _msg.value = response.message
            }, { })
    }

    fun updateGenderBirth() {
        _isLoading.value = true
        // A missing me or birthYear compares as null. When birth is unset but a birth year is
        // stored, birth counts as modified.
        val birthIsModified = me.value?.birthYear != birth.value
        val genderIsModified = me.value?.gender != gender.value

        // If nothing changed, no request is sent and _isLoading is cleared again.
        if (birthIsModified || genderIsModified) {
            // The map holds only the changed fields as strings: stored birth year 1990, birth set
            // to 1992 and gender unchanged give
            // {"birth_year_modified":"true","birth_year":"1992"}.
            val map = HashMap<String, String>()
            if (birthIsModified) {
                // Inside this branch the flag is always true, so the value sent is always the text
                // "true".
                map["birth_year_modified"] = birthIsModified.toString()
                map["birth_year"] = birth.value.toString()
            }
            if (genderIsModified) {
                map["gender_modified"] = genderIsModified.toString()
                map["gender"] = gender.value.toString()
            }
            // A response with a non-empty errors list shows the first error's message and skips
            // isSaveUser; the string callback only ends loading.
            repository.requestUpdateUser(map, QuestionnaireCoachViewModel@{ response: UpdateUserResponse ->
                if (response.errors != null && response.errors.isNotEmpty()) {
                    _msg.value = (response.errors.get(0) as ErrorResponse).message
                } else {
                    _isSaveUser.emit()
                }
                _isLoading.value = false
            }, QuestionnaireCoachViewModel@{ response: ErrorResponse ->
                _msg.value = response.message
                _isLoading.value = false
            }, { response: String -> _isLoading.value = false })
        } else {
            _isLoading.value = false
        }
    }

    /**
     * Works like updateGenderBirth but also sends the client user id and goes through
     * requestSdkUpdateUser. Without a non-empty client user id it sends nothing, leaves _isLoading
     * untouched and puts a fixed message in _msg.
     */
    fun sdkUpdateGenderBirth() {
        val clientUserId = UserProperties.getClientUserId(AbstractAppCompatActivity.context)
        if (clientUserId != null && clientUserId.isNotEmpty()) {
            _isLoading.value = true
            val birthIsModified = me.value?.birthYear != birth.value
            val genderIsModified = me.value?.gender != gender.value

            if (birthIsModified || genderIsModified) {
                val map = HashMap<String, String>()
                map["client_user_id"] = clientUserId.toString()
                if (birthIsModified) {
                    map["birth_year_modified"] = birthIsModified.toString()
                    map["birth_year"] = birth.value.toString()
                }
                if (genderIsModified) {
                    map["gender_modified"] = genderIsModified.toString()
                    map["gender"] = gender.value.toString()
                }
                repository.requestSdkUpdateUser(map, QuestionnaireCoachViewModel@{ response: SdkUpdateUserResponse ->
                    if (response.errors != null && response.errors.isNotEmpty()) {
                        _msg.value = (response.errors.get(0) as ErrorResponse).message
                    } else {
                        _isSaveUser.emit()
                    }
                    _isLoading.value = false
                }, QuestionnaireCoachViewModel@{ response: ErrorResponse ->
                    _msg.value = response.message
                    _isLoading.value = false
                }, { response: String -> _isLoading.value = false })
            } else {
                _isLoading.value = false
            }
        } else {
            // This fixed text is the only message this class sets itself rather than taking it
            // from a response.
            _msg.value = "기존 닉네임을 확인할 수 없습니다. 로그인이 되어있는지 확인해주세요."
        }
    }

    // Collects the saved answers that carry a question id.
    private val questionnaireJson: JSONArray
        get() {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            if (saveQuestionnaireIdMap.value != null && saveQuestionnaireIdMap.value!!.isNotEmpty()) {
                for (questionnairId in saveQuestionnaireIdMap.value!!.keys) {
                    val json = saveQuestionnaireIdMap.value!![questionnairId]
                    // Entries whose question id key is missing or JSON null are left out, so two
                    // saved answers where one lacks the id yield an array of one. An empty or null
                    // map yields an empty array.
                    if (!json!!.isNull(QUESTIONNAIRE_QUESTION_ID)) {
                        jsonArray.put(json)
                    }
                }
                jsonObject.put(ANSWER, jsonArray)
            }
            return jsonArray
        }

    /**
     * The whole answer array is sent as one JSON string, so with nothing saved it sends "[]". The
     * saved maps are not cleared after success, so calling again resends the same answers.
     */
    fun requestRegisterQuestionnaire() {
        _isLoading.value = true
        val jsonArray = questionnaireJson
        repository.requestSubmitQuestionnaireQuestionAnswers(
            SubmitQuestionnaireQuestionAnswersRequest(jsonArray.toString()),
            QuestionnaireCoachViewModel@{ response: SubmitQuestionnaireQuestionAnswersResponse ->
                _isSaveQuestionnaire.emit()
                _isLoading.value = false
            }, QuestionnaireCoachViewModel@{ response: ErrorResponse ->
                _isLoading.value = false
                _msg.value = response.message
            }, { })
    }

    /**
     * Only QUESTIONNAIRE_QUESTION_ID and ANSWER are used inside this class; the rest name status
     * values, choice modes, question types and answer keys for callers building the objects passed
     * to setSaveQuestionnaireIdMap.
     */
    companion object {

        const val NOT_COMPLETED: String = "not-completed"
        const val COMPLETED: String = "completed"

        const val CHOICE: Int = 0
        const val MULTI_CHOICE: Int = 1

        const val QUESTIONNAIRE_TYPE_OPEN: String = "open"
        const val QUESTIONNAIRE_TYPE_CHOICE: String = "choice"
        const val QUESTIONNAIRE_TYPE_MULTI_CHOICE: String = "multi-choice"

        const val ANSWER: String = "answers"
        const val ANSWER_TYPE: String = "answer_type"
        const val CHOICE_IDS: String = "choice_ids"
        const val TEXT_ANSWER: String = "text_answer"
        const val CHOICE_ID_TEXT_INPUT_MAPS: String = "choice_id_text_input_maps"
        const val QUESTIONNAIRE_QUESTION_ID: String = "questionnaire_question_id"
    }
}
