/*
 * Shows a screen where the signed-in user sets a birth year and gender and answers a counselling
 * questionnaire, then sends both to the view model for saving. onCreate binds the view model,
 * registers the observers and calls requestMe. The profile observer copies birth year and gender
 * into the view model, fills the year spinner and gender radios, and only then requests the
 * questionnaire. The questionnaire event rebuilds one view per question by answer type, and each
 * view keeps a JSON payload per question id in the view model's save map, both when built and on
 * every edit. The Complete button calls save, and two save events with two flags decide when the
 * screen closes.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.QuestionnaireQuestion
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionChoice
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireCounselBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireCheckboxBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireChoiceBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireEdittextBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireInfoBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireMultiChoiceBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireOpenBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.response.anyDirectCounsellingAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.PrivacyConsentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireCounselRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCounselViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import org.json.JSONObject
import timber.log.Timber
import java.util.Calendar

/**
 * Question views are stacked inside binding.questionnaireLayout, and the companion keys below name
 * the fields of each per-question JSON payload.
 */
class QuestionnaireCounselActivity : BaseActivity<ActivityQuestionnaireCounselBinding>(R.layout.activity_questionnaire_counsel) {

    companion object {
        const val NOT_COMPLETED = "not-completed"
        const val COMPLETED = "completed"
        const val CHOICE = 0
        const val MULTI_CHOICE = 1

        /**
         * Compared with answerTypeString ignoring case, so "Open" and "OPEN" both count as an open
         * question.
         */
        const val QUESTIONNAIRE_TYPE_OPEN = "open"
        const val QUESTIONNAIRE_TYPE_CHOICE = "choice"
        const val QUESTIONNAIRE_TYPE_MULTI_CHOICE = "multi-choice"

        /**
         * Keys of the JSONObject stored per question id. With org.json, putting null under a key
         * removes that key, so open payloads carry no choice_ids and choice payloads carry no
         * text_answer.
         */
        const val ANSWER = "answers"
        const val ANSWER_TYPE = "answer_type"
        const val CHOICE_IDS = "choice_ids"
        const val TEXT_ANSWER = "text_answer"
        const val CHOICE_ID_TEXT_INPUT_MAPS = "choice_id_text_input_maps"
        const val QUESTIONNAIRE_QUESTION_ID = "questionnaire_question_id"
    }

