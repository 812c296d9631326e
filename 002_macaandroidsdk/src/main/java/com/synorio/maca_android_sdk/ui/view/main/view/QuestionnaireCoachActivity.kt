/*
 * Shows a form where the user sets gender and birth year and answers a questionnaire, then sends
 * both on save. Loading runs as a chain: onCreate asks the view model for the profile, the profile
 * observer fills the gender and year controls and requests the questionnaire, and the
 * questionnaire event rebuilds every question view from the view model's maps. Each question view
 * keeps one JSONObject answer per question in the view model through setSaveQuestionnaireIdMap,
 * written once when the view is built from saved answers and again on every click or keystroke.
 * save() sends the questionnaire and the gender and birth year together, and a success event shows
 * a toast and closes the screen.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.QuestionnaireQuestion
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionChoice
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireCoachBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireCheckboxBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireChoiceBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireEdittextBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireInfoBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireMultiChoiceBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireOpenBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.response.anyDirectCoachingAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireCoachRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCoachViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import org.json.JSONObject
import timber.log.Timber
import java.util.Calendar

/**
 * The view model is the only field; all answers and profile values are written into it as the user
 * edits, and the views only mirror that state.
 */
internal class QuestionnaireCoachActivity :
    BaseActivity<ActivityQuestionnaireCoachBinding>(R.layout.activity_questionnaire_coach) {
    /**
     * The factory ignores modelClass and always builds a QuestionnaireCoachViewModel with a new
     * QuestionnaireCoachRepositoryImpl, which is why the cast to T is unchecked.
     */
    private val viewModel: QuestionnaireCoachViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                QuestionnaireCoachViewModel(QuestionnaireCoachRepositoryImpl()) as T
        }
    }


    /**
     * The answer-type strings are matched ignoring case against each question's answerTypeString,
     * so "Multi-Choice" also selects the multi-choice layout.
     */
    companion object {
        const val COMPLETED = "completed"
        const val NOT_COMPLETED = "not-completed"
        const val CHOICE = 0
        const val MULTI_CHOICE = 1

        // Question answer type string
        const val QUESTIONNAIRE_TYPE_OPEN = "open"
        const val QUESTIONNAIRE_TYPE_CHOICE = "choice"
        const val QUESTIONNAIRE_TYPE_MULTI_CHOICE = "multi-choice"

        const val ANSWER = "answers"
        /**
         * Keys of the JSONObject built for each question. Open questions fill text_answer and
         * leave choice_ids out, while choice and multi-choice questions fill choice_ids and
         * choice_id_text_input_maps and leave text_answer out, because JSONObject.put with a null
         * value removes the key instead of storing a JSON null.
         */
        const val ANSWER_TYPE = "answer_type"
        const val CHOICE_IDS = "choice_ids"
        const val TEXT_ANSWER = "text_answer"
        const val CHOICE_ID_TEXT_INPUT_MAPS = "choice_id_text_input_maps"
        const val QUESTIONNAIRE_QUESTION_ID = "questionnaire_question_id"
    }

    /**
     * Sets up the screen and starts loading; the question list itself is built later, when the
     * questionnaire event fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's binding expressions the view model before any data has arrived.
        binding.vm = viewModel
        initVariable()
        // Observers are registered before requestMe, so the profile result flows through
        // setViewModelCallBack, which then requests the questionnaire.
        setViewModelCallBack()

        // 기존 genderBirth 데이터 호출
        viewModel.requestMe()

        // save 버튼
        binding.completeLayout.setContent {
            // The save button is drawn with Compose inside completeLayout;
            // clearQuestionnaireLayout and showQuestionnaireLayout hide and show that container
            // together with the question list.
            SystemCommonButton(
                stringResource(R.string.maca_complete),
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(
                        top = 50.dp, bottom = 20.dp
                    ),
                hierarchy = CommonButtonHierarchy.PRIMARY,
                size = CommonButtonSize.LARGE,
                onClick = { save() }
            )
        }

        // With default back handling this ends in finish, so the result code set in finish applies
        // here too.
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Wires every view model output to the screen: profile, questionnaire content, both save
     * results and error messages.
     */
    private fun setViewModelCallBack() {
        val userProfileLiveData: LiveData<Me> = viewModel.me
        // A null profile closes the screen. Otherwise birth and gender are stored before
        // loadGenderBirth because that method reads them back from the view model. Each new
        // profile value repeats the whole path, reinstalling the year spinner and requesting the
        // questionnaire again.
        userProfileLiveData.observe(this@QuestionnaireCoachActivity) { userProfile: Me? ->
            if (userProfile == null) {
                finish()
            } else {
                viewModel.setBirth(userProfile.birthYear)
                viewModel.setGender(userProfile.gender)
                loadGenderBirth()
                viewModel.requestQuestionnaireCoach()
            }
        }

        // Rebuilds the list from scratch on each event; clearing first keeps repeated events from
        // stacking duplicate question views. If the association list or the question map is null
        // or empty, nothing is cleared or shown and any earlier views stay as they are.
        viewModel.isQuestionnaire.observeEvent(this) {
            val questionnaireQuestionAssociationList = viewModel.questionnaireQuestionAssociationList.value
            val questionnaireQuestionIdMap = viewModel.questionnaireQuestionIdMap.value
            if (!questionnaireQuestionAssociationList.isNullOrEmpty() && !questionnaireQuestionIdMap.isNullOrEmpty()) {
                clearQuestionnaireLayout()
                // i is the position in the association list, counting entries skipped below, and
                // is shown as the number i + 1. If the entry at position 1 is skipped, the visible
                // questions are numbered 1) and 3).
                for (i in 0 until questionnaireQuestionAssociationList.size) {
                    val questionnaireQuestionAssociation = questionnaireQuestionAssociationList[i]
                    // Entries with no questionId, or whose id has no question in the map, are
                    // skipped without a view.
                    val questionId = questionnaireQuestionAssociation?.questionId ?: continue
                    val questionnaireQuestion = questionnaireQuestionIdMap[questionId] ?: continue
                    // Saved text answers are looked up by the question's own id; a missing map or
                    // entry leaves the answer field empty.
                    if (questionnaireQuestion.answerTypeString.equals(QUESTIONNAIRE_TYPE_OPEN, ignoreCase = true)) {
                        var userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer? = null
                        val userQuestionnaireQuestionTextAnswerMap =
                            viewModel.userQuestionnaireQuestionTextAnswerMap.value
                        if (!userQuestionnaireQuestionTextAnswerMap.isNullOrEmpty()) {
                            userQuestionnaireQuestionTextAnswer =
                                userQuestionnaireQuestionTextAnswerMap[questionnaireQuestion.id]
                        }
                        // open question
                        loadQuestionnaire(
                            i,
                            questionnaireQuestion,
                            null,
                            userQuestionnaireQuestionTextAnswer,
                            null
                        )
                    } else {
                        // choice, multi-choice question
                        var userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation?>? = null
                        var questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>? = null
                        // Saved choice associations are keyed by the question's id, while the
                        // choice list is keyed by the association's questionId. With no choice
                        // list the question shows only its title; with no associations nothing
                        // starts selected.
                        val userQuestionnaireQuestionChoiceAssociationsMap =
                            viewModel.userQuestionnaireQuestionChoiceAssociationsMap.value
                        if (!userQuestionnaireQuestionChoiceAssociationsMap.isNullOrEmpty()) {
                            userQuestionnaireQuestionChoiceAssociationList =
                                userQuestionnaireQuestionChoiceAssociationsMap[questionnaireQuestion.id]
                        }
                        val questionnaireQuestionIdQuestionnaireQuestionChoicesMap =
                            viewModel.questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value
                        if (!questionnaireQuestionIdQuestionnaireQuestionChoicesMap.isNullOrEmpty()) {
                            questionnaireQuestionChoiceList =
                                questionnaireQuestionIdQuestionnaireQuestionChoicesMap[questionId]
                        }
                        loadQuestionnaire(
                            i,
                            questionnaireQuestion,
                            questionnaireQuestionChoiceList,
                            null,
                            userQuestionnaireQuestionChoiceAssociationList
                        )
                    }
                }
                // The list and the save button become visible only after every question view has
                // been added.
                showQuestionnaireLayout()
            }

            // Set Status String
            val questionnaireIdUserQuestionnaireAssociationMap =
                viewModel.questionnaireIdUserQuestionnaireAssociationMap.value
            // The status is set whether or not questions were built, using the association stored
            // for the current questionnaireId; with no such association the status is left
            // unchanged.
            if (!questionnaireIdUserQuestionnaireAssociationMap.isNullOrEmpty()) {
                val questionnaireId = viewModel.questionnaireId.value
                val userQuestionnaireAssociation =
                    questionnaireIdUserQuestionnaireAssociationMap[questionnaireId]
                if (userQuestionnaireAssociation != null) {
                    setStatusString(userQuestionnaireAssociation.statusString)
                }
            }
        }

        // The user-data save and the questionnaire save each report success on their own; either
        // one shows the toast and closes the screen.
        viewModel.isSaveUser.observeEvent(this) {
            Toast.makeText(
                this,
                getString(R.string.maca_save_success_message),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }

        // save() starts both requests at once, so whichever success event arrives first calls
        // finish.
        viewModel.isSaveQuestionnaire.observeEvent(this) {
            Toast.makeText(
                this,
                getString(R.string.maca_save_success_message),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }

        val msg: LiveData<String> = viewModel.msg
        // A toast is made for every change of msg, while only non-null messages are logged as
        // warnings. The toast uses the shared context from AbstractAppCompatActivity rather than
        // this activity.
        msg.observe(this@QuestionnaireCoachActivity) {
            Toast.makeText(AbstractAppCompatActivity.context, msg.value, Toast.LENGTH_LONG).show()
            if (msg.value != null) {
                Timber.w(msg.value)
            }
        }

    }

    /**
     * Fills the birth-year spinner and the three gender buttons from the view model and installs
     * listeners that write each change back to it.
     */
    private fun loadGenderBirth() {
        // year
        val nowYear = Calendar.getInstance().get(Calendar.YEAR)
        val list = ArrayList<String>()
        // The list runs newest first: position p holds year nowYear - p, so position 0 is the
        // current year and position 10 the year ten before it, and the list has nowYear - 1899
        // entries.
        for (i in nowYear downTo 1900) {
            list.add("$i")
        }
        val languageContextViewAdapter =
            ArrayAdapter(this, R.layout.payment_method_spinner_item, list)
        // The adapter is replaced on every call, so a repeated profile update rebuilds the year
        // list.
        binding.yearSpinner.adapter = languageContextViewAdapter
        // Selects the stored birth year, or the current year when none is stored or it is not
        // in the list.
        val birthIndex = list.indexOf(viewModel.birth.value.toString())
        binding.yearSpinner.setSelection(if (birthIndex >= 0) birthIndex else 0, true)
        // Each selection writes the year to the label and, parsed back to Int, to the view model.
        binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding.selectYearTextView.text = list[position] + " " + getString(R.string.maca_year)
                viewModel.setBirth(list[position].toInt())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The visible label is a proxy that opens the spinner's dropdown.
        binding.selectYearLayout.setOnClickListener { binding.yearSpinner.performClick() }

        // Gender is a nullable Boolean: true selects male, false female and null others.
        if (viewModel.gender.value == null) {
            binding.othersRadioButton.setChecked(true)
        } else if (viewModel.gender.value == true) {
            binding.maleRadioButton.setChecked(true)
        } else {
            binding.femaleRadioButton.setChecked(true)
        }
        // With no birth year, or 0, the label shows list[0], the current year. Any other stored
        // year is shown as is, even outside the list: a birth year of 1890 is shown while the
        // spinner sits on position 0.
        if (viewModel.birth.value == null || viewModel.birth.value == 0) {
            binding.selectYearTextView.text = list[0] + " " + getString(R.string.maca_year)
        } else {
            binding.selectYearTextView.text =
                viewModel.birth.value.toString() + " " + getString(R.string.maca_year)
        }

        // Each gender listener sets all three buttons itself, so exactly one stays checked
        // whatever grouping the layout uses, and writes true, false or null to match the mapping
        // above.
        binding.maleRadioButton.setOnClickListener {
            binding.maleRadioButton.setChecked(true)
            binding.femaleRadioButton.setChecked(false)
            binding.othersRadioButton.setChecked(false)
            viewModel.setGender(true)
        }

        binding.femaleRadioButton.setOnClickListener {
            binding.maleRadioButton.setChecked(false)
            binding.femaleRadioButton.setChecked(true)
            binding.othersRadioButton.setChecked(false)
            viewModel.setGender(false)
        }

        binding.othersRadioButton.setOnClickListener {
            binding.maleRadioButton.setChecked(false)
            binding.femaleRadioButton.setChecked(false)
            binding.othersRadioButton.setChecked(true)
            viewModel.setGender(null)
        }
    }

    /**
     * Hands the questionnaire status from the user association to the view model.
     */
    private fun setStatusString(statusString: String?) {
        viewModel.setStatus(statusString)
    }

    /**
     * Reveals the question list and the save button together.
     */
    private fun showQuestionnaireLayout() {
        binding.questionnaireScrollView.visibility = View.VISIBLE
        binding.completeLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the list and the save button and drops all question views, including any info block.
     */
    private fun clearQuestionnaireLayout() {
        binding.questionnaireScrollView.visibility = View.GONE
        binding.completeLayout.visibility = View.GONE
        binding.questionnaireLayout.removeAllViews()
    }

    /**
     * Inserts an optional info block and then one question view chosen by answer type; an
     * unrecognized type adds no view.
     */
    private fun loadQuestionnaire(
        i: Int,
        questionnaireQuestions: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation?>?
    ) {
        // The info block goes before the question at index 2 when the partner's sale template
        // reports direct coaching. It appears only if that entry was not skipped, because this
        // method runs only for questions that get built.
        val partnerViewControlPrefs =
            viewModel.viewControl.value as PartnerViewControlPrefs?
        if (i == 2 && partnerViewControlPrefs?.saleTemplate.anyDirectCoachingAvailable()) {
            addQuestionnaireInfo()
        }

        // Types are compared ignoring case; the caller passes choice data for every type that is
        // not open.
        if (questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_OPEN, ignoreCase = true)) {
            // open question
            addOpenQuestionnaire(i, questionnaireQuestions, userQuestionnaireQuestionTextAnswer)
        } else if (questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_CHOICE, ignoreCase = true)) {
            // choice question
            addChoiceQuestionnaire(
                i,
                questionnaireQuestions,
                questionnaireQuestionChoiceList,
                userQuestionnaireQuestionChoiceAssociationList
            )
        } else if (questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_MULTI_CHOICE, ignoreCase = true)) {
            // multi choice question
            addMultiChoiceQuestionnaire(
                i,
                questionnaireQuestions,
                questionnaireQuestionChoiceList,
                userQuestionnaireQuestionChoiceAssociationList
            )
        }
    }

    /**
     * Adds a static text block to the question list; it records no answer.
     */
    private fun addQuestionnaireInfo() {
        val infoBinding = ItemQuestionnaireInfoBinding.inflate(LayoutInflater.from(this))
        infoBinding.lifecycleOwner = this
        infoBinding.titleTextView.text = getString(R.string.maca_questionnaire_coach_info)
        binding.questionnaireLayout.addView(infoBinding.root)
    }

    /**
     * Builds a free-text question and keeps its answer JSON in the view model in step with the
     * text field.
     */
    private fun addOpenQuestionnaire(
        i: Int,
        questionnaireQuestion: QuestionnaireQuestion,
        userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer?
    ) {
        val openBinding = ItemQuestionnaireOpenBinding.inflate(LayoutInflater.from(this))
        openBinding.lifecycleOwner = this
        // The first JSON reflects the saved answer; with no saved text the text_answer key is
        // absent, and choice_ids is never present.
        val json = JSONObject()
        json.put(TEXT_ANSWER, userQuestionnaireQuestionTextAnswer?.text)
        json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        json.put(CHOICE_IDS, null)
        // The saved text is placed before the watcher is attached, so pre-filling does not run the
        // watcher; the first JSON is stored explicitly further down instead.
        if (userQuestionnaireQuestionTextAnswer != null) {
            openBinding.answerTextView.setText(userQuestionnaireQuestionTextAnswer.text)
        }
        if (questionnaireQuestion.message != null && questionnaireQuestion.message!!.contains("(") && questionnaireQuestion.message!!.indexOf(
                ")"
            ) > questionnaireQuestion.message!!.indexOf("(")
        ) {
            openBinding.subTitleTextView.visibility = View.VISIBLE
            // Splits a message such as "Goal(optional)" into the title "Goal" and the subtitle
            // "(optional". The closing ")" is added back when the subtitle is set. If ")" comes
            // before "(" the message is shown whole.
            val title = questionnaireQuestion.message!!.substring(0, questionnaireQuestion.message!!.indexOf("("))
            val subTitle = questionnaireQuestion.message!!.substring(
                questionnaireQuestion.message!!.indexOf("("),
                questionnaireQuestion.message!!.indexOf(")")
            )
            openBinding.titleTextView.text = (i + 1).toString() + ") " + title
            openBinding.subTitleTextView.text = "$subTitle)"
        } else {
            openBinding.titleTextView.text = (i + 1).toString() + ") " + questionnaireQuestion.message
        }

        // Every change rebuilds the whole JSON with the field's full current text and replaces the
        // question's entry in the view model. A null question id throws here.
        openBinding.answerTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val json = JSONObject()
                json.put(TEXT_ANSWER, s.toString())
                json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                json.put(CHOICE_IDS, null)
                viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Storing the first JSON means an untouched question still has an answer entry in the view
        // model.
        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json)
        binding.questionnaireLayout.addView(openBinding.root)
    }

    /**
     * Builds a single-choice question as radio buttons laid out two per row, with one shared text
     * field for choices that take text input, and keeps the question's answer JSON in the view
     * model.
     */
    private fun addChoiceQuestionnaire(
        i: Int,
        questionnaireQuestion: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation?>?
    ) {
        val choiceBinding = ItemQuestionnaireChoiceBinding.inflate(LayoutInflater.from(this))

        choiceBinding.lifecycleOwner = this
        // Choice ids and text inputs are added after the loop, so the first JSON includes any
        // restored selections.
        val json = JSONObject()
        json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        json.put(TEXT_ANSWER, null)
        // Title and subtitle are split as for open questions; text after the first ")" is dropped,
        // so "Age (years) now" becomes the title "Age " and the subtitle "(years)".
        if (questionnaireQuestion.message != null && questionnaireQuestion.message!!.contains("(") && questionnaireQuestion.message!!.indexOf(
                ")"
            ) > questionnaireQuestion.message!!.indexOf("(")
        ) {
            choiceBinding.subTitleTextView.visibility = View.VISIBLE
            val title = questionnaireQuestion.message!!.substring(0, questionnaireQuestion.message!!.indexOf("("))
            val subTitle = questionnaireQuestion.message!!.substring(
                questionnaireQuestion.message!!.indexOf("("),
                questionnaireQuestion.message!!.indexOf(")")
            )
            choiceBinding.titleTextView.text = (i + 1).toString() + ") " + title
            choiceBinding.subTitleTextView.text = "$subTitle)"
        } else {
            choiceBinding.titleTextView.text = (i + 1).toString() + ") " + questionnaireQuestion.message
        }
        // With no choice list only the title is shown and the JSON carries whatever the view model
        // already holds for this id.
        if (questionnaireQuestionChoiceList != null) {
            // point is 6dp in pixels; at a density of 2.0 it is 12.
            val scale = resources.displayMetrics.density
            val point = (6 * scale).toInt()
            val negativePoint = (-1 * point)
            val childLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT)
            childLayoutParams.topMargin = point
            childLayoutParams.bottomMargin = point
            childLayoutParams.leftMargin = negativePoint
            val row = TableRow(AbstractAppCompatActivity.context)
            val rowLp = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
            var layout: ViewGroup = row
            layout.setLayoutParams(rowLp)
            row.setWeightSum(1f)
            // Pairing trace: at each even index the current row is added to the table and a new
            // one started, so the first row added is the initially empty one. Three choices give
            // an empty row, then [0, 1], then [2]; the final row is added at the last index
            // whether it holds one button or two.
            for (j in questionnaireQuestionChoiceList.indices) {
                val questionnaireQuestionChoice = questionnaireQuestionChoiceList[j]
                val inflatedView = this.layoutInflater.inflate(R.layout.item_radio, null, false)
                val rdoBtn = inflatedView as RadioButton
                rdoBtn.text = questionnaireQuestionChoice.message
                if (j % 2 == 0) {
                    choiceBinding.questionnaireTableLayout.addView(layout)
                    layout = TableRow(AbstractAppCompatActivity.context)
                    (layout as TableRow).setLayoutParams(rowLp)
                }
                layout.addView(rdoBtn)
                if (j == questionnaireQuestionChoiceList.size - 1) {
                    choiceBinding.questionnaireTableLayout.addView(layout)
                }
                // Restores saved picks by comparing each choice id, ignoring case, with every
                // saved association. A match checks the button, records the choice in the view
                // model and shows the shared text field with the saved text when the choice takes
                // input, storing "" for null text; otherwise the field is hidden.
                if (userQuestionnaireQuestionChoiceAssociationList != null && !userQuestionnaireQuestionChoiceAssociationList.isEmpty()) {
                    for (userQuestionnaireQuestionChoiceAssociation in userQuestionnaireQuestionChoiceAssociationList) {
                        if (userQuestionnaireQuestionChoiceAssociation != null) {
                            if (questionnaireQuestionChoice.id.equals(
                                    userQuestionnaireQuestionChoiceAssociation.questionnaireQuestionChoiceId,
                                    ignoreCase = true
                                )
                            ) {
                                rdoBtn.isChecked = true

                                viewModel.setChoiceArrayIdMap(
                                    questionnaireQuestion.id!!,
                                    questionnaireQuestionChoice.id!!
                                )
                                if (questionnaireQuestionChoice.hasTextInput ==true) {
                                    choiceBinding.questionnaireChoiceEditText.visibility = View.VISIBLE
                                    choiceBinding.questionnaireChoiceEditText.setText(
                                        userQuestionnaireQuestionChoiceAssociation.text
                                    )
                                    viewModel.setTextInputArrayIdMap(
                                        questionnaireQuestion.id!!,
                                        questionnaireQuestionChoice.id!!,
                                        if (userQuestionnaireQuestionChoiceAssociation.text == null) "" else userQuestionnaireQuestionChoiceAssociation.text!!
                                    )
                                } else {
                                    choiceBinding.questionnaireChoiceEditText.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // A click clears every radio button in the table, treating each table child as a
                // TableRow and each of its children as a RadioButton, then checks this one. It
                // records the choice, rebuilds the answer JSON and shows the shared text field
                // only for choices with hasTextInput; the field's text is left as it was.
                rdoBtn.setOnClickListener {
                    for (i in 0 until choiceBinding.questionnaireTableLayout.childCount) {
                        val tableRow = choiceBinding.questionnaireTableLayout.getChildAt(i) as TableRow
                        for (j in 0 until tableRow.childCount) {
                            val radioButton = tableRow.getChildAt(j) as RadioButton
                            radioButton.isChecked = false
                        }
                    }
                    rdoBtn.isChecked = true

                    viewModel.setChoiceArrayIdMap(
                        questionnaireQuestion.id!!,
                        questionnaireQuestionChoice.id!!
                    )
                    val json = JSONObject()
                    json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                    json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                    json.put(TEXT_ANSWER, null)
                    json.put(
                        CHOICE_IDS,
                        viewModel.getChoiceJSONArray(questionnaireQuestion.id!!)
                    )
                    json.put(
                        CHOICE_ID_TEXT_INPUT_MAPS,
                        viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                    )
                    viewModel.setSaveQuestionnaireIdMap(
                        questionnaireQuestion.id!!,
                        json
                    )

                    if (questionnaireQuestionChoice.hasTextInput ==true) {
                        choiceBinding.questionnaireChoiceEditText.visibility = View.VISIBLE
                    } else {
                        choiceBinding.questionnaireChoiceEditText.visibility = View.GONE
                    }
                }

                // A listener is attached to the single shared edit text once per choice. Every
                // typed character therefore fires it once per choice, and only the call for the
                // checked choice writes the text against its choice id.
                choiceBinding.questionnaireChoiceEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (!rdoBtn.isChecked) return
                        viewModel.setTextInputArrayIdMap(
                            questionnaireQuestion.id!!,
                            questionnaireQuestionChoice.id!!,
                            s.toString()
                        )
                        val json = JSONObject()
                        json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                        json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                        json.put(TEXT_ANSWER, null)
                        json.put(
                            CHOICE_IDS,
                            viewModel.getChoiceJSONArray(questionnaireQuestion.id!!)
                        )
                        json.put(
                            CHOICE_ID_TEXT_INPUT_MAPS,
                            viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                        )
                        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
        // Written after the loop so the stored JSON includes choices and texts restored above.
        json.put(
            CHOICE_IDS, viewModel.getChoiceJSONArray(questionnaireQuestion.id!!)
        )
        json.put(
            CHOICE_ID_TEXT_INPUT_MAPS,
            viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
        )
        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json)
        binding.questionnaireLayout.addView(choiceBinding.root)
    }

    /**
     * Builds a multi-choice question as checkboxes, two short choices per row and long ones on
     * their own row, with a separate text field under each choice that takes input, and keeps the
     * answer JSON in the view model.
     */
    private fun addMultiChoiceQuestionnaire(
        i: Int,
        questionnaireQuestion: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation?>?
    ) {
        val multiChoiceBinding =
            ItemQuestionnaireMultiChoiceBinding.inflate(LayoutInflater.from(this))
        multiChoiceBinding.lifecycleOwner = this
        val json = JSONObject()
        json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        json.put(TEXT_ANSWER, null)

        // A null message skips the split and shows "null" after the number.
        if (questionnaireQuestion.message != null && questionnaireQuestion.message!!.contains("(") && questionnaireQuestion.message!!.indexOf(")") > questionnaireQuestion.message!!.indexOf("(")) {

            multiChoiceBinding.subTitleTextView.visibility = View.VISIBLE
            // Same title and subtitle split as for open questions. A ")" before the first "("
            // leaves the message shown whole.
            val title = questionnaireQuestion.message!!.substring(0, questionnaireQuestion.message!!.indexOf("("))
            val subTitle = questionnaireQuestion.message!!.substring(
                questionnaireQuestion.message!!.indexOf("("),
                questionnaireQuestion.message!!.indexOf(")")
            )

            multiChoiceBinding.titleTextView.text = (i + 1).toString() + ") " + title
            multiChoiceBinding.subTitleTextView.text = "$subTitle)"
        } else {
            multiChoiceBinding.titleTextView.text = (i + 1).toString() + ") " + questionnaireQuestion.message
        }
        // As in the single-choice layout, the first row added to the table is the initially empty
        // one.
        if (questionnaireQuestionChoiceList != null) {
            val scale = resources.displayMetrics.density
            val point = (6 * scale).toInt()
            val childLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT)
            childLayoutParams.topMargin = point
            childLayoutParams.bottomMargin = point
            val row = TableRow(AbstractAppCompatActivity.context)
            val rowLp = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
            var layout: ViewGroup = row
            layout.setLayoutParams(rowLp)
            row.setWeightSum(1f)
            for (j in questionnaireQuestionChoiceList.indices) {
                val questionnaireQuestionChoice = questionnaireQuestionChoiceList[j]
                val questionnaireCheckboxBinding =
                    ItemQuestionnaireCheckboxBinding.inflate(LayoutInflater.from(this))
                questionnaireCheckboxBinding.lifecycleOwner = this
                // One LayoutParams with 6dp top and bottom margins is shared by every checkbox
                // layout of this question.
                questionnaireCheckboxBinding.checkBoxLayout.setLayoutParams(childLayoutParams)
                questionnaireCheckboxBinding.checkBoxTv.text = questionnaireQuestionChoice.message
                var text: String? = null
                // The saved associations are scanned until the first match: a non-matching entry
                // unchecks the box, a match checks it, keeps its text, records the choice and its
                // text ("" for null) in the view model and stops the scan. No match leaves the box
                // unchecked.
                if (userQuestionnaireQuestionChoiceAssociationList != null && !userQuestionnaireQuestionChoiceAssociationList.isEmpty()) {
                    for (userQuestionnaireQuestionChoiceAssociation in userQuestionnaireQuestionChoiceAssociationList) {
                        if (userQuestionnaireQuestionChoiceAssociation != null) {
                            if (questionnaireQuestionChoice.id.equals(
                                    userQuestionnaireQuestionChoiceAssociation.questionnaireQuestionChoiceId,
                                    ignoreCase = true
                                )
                            ) {
                                // Checked state is restored before the checked-change listener is
                                // attached below, so restoring saved answers does not run it.
                                questionnaireCheckboxBinding.checkBox.setChecked(true)
                                text = userQuestionnaireQuestionChoiceAssociation.text
                                viewModel.setMultiChoiceArrayIdMap(
                                    questionnaireQuestion.id!!,
                                    questionnaireQuestionChoice.id!!
                                )
                                viewModel.setTextInputArrayIdMap(
                                    questionnaireQuestion.id!!,
                                    questionnaireQuestionChoice.id!!,
                                    if (text == null) "" else text
                                )
                                break
                            } else {
                                questionnaireCheckboxBinding.checkBox.setChecked(false)
                            }
                        }
                    }
                } else {
                    questionnaireCheckboxBinding.checkBox.setChecked(false)
                }
                // Choices longer than 12 characters get a row of their own, but pairing still
                // counts by j. For [short0, long1, short2], short0 waits in an unfinished row
                // while long1's row is added at once, and that row is added only at j = 2, giving:
                // empty row, long1, short0, short2. A null message throws here.
                if (questionnaireQuestionChoice.message!!.length > 12) {
                    if (j == questionnaireQuestionChoiceList.size - 1) {
                        multiChoiceBinding.questionnaireTableLayout.addView(layout)
                    }
                    val oneLineRow = TableRow(AbstractAppCompatActivity.context)
                    oneLineRow.setLayoutParams(rowLp)
                    oneLineRow.addView(questionnaireCheckboxBinding.getRoot())
                    multiChoiceBinding.questionnaireTableLayout.addView(oneLineRow)
                } else {
                    if (j % 2 == 0) {
                        multiChoiceBinding.questionnaireTableLayout.addView(layout)
                        layout = TableRow(AbstractAppCompatActivity.context)
                        (layout as TableRow).setLayoutParams(rowLp)
                    }
                    layout.addView(questionnaireCheckboxBinding.getRoot())
                    // When the last choice is long, the partly filled pair row is added in the
                    // branch above instead.
                    if (j == questionnaireQuestionChoiceList.size - 1) {
                        multiChoiceBinding.questionnaireTableLayout.addView(layout)
                    }
                }
                // The text field is added to the table as its own child at this point, after
                // whatever rows exist so far, and is visible only while its checkbox is checked.
                var questionnaireEditTextBinding: ItemQuestionnaireEdittextBinding? = null
                if (questionnaireQuestionChoice.hasTextInput == true) {
                    questionnaireEditTextBinding =
                        ItemQuestionnaireEdittextBinding.inflate(LayoutInflater.from(this))
                    questionnaireEditTextBinding.lifecycleOwner = this
                    questionnaireEditTextBinding.editText.setText(text)
                    if (questionnaireCheckboxBinding.checkBox.isChecked) {
                        questionnaireEditTextBinding.editText.visibility = View.VISIBLE
                    } else {
                        questionnaireEditTextBinding.editText.visibility = View.GONE
                    }
                    // The text is recorded on every change whether or not the checkbox is checked,
                    // then the whole answer JSON is rebuilt and stored.
                    questionnaireEditTextBinding.editText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            viewModel.setTextInputArrayIdMap(
                                questionnaireQuestion.id!!,
                                questionnaireQuestionChoice.id!!,
                                s.toString()
                            )
                            val json = JSONObject()
                            json.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                            json.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                            json.put(TEXT_ANSWER, null)
                            json.put(
                                CHOICE_IDS,
                                viewModel.getMultiChoiceJSONArray(questionnaireQuestion.id!!)
                            )
                            json.put(
                                CHOICE_ID_TEXT_INPUT_MAPS,
                                viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                            )
                            viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json)
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                    multiChoiceBinding.questionnaireTableLayout.addView(questionnaireEditTextBinding.getRoot())
                }

                // Tapping anywhere on the choice row flips the checkbox, which runs the
                // checked-change listener below.
                questionnaireCheckboxBinding.checkBoxLayout.setOnClickListener {
                    questionnaireCheckboxBinding.checkBox.setChecked(!questionnaireCheckboxBinding.checkBox.isChecked)
                }

                val questionnaireEditTextBinding1: ItemQuestionnaireEdittextBinding? =
                    questionnaireEditTextBinding
                // setMultiChoiceArrayIdMap is called with the same arguments on checking and
                // unchecking, so whether the id is added or removed is decided in the view model.
                // The JSON is then rebuilt and the text field's visibility follows the checkbox.
                questionnaireCheckboxBinding.checkBox.setOnCheckedChangeListener { checkBoxms: CompoundButton?, b: Boolean? ->
                    viewModel.setMultiChoiceArrayIdMap(
                        questionnaireQuestion.id!!,
                        questionnaireQuestionChoice.id!!
                    )
                    val json1 = JSONObject()
                    json1.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                    json1.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                    json1.put(TEXT_ANSWER, null)
                    json1.put(
                        CHOICE_IDS,
                        viewModel.getMultiChoiceJSONArray(questionnaireQuestion.id!!)
                    )
                    json1.put(
                        CHOICE_ID_TEXT_INPUT_MAPS,
                        viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                    )
                    viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json1)
                    if (questionnaireEditTextBinding1 != null) {
                        if (checkBoxms!!.isChecked) questionnaireEditTextBinding1.editText.visibility =
                            View.VISIBLE else questionnaireEditTextBinding1.editText.visibility = View.GONE
                    }
                }
            }
        }
        // Written after the loop so the first stored JSON includes the checkboxes restored above.
        json.put(
            CHOICE_IDS, viewModel.getMultiChoiceJSONArray(questionnaireQuestion.id!!)
        )
        json.put(
            CHOICE_ID_TEXT_INPUT_MAPS,
            viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
        )
        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, json)
        binding.questionnaireLayout.addView(multiChoiceBinding.root)
    }

    /**
     * The "isClose" extra, false by default, chooses between the close icon and the back icon for
     * the top-left button.
     */
    fun initVariable() {
        if(intent.getBooleanExtra("isClose", false)) {
            binding.backButtonImageView.setImageResource(R.drawable.ic_close)
        } else {
            binding.backButtonImageView.setImageResource(R.drawable.ic_back)
        }
    }

    /**
     * Sends the questionnaire answers and the gender and birth year as two requests without
     * waiting for either or checking the answers here.
     */
    fun save() {
        viewModel.requestRegisterQuestionnaire()
        viewModel.sdkUpdateGenderBirth()
    }

    /**
     * Every path that calls finish, whether a null profile, either save success or default back
     * handling, returns the same result code to the caller.
     */
    override fun finish() {
        setResult(9995)
        super.finish()
    }
}
