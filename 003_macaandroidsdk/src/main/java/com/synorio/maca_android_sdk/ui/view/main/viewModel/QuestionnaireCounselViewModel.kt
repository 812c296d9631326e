/*
 * Backs a pre-counselling questionnaire screen by loading the current user, the latest
 * questionnaire with its questions and earlier answers, and the user's consent flags, then sending
 * back new answers, birth year and gender changes, and consent choices.
 * requestQuestionnaireCounsel gets the questionnaire id and passes it on to
 * requestQuestionnaireQuestionAssociations, which publishes the question and answer maps and then
 * fires isQuestionnaire. While the user answers, the set* methods fill per-question maps held in
 * LiveData, and the get*JSONArray methods turn them into JSON. requestRegisterQuestionnaire sends
 * every stored answer object that has a question id. sdkUpdateGenderBirth compares against me, so
 * requestMe must have finished first; otherwise any non-null birth or gender counts as changed.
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
import com.synorio.maca_android_sdk.request.ConsentInfoItem
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.enums.CommonCodeGroup
import com.synorio.maca_android_sdk.ui.view.main.enums.ConsentInfoSource
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.PrivacyConsentRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireCounselRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

import org.json.JSONArray
import org.json.JSONObject

/**
 * eapViewControlRepository defaults to the EapViewControlRepository object, so unless another one
 * is passed in, viewControl reads that object's flow.
 */