    /**
     * The view model needs two repositories in its constructor, so a custom factory builds it;
     * viewModels creates it once and reuses it for this activity.
     */
    private val viewModel: QuestionnaireCounselViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                QuestionnaireCounselViewModel(QuestionnaireCounselRepositoryImpl(), PrivacyConsentRepositoryImpl()) as T
        }
    }


    /**
     * True once the gender/birth update has finished, or set at once by save when nothing changed.
     * Reset by every save call.
     */
    private var isUserSaved = false
    /**
     * True once the questionnaire save event has arrived. save sets it back to false before
     * sending.
     */
    private var isQuestionnaireSaved = false

    /**
     * Called once from onCreate. Wires profile, questionnaire, save and message LiveData to the
     * views.
     */
    private fun setViewModelCallBack() {
        viewModel.me.observe(this) { it: Me? ->

            if(it==null) finish()
            else {
                // Birth and gender go into the view model first because loadGenderBirth reads them
                // back to preselect the spinner and the radios. The questionnaire is requested
                // only after the profile has been received.
                viewModel.setBirth(it.birthYear)
                viewModel.setGender(it.gender)
                loadGenderBirth()
                viewModel.requestQuestionnaireCounsel()
            }
        }

        viewModel.isQuestionnaire.observeEvent(this){
            // The layout is rebuilt only when both the association list and the question map have
            // entries. Otherwise the views already shown stay as they are, and only the status
            // lookup below runs.
            if(!viewModel.questionnaireQuestionAssociationList.value.isNullOrEmpty() && !viewModel.questionnaireQuestionIdMap.value.isNullOrEmpty()){
                // Removes views from any earlier load, so a second questionnaire event does not
                // add the questions twice.
                clearQuestionnaireLayout()

                // Position i in the association list becomes the shown number i+1 and the check
                // for the info block at i == 2. Entries skipped for a null question id or a
                // missing question still use up their index, so the shown numbers can have gaps.
                for(i in 0 until viewModel.questionnaireQuestionAssociationList.value!!.size){
                    val associationInfo = viewModel.questionnaireQuestionAssociationList.value!![i]

                    if(associationInfo?.questionId != null){
                        val questionnaireQuestions = viewModel.questionnaireQuestionIdMap.value!![associationInfo.questionId!!]

                        if(questionnaireQuestions != null){
                            if (questionnaireQuestions.answerTypeString.equals(
                                    QUESTIONNAIRE_TYPE_OPEN, ignoreCase = true)) {

                                // Open questions only receive the saved text answer for this
                                // question id. The choice arguments are null.
                                var answer: UserQuestionnaireQuestionTextAnswer? = null
                                if (!viewModel.userQuestionnaireQuestionTextAnswerMap.value.isNullOrEmpty()) {
                                    answer = viewModel.userQuestionnaireQuestionTextAnswerMap.value!![questionnaireQuestions.id]
                                }
                                loadQuestionnaire(i, questionnaireQuestions, null, answer,null)
                            } else {
                                // Covers choice, multi-choice and any other answer type.
                                // loadQuestionnaire adds no view for a type it does not know.
                                var associations: List<UserQuestionnaireQuestionChoiceAssociation>? = null
                                var choices: List<QuestionnaireQuestionChoice>? = null

                                if (!viewModel.userQuestionnaireQuestionChoiceAssociationsMap.value.isNullOrEmpty()) {
                                    associations = viewModel.userQuestionnaireQuestionChoiceAssociationsMap.value!![questionnaireQuestions.id]
                                }
                                if (!viewModel.questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value.isNullOrEmpty()) {
                                    // Choices are looked up by the association's question id, and
                                    // saved associations by the question's own id.
                                    choices = viewModel.questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value!![associationInfo.questionId!!]    //choices list

                                }

                                loadQuestionnaire(i, questionnaireQuestions, choices, null, associations)
                            }
                        }

                    }
                }
                // Scroll view and Complete button come back only after every question has been
                // added.
                showQuestionnaireLayout()
            }
            // Status is looked up by the current questionnaireId in the user-questionnaire
            // association map. This runs whether or not the layout was rebuilt.
            if (!viewModel.questionnaireIdUserQuestionnaireAssociationMap.value.isNullOrEmpty()) {
                val info = viewModel.questionnaireIdUserQuestionnaireAssociationMap.value!![
                        viewModel.questionnaireId.value]
                if (info != null) {
                    setStatusString(info.statusString)
                }
            }
        }

        // The success toast is shown and the screen closed only after both save events have
        // arrived. save() starts both requests and clears the flags.
        viewModel.isSaveUser.observeEvent(this){
            isUserSaved = true
            // Whichever save event arrives second shows the toast and closes the screen, so the
            // two requests may finish in either order.
            if (isQuestionnaireSaved) {
                Toast.makeText(this,getString(R.string.maca_save_success_message),Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.isSaveQuestionnaire.observeEvent(this){
            isQuestionnaireSaved = true
            if (isUserSaved) {
                Toast.makeText(this,getString(R.string.maca_save_success_message),Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        // Every message is shown as a long toast through the shared static context and, when not
        // null, also logged as a warning.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()

            if (viewModel.msg.value != null) Timber.w(viewModel.msg.value)
        }
    }

    /**
     * Fills the year spinner from the current year down to 1900, newest first. If the current year
     * is Y, index k holds Y−k and the last entry is "1900". Also preselects the gender radios and
     * wires their clicks.
     */
    private fun loadGenderBirth(){


        val maxYear = Calendar.getInstance().get(Calendar.YEAR)

        val yearsDecrease =   ArrayList<String>()
        for(i in maxYear downTo 1900){
            yearsDecrease.add(i.toString())

        }

        val arrayAdapter = ArrayAdapter(this, R.layout.payment_method_spinner_item, yearsDecrease)
        binding.yearSpinner.adapter = arrayAdapter
        // A null birth becomes "null" and an unset 0 becomes "0". Neither is in the list, so
        // indexOf gives -1 and the spinner falls back to index 0, the current year.
        val savedYearIndex = yearsDecrease.indexOf(viewModel.birth.value.toString())
        binding.yearSpinner.setSelection(if (savedYearIndex >= 0) savedYearIndex else 0, true)
        binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The label shows the picked year plus the localized year word, and the view
                // model's birth is set to the same number, so save compares it with the profile.
                binding.selectYearTextView.text = yearsDecrease[position] + " " + getString(R.string.maca_year)
                viewModel.setBirth(yearsDecrease[position].toInt())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // A tap on the visible year row opens the spinner's dropdown.
        binding.selectYearLayout.setOnClickListener{
            binding.yearSpinner.performClick()
        }

        // Gender is three-state: null checks "others", true checks male and false checks female.
        // The click handlers below write the same mapping back.
        if(viewModel.gender.value == null){
            binding.othersRadioButton.isChecked = true
        }else{
            if(viewModel.gender.value == true){
                binding.maleRadioButton.isChecked = true
            }else{
                binding.femaleRadioButton.isChecked = true
            }
        }

        // A birth of 0 counts as unset, just like null. In both cases the label shows the first
        // list entry, the current year.
        if(viewModel.birth.value != null && viewModel.birth.value != 0){
            binding.selectYearTextView.setText("${viewModel.birth.value.toString()} ${getString(R.string.maca_year)}")
        }else{
            binding.selectYearTextView.setText("${yearsDecrease[0]} ${getString(R.string.maca_year)}")
        }

        // Each handler sets all three buttons by hand, so exactly one stays checked, and pushes
        // the matching three-state gender value into the view model.
        binding.maleRadioButton.setOnClickListener {
            binding.maleRadioButton.isChecked = true
            binding.femaleRadioButton.isChecked = false
            binding.othersRadioButton.isChecked = false
            viewModel.setGender(true)
        }
        binding.femaleRadioButton.setOnClickListener {
            binding.maleRadioButton.isChecked = false
            binding.femaleRadioButton.isChecked = true
            binding.othersRadioButton.isChecked = false
            viewModel.setGender(false)
        }
        binding.othersRadioButton.setOnClickListener {
            binding.maleRadioButton.isChecked = false
            binding.femaleRadioButton.isChecked = false
            binding.othersRadioButton.isChecked = true
            viewModel.setGender(null)
        }

    }

    /**
     * Passes the questionnaire status string, which may be null, to the view model.
     */
    private fun setStatusString(status: String?){
        viewModel.setStatus(status)
    }

    private fun showQuestionnaireLayout(){
        binding.questionnaireScrollView.visibility = View.VISIBLE
        binding.completeLayout.visibility = View.VISIBLE
    }
    /**
     * Hides the list and the Complete button and removes every question view, so the list can be
     * refilled from scratch.
     */
    private fun clearQuestionnaireLayout(){
        binding.questionnaireScrollView.visibility = View.GONE
        binding.completeLayout.visibility = View.GONE
        binding.questionnaireLayout.removeAllViews()
    }

    /**
     * Picks the view builder by answerTypeString, ignoring case. An unknown type adds nothing and
     * stores no payload. The info block goes in front of the question at index 2 only when the
     * sale template has direct counselling available. If that association was skipped by the
     * observer, no info block is added.
     */
    @SuppressLint("SetTextI18n")
    private fun loadQuestionnaire(
        index: Int,
        questionnaireQuestions: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>?
    ) {
        val partnerViewControlPrefs = viewModel.viewControl.value
        if (index == 2 && partnerViewControlPrefs?.saleTemplate.anyDirectCounsellingAvailable()) {
            addQuestionnaireInfo()
        }
        if (questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_OPEN, ignoreCase = true)) {
            addOpenQuestionnaire(index, questionnaireQuestions, userQuestionnaireQuestionTextAnswer)
        } else if (questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_CHOICE, ignoreCase = true)) {
            addChoiceQuestionnaire(index, questionnaireQuestions, questionnaireQuestionChoiceList, userQuestionnaireQuestionChoiceAssociationList)
        } else if (questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_MULTI_CHOICE, ignoreCase = true)) {
            addMultiChoiceQuestionnaire(index, questionnaireQuestions ,questionnaireQuestionChoiceList, userQuestionnaireQuestionChoiceAssociationList)
        }
    }

    private fun addQuestionnaireInfo(){
        // A plain text block with no payload. It takes no part in saving.
        val QuestionnaireInfingBinding = ItemQuestionnaireInfoBinding.inflate(LayoutInflater.from(this))
        QuestionnaireInfingBinding.lifecycleOwner = this
        QuestionnaireInfingBinding.titleTextView.text = getString(R.string.maca_questionnaire_counsel_info)
        binding.questionnaireLayout.addView(QuestionnaireInfingBinding.root)
    }

    @SuppressLint("SetTextI18n")
    private fun addOpenQuestionnaire(
        index: Int,
        questionnaireQuestion: QuestionnaireQuestion,
        userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer?
    ){
        // The payload is built from the saved answer right away and stored at the end of this
        // method, so questions the user never touches are still included when saving. With no
        // saved answer, text_answer is left out.
        val openBinding = ItemQuestionnaireOpenBinding.inflate(LayoutInflater.from(this))
        openBinding.lifecycleOwner = this
        val questionnaireInfo = JSONObject()
        questionnaireInfo.put(TEXT_ANSWER, userQuestionnaireQuestionTextAnswer?.text)
        questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        questionnaireInfo.put(CHOICE_IDS, null)
        if(userQuestionnaireQuestionTextAnswer != null){
            // The saved text is set before the watcher is attached, so restoring it does not run
            // onTextChanged. The payload stored at the end of this method already holds that text.
            openBinding.answerTextView.setText(userQuestionnaireQuestionTextAnswer.text)
        }

        if (questionnaireQuestion.message != null) {
            if (questionnaireQuestion.message!!.contains("(") &&
                questionnaireQuestion.message!!.indexOf(")", questionnaireQuestion.message!!.indexOf("(")) >= 0
            ) {
                openBinding.subTitleTextView.setVisibility(View.VISIBLE)
                // The message is split at the first "(" and the first ")" after it. For "Your goal (pick one)",
                // str1 is "Your goal " and str2 is "(pick one". The closing ")" is appended back
                // when str2 is shown.
                val str1 = questionnaireQuestion.message!!.substring(0, questionnaireQuestion.message!!.indexOf("("))
                val str2 = questionnaireQuestion.message!!.substring(
                    questionnaireQuestion.message!!.indexOf("("),
                    questionnaireQuestion.message!!.indexOf(")", questionnaireQuestion.message!!.indexOf("("))
                )
                // The shown number is index + 1, so the first association is titled "1) ...".
                openBinding.titleTextView.setText("${index + 1}) ${str1}")
                openBinding.subTitleTextView.setText("${str2})")
            } else {
                openBinding.titleTextView.setText("${index + 1}) ${questionnaireQuestion.message}")
            }
        } else {
            openBinding.titleTextView.setText("${index + 1}) ${questionnaireQuestion.message}")
        }
        openBinding.answerTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Each keystroke builds a new payload and replaces this question's entry. Text cleared
            // to nothing is sent as an empty string, not left out.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val questionnaireInfo = JSONObject()
                questionnaireInfo.put(TEXT_ANSWER, charSequence.toString())
                questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                questionnaireInfo.put(CHOICE_IDS, null)
                viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, questionnaireInfo)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Needs a non-null question id, or the !! throws. This applies to every builder below.
        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, questionnaireInfo)
        binding.questionnaireLayout.addView(openBinding.root)
    }

    @SuppressLint("SetTextI18n")
    private fun addChoiceQuestionnaire(
        index: Int,
        questionnaireQuestions: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>?
    ){
        // Single-choice question: radio buttons placed two per TableRow, plus one shared EditText
        // shown only when the checked choice takes text input.
        val choiceBinding = ItemQuestionnaireChoiceBinding.inflate(LayoutInflater.from(this))
        choiceBinding.lifecycleOwner = this

        val questionnaireInfo = JSONObject()
        questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestions.id)
        questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestions.answerType)
        questionnaireInfo.put(TEXT_ANSWER, null)

        if (questionnaireQuestions.message != null) {
            if (questionnaireQuestions.message!!.contains("(") &&
                questionnaireQuestions.message!!.indexOf(")", questionnaireQuestions.message!!.indexOf("(")) >= 0
            ) {
                choiceBinding.subTitleTextView.setVisibility(View.VISIBLE)
                val str1 = questionnaireQuestions.message!!.substring(0,
                    questionnaireQuestions.message!!.indexOf("(")
                )
                val str2 = questionnaireQuestions.message!!.substring(
                    questionnaireQuestions.message!!.indexOf("("),
                    questionnaireQuestions.message!!.indexOf(")", questionnaireQuestions.message!!.indexOf("("))
                )
                choiceBinding.titleTextView.setText(
                    "${index + 1}) $str1"
                )
                choiceBinding.subTitleTextView.setText("${str2})")
            } else {
                choiceBinding.titleTextView.setText("${index + 1}) ${questionnaireQuestions.message}")
            }
        } else {
            choiceBinding.titleTextView.setText("${index + 1}) ${questionnaireQuestions.message}")
        }
        if (questionnaireQuestionChoiceList != null) {
            // Converts 6 dp to pixels with the screen density, e.g. 12 px at density 2.0.
            val scale: Float = resources.displayMetrics.density
            val padding = (6 * scale).toInt()
            val padding2 = (-6 * scale).toInt()

            val layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            val layoutParamsForRadioButton = TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT
            )
            layoutParamsForRadioButton.bottomMargin = padding
            layoutParamsForRadioButton.topMargin = padding
            layoutParamsForRadioButton.leftMargin = padding2
            // Row grouping trace for three choices: at j=0 the row made here, still empty, is
            // attached and a new row takes choice 0; j=1 joins that row; at j=2 that row is
            // attached and a new one takes choice 2, which is attached as the last. The table ends
            // up holding rows [empty, (0,1), (2)].
            var tableRow = TableRow(AbstractAppCompatActivity.context)
            tableRow.layoutParams = layoutParams
            tableRow.weightSum = 1f
            for (j in questionnaireQuestionChoiceList.indices) {
                val questionnaireItem = questionnaireQuestionChoiceList[j]
                val inflater = layoutInflater
                // Inflated without a parent and cast at once, so the root of item_radio must be a
                // RadioButton.
                val view = inflater.inflate(R.layout.item_radio, null, false)
                val radioButton = view as RadioButton
                radioButton.text = questionnaireQuestionChoiceList[j].message
                if(j % 2 == 0){
                    choiceBinding.questionnaireTableLayout.addView(tableRow)
                    tableRow = TableRow(AbstractAppCompatActivity.context)
                    tableRow.layoutParams = layoutParams
                }
                tableRow.addView(radioButton)
                if (j == questionnaireQuestionChoiceList.size - 1) {
                    choiceBinding.questionnaireTableLayout.addView(tableRow)
                }

                // restore the user's saved answers
                if (!userQuestionnaireQuestionChoiceAssociationList.isNullOrEmpty()) {
                    for (userQuestionnaireQuestionChoiceAssociationItem in userQuestionnaireQuestionChoiceAssociationList) {
                        if (userQuestionnaireQuestionChoiceAssociationItem != null &&
                            questionnaireItem.id.equals(
                                userQuestionnaireQuestionChoiceAssociationItem.questionnaireQuestionChoiceId,
                                ignoreCase = true
                            )
                        ) {
                            // Watchers from earlier choices are already on the shared EditText
                            // when the setText below runs. They return early unless their own
                            // button is checked.
                            radioButton.isChecked = true
                            viewModel.setChoiceArrayIdMap(questionnaireQuestions.id!!, questionnaireItem.id!!)
                            if (questionnaireItem.hasTextInput == true) {
                                choiceBinding.questionnaireChoiceEditText.setVisibility(View.VISIBLE)
                                choiceBinding.questionnaireChoiceEditText.setText(
                                    userQuestionnaireQuestionChoiceAssociationItem.text
                                )
                                // A missing saved text is stored as "" so the text map always has
                                // an entry for a restored choice that takes input.
                                val text = userQuestionnaireQuestionChoiceAssociationItem.text ?: ""
                                viewModel.setTextInputArrayIdMap(
                                    questionnaireQuestions.id!!, questionnaireItem.id!!, text
                                )
                            } else {
                                choiceBinding.questionnaireChoiceEditText.setVisibility(View.GONE)
                            }
                        }
                    }
                }
                radioButton.setOnClickListener {
                    // uncheck all others
                    for (l in 0 until choiceBinding.questionnaireTableLayout.childCount) {
                        // Casts every table child to TableRow and every row child to RadioButton,
                        // so nothing else may be added to this table. The empty first row simply
                        // has no children.
                        val tbr = choiceBinding.questionnaireTableLayout.getChildAt(l) as TableRow
                        for (m in 0 until tbr.childCount) {
                            (tbr.getChildAt(m) as RadioButton).isChecked = false
                        }
                    }

                    radioButton.isChecked = true
                    // The view model is told this choice id first, so the choice_ids and text maps
                    // read just below already include it.
                    viewModel.setChoiceArrayIdMap(questionnaireQuestions.id!!, questionnaireItem.id!!)

                    val questionnaireInfo = JSONObject()
                    questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestions.id)
                    questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestions.answerType)
                    questionnaireInfo.put(TEXT_ANSWER, null)

                    // Object choice_ids
                    questionnaireInfo.put(CHOICE_IDS, viewModel.getChoiceJSONArray(questionnaireQuestions.id!!))
                    questionnaireInfo.put(
                        CHOICE_ID_TEXT_INPUT_MAPS,
                        viewModel.getTextInputJSONArray(questionnaireQuestions.id!!)
                    )

                    viewModel.setSaveQuestionnaireIdMap(
                        questionnaireQuestions.id!!, questionnaireInfo
                    )

                    // Only the clicked choice decides whether the shared EditText is shown. Its
                    // text is kept when switching choices.
                    if (questionnaireItem.hasTextInput == true) {
                        choiceBinding.questionnaireChoiceEditText.setVisibility(View.VISIBLE)
                    } else {
                        choiceBinding.questionnaireChoiceEditText.setVisibility(View.GONE)
                    }
                }
                // The question has one shared EditText, and this loop adds a watcher to it for
                // every choice. Each keystroke therefore runs every watcher, and only the one of
                // the checked choice writes the text under its choice id and rebuilds the payload.
                choiceBinding.questionnaireChoiceEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        if (!radioButton.isChecked) return
                        viewModel.setTextInputArrayIdMap(questionnaireQuestions.id!!, questionnaireItem.id!!, charSequence.toString())
                        val questionnaireInfo = JSONObject()
                        questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestions.id)
                        questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestions.answerType)
                        questionnaireInfo.put(TEXT_ANSWER, null)

                        questionnaireInfo.put(CHOICE_IDS, viewModel.getChoiceJSONArray(questionnaireQuestions.id!!))
                        questionnaireInfo.put(CHOICE_ID_TEXT_INPUT_MAPS, viewModel.getTextInputJSONArray(questionnaireQuestions.id!!))
                        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestions.id!!, questionnaireInfo)
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })
            }
        }
        // Payload after the loop holds whatever the restore step recorded. With a null choice list
        // it still reads the view model's arrays for this question id.
        questionnaireInfo.put(CHOICE_IDS, viewModel.getChoiceJSONArray(questionnaireQuestions.id!!))
        questionnaireInfo.put(CHOICE_ID_TEXT_INPUT_MAPS, viewModel.getTextInputJSONArray(questionnaireQuestions.id!!))

        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestions.id!!, questionnaireInfo)
        // The question view is added only after its payload is stored, so the view and the save
        // map stay in step.
        binding.questionnaireLayout.addView(choiceBinding.root)
    }

    @SuppressLint("SetTextI18n")
    private fun addMultiChoiceQuestionnaire(
        index: Int,
        questionnaireQuestions: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>?
    ){
        // Multi-choice question: a checkbox per choice, an optional EditText per choice that takes
        // text input, and one payload for the question rebuilt on any change.
        val multiChoiceBinding = ItemQuestionnaireMultiChoiceBinding.inflate(LayoutInflater.from(this))
        multiChoiceBinding.lifecycleOwner = this


        val questionnaireInfo = JSONObject()
        questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestions.id)
        questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestions.answerType)
        questionnaireInfo.put(TEXT_ANSWER, null)




        if (questionnaireQuestions.message != null) {
            if (questionnaireQuestions.message!!.contains("(") &&
                questionnaireQuestions.message!!.indexOf(")", questionnaireQuestions.message!!.indexOf("(")) >= 0
            ) {
                multiChoiceBinding.subTitleTextView.visibility = View.VISIBLE
                val str1 = questionnaireQuestions.message!!.substring(0, questionnaireQuestions.message!!.indexOf("("))
                val str2 = questionnaireQuestions.message!!.substring(questionnaireQuestions.message!!.indexOf("("), questionnaireQuestions.message!!.indexOf(")", questionnaireQuestions.message!!.indexOf("(")))
                multiChoiceBinding.titleTextView.text = "${index + 1}) $str1"
                multiChoiceBinding.subTitleTextView.text = "${str2})"
            } else {
                multiChoiceBinding.titleTextView.text = "${index + 1}) ${questionnaireQuestions.message}"
            }
        } else {
            multiChoiceBinding.titleTextView.text = "${index + 1}) ${questionnaireQuestions.message}"
        }


        if (questionnaireQuestionChoiceList != null) {
            val scale: Float = resources.displayMetrics.density
            val padding = (6 * scale).toInt()
 
            val layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            val layoutParamsForCheckBox = TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT
            )
            layoutParamsForCheckBox.bottomMargin = padding
            layoutParamsForCheckBox.topMargin = padding
            var tableRow = TableRow(AbstractAppCompatActivity.context)
            tableRow.layoutParams = layoutParams
            tableRow.weightSum = 1f
            for (j in questionnaireQuestionChoiceList.indices) {
                val questionnaireItem = questionnaireQuestionChoiceList[j]
                // Kept per choice and captured by the listeners below. It stays null when the
                // choice takes no text input.
                var textEditBinding: ItemQuestionnaireEdittextBinding? = null
                // Saved text for this choice, copied into its EditText when that EditText is
                // created.
                var textB: String? = null
                val checkBoxBinding = ItemQuestionnaireCheckboxBinding.inflate(LayoutInflater.from(this))
                checkBoxBinding.lifecycleOwner = this
                checkBoxBinding.checkBoxLayout.layoutParams = layoutParamsForCheckBox
                checkBoxBinding.checkBoxTv.text = questionnaireItem.message

                // restore the user's saved answers
                if (!userQuestionnaireQuestionChoiceAssociationList.isNullOrEmpty()) {
                    for (userQuestionnaireQuestionChoiceAssociationItem in userQuestionnaireQuestionChoiceAssociationList) {
                        if (userQuestionnaireQuestionChoiceAssociationItem != null) {
                            if (questionnaireItem.id.equals(
                                    userQuestionnaireQuestionChoiceAssociationItem.questionnaireQuestionChoiceId,
                                    ignoreCase = true
                                )
                            ) {
                                checkBoxBinding.checkBox.isChecked = true
                                textB = userQuestionnaireQuestionChoiceAssociationItem.text
                                viewModel.setMultiChoiceArrayIdMap(questionnaireQuestions.id!!, questionnaireItem.id!!)

                                val text = userQuestionnaireQuestionChoiceAssociationItem.text ?: ""
                                viewModel.setTextInputArrayIdMap(
                                    questionnaireQuestions.id!!, questionnaireItem.id!!, text
                                )
                                // Stops at the first matching association, so a later non-matching
                                // one cannot uncheck the box again.
                                break
                            } else {
                                checkBoxBinding.checkBox.isChecked = false
                            }
                        }
                    }
                } else {
                    checkBoxBinding.checkBox.isChecked = false
                }
                // long choices get a row of their own
                if (questionnaireItem.message!!.length > 12) {
                    // Attaches any pending short-choice row before the last, long choice gets its
                    // own row.
                    if (j == questionnaireQuestionChoiceList.size - 1 && tableRow.childCount > 0) {
                        multiChoiceBinding.questionnaireTableLayout.addView(tableRow)
                    }
                    val singleTableRow = TableRow(AbstractAppCompatActivity.context)
                    singleTableRow.layoutParams = layoutParams
                    singleTableRow.addView(checkBoxBinding.root)
                    multiChoiceBinding.questionnaireTableLayout.addView(singleTableRow)
                } else {
                    if ((j % 2 == 0)) {
                        multiChoiceBinding.questionnaireTableLayout.addView(tableRow)
                        tableRow = TableRow(AbstractAppCompatActivity.context)
                        tableRow.layoutParams = layoutParams
                    }
                    tableRow.addView(checkBoxBinding.root)
                    if ((j == questionnaireQuestionChoiceList.size - 1)) {
                        multiChoiceBinding.questionnaireTableLayout.addView(tableRow)
                    }
                }

                if (questionnaireItem.hasTextInput == true) {
                    textEditBinding = ItemQuestionnaireEdittextBinding.inflate(LayoutInflater.from(this))
                    textEditBinding.lifecycleOwner = this
                    // Saved text is set before the watcher is attached, so restoring it does not
                    // rebuild the payload.
                    textEditBinding.editText.setText(textB)

                    // EditText visibility starts from the restored checkbox state and is later
                    // switched by the checkbox listener.
                    if(checkBoxBinding.checkBox.isChecked){
                        textEditBinding.editText.visibility = View.VISIBLE
                    }else{
                        textEditBinding.editText.visibility = View.GONE
                    }
                    textEditBinding.editText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                            // Stores this choice's text under its own choice id, then rebuilds the
                            // payload with the current multi-choice ids.
                            viewModel.setTextInputArrayIdMap(questionnaireQuestions.id!!, questionnaireItem.id!!, charSequence.toString())

                            val questionnaireInfo = JSONObject()
                            questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestions.id)
                            questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestions.answerType)
                            questionnaireInfo.put(TEXT_ANSWER, null)

                            questionnaireInfo.put(CHOICE_IDS, viewModel.getMultiChoiceJSONArray(questionnaireQuestions.id!!))
                            questionnaireInfo.put(CHOICE_ID_TEXT_INPUT_MAPS, viewModel.getTextInputJSONArray(questionnaireQuestions.id!!))

                            viewModel.setSaveQuestionnaireIdMap(questionnaireQuestions.id!!, questionnaireInfo);

                        }
                        override fun afterTextChanged(editable: Editable?) {}
                    })
                    multiChoiceBinding.questionnaireTableLayout.addView(textEditBinding.root)
                }

                // A tap anywhere on the row toggles the box, and that fires the change listener
                // below.
                checkBoxBinding.checkBoxLayout.setOnClickListener {
                    checkBoxBinding.checkBox.isChecked = !checkBoxBinding.checkBox.isChecked
                }
                // Attached after the restore step, so restored checks do not reach it. The same
                // setMultiChoiceArrayIdMap call is made whether the box was checked or unchecked.
                checkBoxBinding.checkBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                    viewModel.setMultiChoiceArrayIdMap(questionnaireQuestions.id!!, questionnaireItem.id!!)
                    val questionnaireInfo = JSONObject()
                    questionnaireInfo.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestions.id)
                    questionnaireInfo.put(ANSWER_TYPE, questionnaireQuestions.answerType)
                    questionnaireInfo.put(TEXT_ANSWER, null)

                    questionnaireInfo.put(CHOICE_IDS, viewModel.getMultiChoiceJSONArray(questionnaireQuestions.id!!))
                    questionnaireInfo.put(CHOICE_ID_TEXT_INPUT_MAPS, viewModel.getTextInputJSONArray(questionnaireQuestions.id!!))

                    viewModel.setSaveQuestionnaireIdMap(questionnaireQuestions.id!!, questionnaireInfo);

                    // Only choices that take text input have an EditText to show or hide.
                    if (textEditBinding != null) {
                        textEditBinding!!.editText.visibility = if (compoundButton.isChecked) View.VISIBLE else View.GONE
                    }
                }
            }
        }


        // Payload stored at build time reflects the restored checks and texts, so unchanged
        // answers are still sent.
        questionnaireInfo.put(CHOICE_IDS, viewModel.getMultiChoiceJSONArray(questionnaireQuestions.id!!))
        questionnaireInfo.put(CHOICE_ID_TEXT_INPUT_MAPS, viewModel.getTextInputJSONArray(questionnaireQuestions.id!!))

        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestions.id!!, questionnaireInfo);

        binding.questionnaireLayout.addView(multiChoiceBinding.root)
    }

    /**
     * Order here: bind the view model, set the back icon, register observers, then call requestMe,
     * which starts the profile → questionnaire chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the layout's data binding expressions the same view model instance.
        binding.vm = viewModel
        initVariable()
        setViewModelCallBack()

        viewModel.requestMe()

        // The Complete button is drawn with Compose inside completeLayout. Pressing it starts
        // save.
        binding.completeLayout.setContent {
            SystemCommonButton(
                text = stringResource(R.string.maca_complete),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 50.dp, bottom = 20.dp),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = { save() }
            )
        }
        // Goes through normal back handling, which ends in the overridden finish when the activity
        // closes.
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }


    fun initVariable() {
        // The isClose extra only picks the close or back icon. Back behaves the same either way.
        if (intent.getBooleanExtra("isClose",false)){
            binding.backButtonImageView.setImageResource(R.drawable.ic_close)
        } else {
            binding.backButtonImageView.setImageResource(R.drawable.ic_back)
        }
    }

    fun save(){
        // Nothing to wait for when gender and birth year are unchanged, as no update is sent.
        isUserSaved = viewModel.me.value?.birthYear == viewModel.birth.value && viewModel.me.value?.gender == viewModel.gender.value
        // Cleared before sending, so the event from an earlier save cannot count for this one.
        isQuestionnaireSaved = false
        // Sends the stored per-question payloads and the gender/birth update one after another.
        // Their events arrive in the observers set up in setViewModelCallBack.
        viewModel.requestRegisterQuestionnaire()
        viewModel.sdkUpdateGenderBirth()
    }

    override fun finish() {
        // Every exit sets result code 9994: a missing profile, a finished save and back
        // navigation.
        setResult(9994)
        super.finish()
    }
}