class QuestionnaireCounselViewModel (
    private val repository: QuestionnaireCounselRepository,
    private val privacyConsentRepository: PrivacyConsentRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * String keys and type names for the answer JSON; getQuestionnaireJson uses
     * QUESTIONNAIRE_QUESTION_ID to decide which stored objects are sent.
     */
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
     * Exposes the repository's StateFlow directly; this class never writes to it.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    private val _me = MutableLiveData<Me>()
    val me: LiveData<Me>
        get() = _me

    private val _birth = MutableLiveData<Int>()
    val birth: LiveData<Int>
        get() = _birth

    private val _gender = MutableLiveData<Boolean>()
    val gender: LiveData<Boolean>
        get() = _gender

    private val _status = MutableLiveData<String>()
    val status: LiveData<String>
        get() = _status

    private val _questionnaireId = MutableLiveData<String>()
    val questionnaireId: LiveData<String>
        get() = _questionnaireId

    private val _questionnaireQuestionAssociationList = MutableLiveData<List<QuestionnaireQuestionAssociation>>()
    val questionnaireQuestionAssociationList: LiveData<List<QuestionnaireQuestionAssociation>>
        get() = _questionnaireQuestionAssociationList

    private val _questionnaireQuestionIdMap = MutableLiveData<Map<String?, QuestionnaireQuestion>>()
    val questionnaireQuestionIdMap: LiveData<Map<String?, QuestionnaireQuestion>>
        get() = _questionnaireQuestionIdMap

    private val _userQuestionnaireQuestionTextAnswerMap = MutableLiveData<Map<String?, UserQuestionnaireQuestionTextAnswer>>()
    val userQuestionnaireQuestionTextAnswerMap: LiveData<Map<String?, UserQuestionnaireQuestionTextAnswer>>
        get() = _userQuestionnaireQuestionTextAnswerMap

    private val _userQuestionnaireQuestionChoiceAssociationsMap =
        MutableLiveData<Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>>()
    val userQuestionnaireQuestionChoiceAssociationsMap: LiveData<Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>>
        get() = _userQuestionnaireQuestionChoiceAssociationsMap

    private val _questionnaireQuestionIdQuestionnaireQuestionChoicesMap =
        MutableLiveData<Map<String?, List<QuestionnaireQuestionChoice>>>()
    val questionnaireQuestionIdQuestionnaireQuestionChoicesMap: LiveData<Map<String?, List<QuestionnaireQuestionChoice>>>
        get() = _questionnaireQuestionIdQuestionnaireQuestionChoicesMap

    private val _questionnaireIdUserQuestionnaireAssociationMap = MutableLiveData<Map<String?, UserQuestionnaireAssociation>>()
    val questionnaireIdUserQuestionnaireAssociationMap: LiveData<Map<String?, UserQuestionnaireAssociation>>
        get() = _questionnaireIdUserQuestionnaireAssociationMap

    private val _isQuestionnaire = MutableLiveData<Event<Unit>>()
    val isQuestionnaire: LiveData<Event<Unit>>
        get() = _isQuestionnaire

    private val _isSaveUser = MutableLiveData<Event<Unit>>()
    val isSaveUser: LiveData<Event<Unit>>
        get() = _isSaveUser

    /**
     * These three maps start as empty HashMaps and are changed in place through value, never
     * reassigned, so observers of the LiveData get no update when entries change.
     */
    private val _saveQuestionnaireIdMap = MutableLiveData<MutableMap<String, JSONObject>>(HashMap())
    private val saveQuestionnaireIdMap: LiveData<MutableMap<String, JSONObject>>
        get() = _saveQuestionnaireIdMap

    /**
     * Question id to the choice ids picked for it; single and multiple choice both use this one
     * map.
     */
    private val _choiceArrayIdMap = MutableLiveData<MutableMap<String, ArrayList<String>>?>(HashMap())
    private val choiceArrayIdMap: LiveData<MutableMap<String, ArrayList<String>>?>
        get() = _choiceArrayIdMap

    /**
     * Question id to a single {"id": choiceId, "text": text} map.
     */
    private val _textInputArrayIdMap = MutableLiveData<MutableMap<String, HashMap<String, String?>>>(HashMap())
    private val textInputArrayIdMap: LiveData<MutableMap<String, HashMap<String, String?>>>
        get() = _textInputArrayIdMap

    private val _isSaveQuestionnaire = MutableLiveData<Event<Unit>>()
    val isSaveQuestionnaire: LiveData<Event<Unit>>
        get() = _isSaveQuestionnaire

    /**
     * Both consent flags start false until requestConsentInfo or a setter changes them.
     */
    private val _isCheckedPrivacy = MutableLiveData<Boolean?>(false)
    val isCheckedPrivacy: LiveData<Boolean?>
        get() = _isCheckedPrivacy

    private val _isCheckedSensitive = MutableLiveData<Boolean?>(false)
    val isCheckedSensitive: LiveData<Boolean?>
        get() = _isCheckedSensitive

    /**
     * Adds each stored answer object that has a non-null question id to one array and returns that
     * bare array. For example, stored {q1: {questionnaire_question_id: "q1", ...}, q2:
     * {answer_type: "open"}} gives an array with only the q1 object. Order follows HashMap
     * iteration, not the order answers were saved.
     */
    private fun getQuestionnaireJson(): JSONArray {
        val q = JSONObject()
        val a = JSONArray()

        // A null or empty map returns an empty array, which is sent as "[]".
        if (!(saveQuestionnaireIdMap.value.isNullOrEmpty())) {
            for (i in saveQuestionnaireIdMap.value!!.keys) {
                val o = saveQuestionnaireIdMap.value!![i]!!
                if (!o.isNull(QUESTIONNAIRE_QUESTION_ID)) {
                    a.put(o)
                }
            }
            q.put(ANSWER, a)
        }

        return a
    }

    fun setCheckedSensitive(isSensitive: Boolean) {
        _isCheckedSensitive.value = isSensitive
    }


    fun setGender(gender: Boolean?) {
        _gender.value = gender
    }

    fun setBirth(birth: Int?) {
        _birth.value = birth
    }

    fun setStatus(string: String?) {
        _status.value = string
    }


    /**
     * A second call with the same id replaces the earlier object for that question.
     */
    fun setSaveQuestionnaireIdMap(id: String, jsonObject: JSONObject) {
        _saveQuestionnaireIdMap.value?.set(id, jsonObject)
    }

    /**
     * Single choice: the question's entry is always replaced with a one-element list, so choosing
     * c5 after c2 leaves [c5].
     */
    fun setChoiceArrayIdMap(id: String, choiceId: String) {
        val arrayList = arrayListOf<String>()
        arrayList.add(choiceId)

        val list = choiceArrayIdMap.value?.get(id)
        // The old list is emptied in place before the new list replaces it, so any other holder of
        // the old list sees it empty.
        if (!choiceArrayIdMap.value.isNullOrEmpty() && !list.isNullOrEmpty()) {
            list.clear()
        }
        choiceArrayIdMap.value?.set(id, arrayList)
    }

    /**
     * Returns null, not an empty array, when the question has no entry or its list is empty.
     */
    fun getChoiceJSONArray(id: String): JSONArray? {
        val list = choiceArrayIdMap.value?.get(id)
        return if (!list.isNullOrEmpty()) {
            val jsonArray = JSONArray()
            list.forEach {
                jsonArray.put(it)
            }
            jsonArray
        } else {
            null
        }
    }

    /**
     * Only one text answer is kept per question; a new call empties the previous map and stores a
     * fresh one.
     */
    fun setTextInputArrayIdMap(id: String, choiceId: String, text: String?) {
        val map = hashMapOf<String, String?>()
        map["id"] = choiceId
        map["text"] = text

        val list = textInputArrayIdMap.value?.get(id)
        if (!textInputArrayIdMap.value.isNullOrEmpty() && !list.isNullOrEmpty()) {
            list.clear()
        }
        textInputArrayIdMap.value?.set(id, map)
    }

    /**
     * Unlike the choice getters, this returns an empty array when nothing is stored. Otherwise the
     * stored map becomes one object, for example [{"id":"c3","text":"hello"}].
     */
    fun getTextInputJSONArray(id: String): JSONArray {
        val jsonArray = JSONArray()
        val list = textInputArrayIdMap.value?.get(id)
        if ((!list.isNullOrEmpty())) {
            val s = JSONObject(list)
            jsonArray.put(s)
        }
        return jsonArray
    }

    /**
     * Multiple choice toggles a choice id in the stored list, changing that list in place. For
     * example, [c1, c2] becomes [c2] after toggling c1 and then [c2, c3] after toggling c3. A list
     * left empty is replaced by a new list on the next call.
     */
    fun setMultiChoiceArrayIdMap(id: String, choiceId: String) {
        val list = choiceArrayIdMap.value?.get(id)
        val arrayList = if (!(list.isNullOrEmpty())) {
            list
        } else {
            arrayListOf()
        }
        if (arrayList.contains(choiceId)) {
            arrayList.remove(choiceId)
        } else {
            arrayList.add(choiceId)
        }
        choiceArrayIdMap.value?.set(id, arrayList!!)
    }

    /**
     * Reads the same map as getChoiceJSONArray and returns null in the same empty or missing
     * cases.
     */
    fun getMultiChoiceJSONArray(id: String): JSONArray? {
        val list = choiceArrayIdMap.value?.get(id)
        return if (!list.isNullOrEmpty()) {
            val jsonArray = JSONArray()
            list.forEach {
                jsonArray.put(it)
            }
            jsonArray
        } else {
            null
        }

    }

    fun setCheckedPrivacy(isPrivacy: Boolean) {
        _isCheckedPrivacy.value = isPrivacy
    }

    /**
     * Loads the current user into me, which sdkUpdateGenderBirth uses as the baseline for spotting
     * changes.
     */
    fun requestMe() {
        _isLoading.value = true
        repository.requestMe(
            request = MeRequest(null, null),
            onSuccess = { response ->
                _me.value = response.me
                _isLoading.value = false
            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Requests the latest questionnaire and, when it has an id, stores the id and starts loading
     * its questions.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire(
            onSuccess = { response ->
                if (response.questionnaire?.id != null) {
                    _questionnaireId.value = response.questionnaire?.id
                    requestQuestionnaireQuestionAssociations(response.questionnaire?.id)
                }
                _isLoading.value = false
            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Requests the question associations filtered by this questionnaire id (qids), with ua set to
     * true and uid read from UserProperties; all other filters are null.
     */
    fun requestQuestionnaireQuestionAssociations(questionnaireID: String?) {
        _isLoading.value = true
        // On success all six maps are set before isQuestionnaire fires, so an observer of that
        // event can read every map.
        repository.requestQuestionnaireQuestionAssociations(
            request = QuestionnaireQuestionAssociationsRequest(
                ids = null, qids = questionnaireID, qidcomps = null, qvl = null, qvu = null,
                qqids = null, qqidcomps = null, qqvl = null, qqvu = null, rt = null, lsut = null,
                on = null, s = null, n = null, o = null, d = null, p = null,
                ua = true, uid = UserProperties.getUserId(AbstractAppCompatActivity.context))
            , onSuccess = { response ->
                _questionnaireQuestionAssociationList.value = response.questionnaireQuestionAssociationList
                _questionnaireQuestionIdMap.value = response.questionnaireQuestionIdMap
                _userQuestionnaireQuestionTextAnswerMap.value =
                    response.userQuestionnaireQuestionTextAnswerMap
                _userQuestionnaireQuestionChoiceAssociationsMap.value =
                    response.userQuestionnaireQuestionChoiceAssociationsMap
                _questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value =
                    response.questionnaireQuestionIdQuestionnaireQuestionChoicesMap
                _questionnaireIdUserQuestionnaireAssociationMap.value =
                    response.questionnaireIdUserQuestionnaireAssociationMap
                _isQuestionnaire.emit()

                _isLoading.value = false
            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            })
    }

    /**
     * Sends only the fields that differ from me, after making sure a client user id is stored.
     */
    fun sdkUpdateGenderBirth() {
        val clientUserId = UserProperties.getClientUserId(AbstractAppCompatActivity.context)
        // With no stored client user id, the method shows a message asking the user to check their
        // login and returns without a request; loading is not touched.
        if (clientUserId.isNullOrEmpty()) {
            _msg.value = "기존 닉네임을 확인할 수 없습니다. 로그인이 되어있는지 확인해주세요."
            return
        }
        // Loading is switched on before the no-change check, and the early return below
        // switches it off again.
        _isLoading.value = true
        // Example: me has birthYear 1990 and birth is 1985, while gender is unchanged. Then only
        // the birth fields are sent: client_user_id, birth_year_modified "true" and birth_year
        // "1985". If both values match, no request is made.
        val isBirthYearModified = me.value?.birthYear != birth.value
        val valueBirth = if (isBirthYearModified) birth.value else null

        val isGenderModified = me.value?.gender != gender.value
        val valueGender = if (isGenderModified) gender.value else null

        val isEditInfo = isBirthYearModified || isGenderModified
        if (!isEditInfo) { //수정한 생년 또는 성별이 없다면 종료
            _isLoading.value = false
            return
        }

        val params = hashMapOf<String, String>()
        params["client_user_id"] = clientUserId
        if (isBirthYearModified) {
            params["birth_year_modified"] = isBirthYearModified.toString()
            params["birth_year"] = valueBirth.toString()
        }
        // Gender is a Boolean, so it is sent as the text "true" or "false".
        if (isGenderModified) {
            params["gender_modified"] = isGenderModified.toString()
            params["gender"] = valueGender.toString()
        }

        repository.requestSdkUpdateUser(
            request = params,
            onSuccess = { response ->
                if (!response.errors.isNullOrEmpty()) {
                    // Only the first error's message is shown, and isSaveUser does not fire.
                    _msg.value = (response.errors!![0] as ErrorResponse).message
                } else {
                    _isSaveUser.emit()
                }
                _isLoading.value = false
            },
            notSuccess = { response ->
                _msg.value = response.message
                _isLoading.value = false
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Sends the collected answers as the text of a JSON array. The stored answer map is not
     * cleared after a successful submission.
     */
    fun requestRegisterQuestionnaire() {
        _isLoading.value = true
        val jsonArray = getQuestionnaireJson()
        repository.requestSubmitQuestionnaireQuestionAnswers(
            request = SubmitQuestionnaireQuestionAnswersRequest(
                answers = "$jsonArray"
            ),
            onSuccess = {
                _isSaveQuestionnaire.emit()
                _isLoading.value = false

            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Sends both consent flags, with null counted as false. All three callbacks are empty, so
     * loading and messages are not changed and the result is ignored.
     */
    fun updateConsentInfo() {
        privacyConsentRepository.requestUpdateConsentInfo(
            source = ConsentInfoSource.ONLINE_APPLICATION.source,
            consentInfoList = listOf(
                ConsentInfoItem(
                    codeGroup = CommonCodeGroup.PRIVACY_CONSENT.id,
                    isChecked = isCheckedPrivacy.value == true
                ),
                ConsentInfoItem(
                    codeGroup = CommonCodeGroup.SENSITIVE_CONSENT.id,
                    isChecked = isCheckedSensitive.value == true
                )
            ),
            onSuccess = {}, notSuccess = {}, onFailure = {}
        )
    }

    /**
     * Loads the saved consent choices and sets the two flags from them.
     */
    fun requestConsentInfo() {
        _isLoading.value = true

        privacyConsentRepository.requestConsentInfo(
            source = ConsentInfoSource.ONLINE_APPLICATION.source,
            onSuccess = { response ->
                if(!response.errors.isNullOrEmpty()) {
                    _msg.value = (response.errors!![0] as ErrorResponse).message
                } else {
                    // Each item sets the flag for its code group, and an isChecked of null counts
                    // as false. A group that does not appear keeps its current value, and if a
                    // group appears more than once, the last item wins.
                    response.consentInfoList?.forEach {
                        if (it.codeGroup == CommonCodeGroup.PRIVACY_CONSENT.id) _isCheckedPrivacy.value = it.isChecked == true
                        if (it.codeGroup == CommonCodeGroup.SENSITIVE_CONSENT.id) _isCheckedSensitive.value = it.isChecked == true
                    }
                }
                _isLoading.value = false
            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }
}
