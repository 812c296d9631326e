/*
 * Runs a coaching application form: it first loads the user's profile, fills a birth-year spinner
 * and three gender radio buttons from it, then requests the questionnaire and builds one view per
 * question inside a container. Control flows as a chain: onCreate calls requestMe, the profile
 * observer stores birth and gender and calls requestQuestionnaireCoach, and the isQuestionnaire
 * event rebuilds the whole form. Each question's current answer is held in the view model as a
 * JSONObject keyed by question id. The object is written once when the view is built and replaced
 * on every later click or keystroke, so the view model always holds a full answer per built
 * question. The Compose complete button calls save, which fires two requests; each one's success
 * event shows a toast and closes the screen through finish, which sets the result code.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.QuestionnaireQuestion
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionChoice
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireCheckboxBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireChoiceBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireEdittextBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireInfoBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireMultiChoiceBinding
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireOpenBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.response.anyDirectCoachingAvailable
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.repository.QuestionnaireCoachRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.QuestionnaireCoachViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireCoachBinding
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar

/**
 * Screen bound to ActivityQuestionnaireCoachBinding; BaseActivity supplies binding and context
 * from the given layout.
 */
class MacaCoachingApplicationFormActivity : BaseActivity<ActivityQuestionnaireCoachBinding>(R.layout.activity_questionnaire_coach) {

    /**
     * The three answer-type strings are compared case-insensitively against
     * QuestionnaireQuestion.answerTypeString to pick the view for a question.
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
         * Keys of the per-question JSON answer objects built below; every builder puts
         * QUESTIONNAIRE_QUESTION_ID and ANSWER_TYPE, and choice builders also put CHOICE_IDS and
         * CHOICE_ID_TEXT_INPUT_MAPS.
         */
        const val ANSWER = "answers"
        const val ANSWER_TYPE = "answer_type"
        const val CHOICE_IDS = "choice_ids"
        const val TEXT_ANSWER = "text_answer"
        const val CHOICE_ID_TEXT_INPUT_MAPS = "choice_id_text_input_maps"
        const val QUESTIONNAIRE_QUESTION_ID = "questionnaire_question_id"
    }

    /**
     * The factory always builds QuestionnaireCoachViewModel, whatever class is asked for, hence
     * the unchecked cast.
     */
    private val viewModel: QuestionnaireCoachViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                QuestionnaireCoachViewModel(QuestionnaireCoachRepositoryImpl()) as T
        }
    }

    /**
     * Registers every LiveData and event observer; onCreate calls it before requestMe so the
     * profile result starts the chain that leads to the questionnaire request.
     */
    private fun setViewModelCallBack() {
        viewModel.me.observe(this) {
            // A null profile closes the screen at once, so no questionnaire is ever requested for
            // it.
            if (it == null) finish()
            else {
                // Birth and gender go into the view model before loadGenderBirth, because that
                // method reads viewModel.birth and viewModel.gender to preselect the spinner and
                // radio buttons.
                viewModel.setBirth(it.birthYear)
                viewModel.setGender(it.gender)
                loadGenderBirth()
                // Requested only after the profile is applied, so the form is built after the
                // gender and year controls are set up.
                viewModel.requestQuestionnaireCoach()
            }
        }

        // The form is rebuilt only when both the association list and the question map are
        // non-empty; if either is null or empty the existing views stay as they are, but the
        // status step below still runs.
        viewModel.isQuestionnaire.observeEvent(this) {
            if (viewModel.questionnaireQuestionAssociationList.value?.isNotEmpty() == true &&
                viewModel.questionnaireQuestionIdMap.value?.isNotEmpty() == true
            ) {
                // Clearing first removes views from any earlier event, so a repeated event does
                // not add each question a second time; it also hides the form until the rebuild
                // finishes.
                clearQuestionnaireLayout()

                // The index is the position in the association list and becomes the shown number
                // (index + 1) and the trigger for the info block; an association with a null
                // questionId or no matching question is skipped but still uses up its index.
                viewModel.questionnaireQuestionAssociationList.value?.forEachIndexed { index, association ->
                    association?.questionId?.let { questionId ->
                        viewModel.questionnaireQuestionIdMap.value?.get(questionId)?.let { questionnaire ->
                            if (questionnaire.answerTypeString.equals(QUESTIONNAIRE_TYPE_OPEN, true)) {
                                var userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer? = null

                                // With a null or empty map the answer stays null, so the open
                                // field starts blank.
                                if (viewModel.userQuestionnaireQuestionTextAnswerMap.value?.isNotEmpty() == true)
                                    // Text answers are looked up by the question's own id, while
                                    // choice lists below are looked up by the association's
                                    // questionId.
                                    userQuestionnaireQuestionTextAnswer =
                                        viewModel.userQuestionnaireQuestionTextAnswerMap.value?.get(questionnaire.id)

                                loadQuestionnaire(
                                    index,
                                    questionnaire,
                                    null,
                                    userQuestionnaireQuestionTextAnswer,
                                    null
                                )

                            } else {
                                var userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>? =
                                    null
                                var questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>? =
                                    null

                                // Saved choice associations are keyed by question id; a null or
                                // empty map leaves the list null, so no choice starts selected.
                                if (viewModel.userQuestionnaireQuestionChoiceAssociationsMap.value?.isNotEmpty() == true) {
                                    userQuestionnaireQuestionChoiceAssociationList =
                                        viewModel.userQuestionnaireQuestionChoiceAssociationsMap.value?.get(
                                            questionnaire.id
                                        )
                                }

                                // The list of choices shown for the question; if it is null,
                                // addChoiceQuestionnaire and addMultiChoiceQuestionnaire build
                                // only the title.
                                if (viewModel.questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value?.isNotEmpty() == true) {
                                    questionnaireQuestionChoiceList =
                                        viewModel.questionnaireQuestionIdQuestionnaireQuestionChoicesMap.value?.get(
                                            questionId
                                        )
                                }

                                loadQuestionnaire(
                                    index,
                                    questionnaire,
                                    questionnaireQuestionChoiceList,
                                    null,
                                    userQuestionnaireQuestionChoiceAssociationList
                                )
                            }
                        }
                    }
                }

                // Shown only after every question view has been added, so the user never sees a
                // half-built form.
                showQuestionnaireLayout()
            }
            // Looks up the user's association for the current questionnaireId and forwards its
            // status string to the view model; nothing happens when the map is empty or has no
            // entry for that id.
            if (viewModel.questionnaireIdUserQuestionnaireAssociationMap.value?.isNotEmpty() == true) {
                viewModel.questionnaireIdUserQuestionnaireAssociationMap.value?.get(
                    viewModel.questionnaireId.value
                )?.let {
                    setStatusString(it.statusString)
                }
            }
        }

        // Each success event shows the same toast and closes the screen; save starts both
        // requests, so either one can end the screen.
        viewModel.isSaveUser.observeEvent(this) {
            Toast.makeText(this, getString(R.string.maca_save_success_message), Toast.LENGTH_SHORT)
                .show()
            finish()
        }

        viewModel.isSaveQuestionnaire.observeEvent(this) {
            Toast.makeText(this, getString(R.string.maca_save_success_message), Toast.LENGTH_SHORT)
                .show()
            finish()
        }

        // Each message is shown as a long toast and, when non-null, also logged as a warning.
        viewModel.msg.observe(this) {
            Toast.makeText(context, viewModel.msg.value, Toast.LENGTH_LONG).show()
            viewModel.msg.value?.let {
                Timber.w(it)
            }
        }
    }

    /**
     * Builds the year list from the current year down to 1900 inclusive, so index 0 is always the
     * newest year and a stored year Y sits at index currentYear minus Y.
     */
    private fun loadGenderBirth() {
        val yearsList = ArrayList<String>()
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        for (year in currentYear downTo 1900) {
            yearsList.add(year.toString())
        }
        // The spinner uses the shared payment_method_spinner_item row layout for its items.
        val dataAdapter = ArrayAdapter(this, R.layout.payment_method_spinner_item, yearsList)
        binding.yearSpinner.adapter = dataAdapter
        // The spinner starts on the stored birth year, or on the newest year when none is stored
        // or it is not in the list.
        val birthIndex = yearsList.indexOf(viewModel.birth.value.toString())
        binding.yearSpinner.setSelection(if (birthIndex >= 0) birthIndex else 0, true)
        binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection rewrites the label and stores the parsed year, so the view model
            // tracks the spinner rather than the label.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                binding.selectYearTextView.text = yearsList[position] + " " + getString(R.string.maca_year)
                viewModel.setBirth(yearsList[position].toInt())
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        // Tapping the label row opens the spinner's dropdown, so the row acts as the spinner's
        // visible trigger.
        binding.selectYearLayout.setOnClickListener {
            binding.yearSpinner.performClick()
        }

        // Gender is three-state: null maps to others, true to male and false to female, the same
        // mapping the click handlers below write back.
        if (viewModel.gender.value == null) {
            binding.othersRadioButton.isChecked = true
        } else if (viewModel.gender.value == true) binding.maleRadioButton.isChecked = true
        else binding.femaleRadioButton.isChecked = true

        // A null or 0 birth year shows the newest year in the label without storing it; any other
        // stored year is shown as is, even when it is outside the list.
        if (viewModel.birth.value == null || viewModel.birth.value == 0) {
            binding.selectYearTextView.text =
                yearsList[0] + " " + getString(R.string.maca_year)
        } else binding.selectYearTextView.text =
            viewModel.birth.value.toString() + " " + getString(R.string.maca_year)

        // Each handler sets all three buttons explicitly so only the clicked one stays checked,
        // then stores the matching gender value.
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
     * Forwards the status string unchanged to the view model.
     */
    private fun setStatusString(statusString: String?) {
        viewModel.setStatus(statusString)
    }

    private fun showQuestionnaireLayout() {
        binding.questionnaireScrollView.visibility = View.VISIBLE
        binding.completeLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the form and the complete button and drops all question views, ready for a fresh
     * build.
     */
    private fun clearQuestionnaireLayout() {
        binding.questionnaireScrollView.visibility = View.GONE
        binding.completeLayout.visibility = View.GONE
        binding.questionnaireLayout.removeAllViews()
    }

    /**
     * Picks the builder by answer type, ignoring case; a type that matches none of the three adds
     * no question view. When the sale template offers direct coaching, the info block is added
     * before the question at list position 2, so with ordered appends it lands between the second
     * and third questions.
     */
    private fun loadQuestionnaire(
        index: Int, questionnaireQuestions: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>?
    ) {

        if (index == 2 && viewModel.viewControl.value?.saleTemplate.anyDirectCoachingAvailable()) {
            addQuestionnaireInfo()
        }

        when {
            questionnaireQuestions.answerTypeString.equals(QUESTIONNAIRE_TYPE_OPEN, true) -> addOpenQuestionnaire(
                index,
                questionnaireQuestions,
                userQuestionnaireQuestionTextAnswer
            )
            questionnaireQuestions.answerTypeString.equals(
                QUESTIONNAIRE_TYPE_CHOICE,
                true
            ) -> addChoiceQuestionnaire(
                index, questionnaireQuestions, questionnaireQuestionChoiceList,
                userQuestionnaireQuestionChoiceAssociationList
            )
            questionnaireQuestions.answerTypeString.equals(
                QUESTIONNAIRE_TYPE_MULTI_CHOICE,
                true
            ) -> addMultiChoiceQuestionnaire(
                index, questionnaireQuestions, questionnaireQuestionChoiceList,
                userQuestionnaireQuestionChoiceAssociationList
            )
        }
    }

    private fun addQuestionnaireInfo() {
        // Inflated without a parent and appended, so it takes the place in the container that
        // matches its call order.
        val bindingInfo = ItemQuestionnaireInfoBinding.inflate(LayoutInflater.from(this))
        bindingInfo.lifecycleOwner = this
        bindingInfo.titleTextView.text = getString(R.string.maca_questionnaire_coach_info)

        binding.questionnaireLayout.addView(bindingInfo.root)
    }

    /**
     * Builds an open question: a title, an optional subtitle and a text field, with the answer
     * object registered in the view model before the view is added.
     */
    private fun addOpenQuestionnaire(
        index: Int, questionnaireQuestion: QuestionnaireQuestion,
        userQuestionnaireQuestionTextAnswer: UserQuestionnaireQuestionTextAnswer?
    ) {
        val bindingOpen = ItemQuestionnaireOpenBinding.inflate(LayoutInflater.from(this))
        bindingOpen.lifecycleOwner = this

        // org.json drops a key whose value is null, so TEXT_ANSWER is absent when there is no
        // saved answer and CHOICE_IDS is never present in this object.
        val jsonObject = JSONObject()

        jsonObject.put(TEXT_ANSWER, userQuestionnaireQuestionTextAnswer?.text)
        jsonObject.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        jsonObject.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        jsonObject.put(CHOICE_IDS, null)

        if (userQuestionnaireQuestionTextAnswer != null) {
            // The saved text is set before the watcher below is attached, so it does not trigger
            // onTextChanged; the initial object already carries that text.
            bindingOpen.answerTextView.setText(userQuestionnaireQuestionTextAnswer.text)
        }

        // A message like "Title (detail)" is shown as a title with the bracketed part as subtitle
        val message = questionnaireQuestion.message
        when {
            message == null -> {
                bindingOpen.titleTextView.text =
                    "${index + 1}) ${questionnaireQuestion.message}"
            }
            // A message with no "(" or with no ")" after it is shown whole. For "Age (years)" the
            // "(" is at 4 and the ")" at 10, giving title "Age " and subtitle "(years" plus the
            // appended ")", so "(years)"; text after the ")" is dropped.
            !message.contains("(") || message.indexOf(")", message.indexOf("(")) < 0 -> {
                bindingOpen.titleTextView.text =
                    "${index + 1}) $message"
            }
            else -> {
                bindingOpen.subTitleTextView.visibility = View.VISIBLE
                val title = message.substring(0, message.indexOf("("))
                val subTitle =
                    message.substring(message.indexOf("("), message.indexOf(")", message.indexOf("(")))

                bindingOpen.titleTextView.text =
                    "${index + 1}) $title"
                bindingOpen.subTitleTextView.text =
                    "$subTitle)"
            }
        }

        bindingOpen.answerTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Each keystroke builds a fresh object with the whole current text and replaces the
            // entry, so the latest text always wins.
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                val jsonObject1 = JSONObject()

                jsonObject1.put(TEXT_ANSWER, charSequence.toString())
                jsonObject1.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                jsonObject1.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
                jsonObject1.put(CHOICE_IDS, null)

                viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, jsonObject1)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // Registered at build time so an untouched question still has an answer entry when save
        // runs.
        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, jsonObject)

        binding.questionnaireLayout.addView(bindingOpen.root)
    }

    /**
     * Builds a single-choice question as radio buttons in table rows. Preselected choices are
     * recorded in the view model during the loop, so the CHOICE_IDS and text-input arrays read
     * after the loop already include them.
     */
    private fun addChoiceQuestionnaire(
        index: Int, questionnaireQuestion: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>?,
    ) {
        val bindingChoice = ItemQuestionnaireChoiceBinding.inflate(
            LayoutInflater.from(this),
        )
        bindingChoice.lifecycleOwner = this

        val jsonObject = JSONObject()

        jsonObject.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        jsonObject.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        jsonObject.put(TEXT_ANSWER, null)

        val message = questionnaireQuestion.message
        when {
            message == null -> {
                bindingChoice.titleTextView.text =
                    "${index + 1}) ${questionnaireQuestion.message}"
            }
            !message.contains("(") || message.indexOf(")", message.indexOf("(")) < 0 -> {
                bindingChoice.titleTextView.text =
                    "${index + 1}) $message"
            }
            else -> {
                bindingChoice.subTitleTextView.visibility = View.VISIBLE
                val title = message.substring(0, message.indexOf("("))
                val subTitle =
                    message.substring(message.indexOf("("), message.indexOf(")", message.indexOf("(")))

                bindingChoice.titleTextView.text =
                    "${index + 1}) $title"
                bindingChoice.subTitleTextView.text =
                    "$subTitle)"
            }
        }

        if (questionnaireQuestionChoiceList != null) {
            var itemLayoutParams: TableRow.LayoutParams

            val tableParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = (6 * resources.displayMetrics.density).toInt()
            itemLayoutParams =
                TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = margin
                    topMargin = margin
                    leftMargin = -margin
                }
            // weightSum is set only on this first row; the rows made inside the loop get only the
            // table params.
            var tableRow = TableRow(context).apply {
                layoutParams = tableParams
                weightSum = 1f
            }

            // An empty list adds no rows; a null list skips the block, and the question still gets
            // its answer entry below.
            for (position in questionnaireQuestionChoiceList.indices) {
                val questionnaireQuestionChoice = questionnaireQuestionChoiceList[position]

                val radioButton: RadioButton =
                    layoutInflater.inflate(
                        R.layout.item_radio,
                        null,
                        false
                    ) as RadioButton
                radioButton.text = questionnaireQuestionChoice.message

                // Two choices per row
                if (position % 2 == 0) {
                    // With three choices: position 0 attaches the first row with no button and
                    // starts row A; positions 0 and 1 go into A; position 2 attaches A and starts
                    // row B, which the last-position check attaches. Every attached row holds only
                    // radio buttons.
                    bindingChoice.questionnaireTableLayout.addView(tableRow)
                    tableRow = TableRow(context).apply {
                        layoutParams = tableParams
                    }
                }

                tableRow.addView(radioButton)

                if (position == questionnaireQuestionChoiceList.size - 1) {
                    bindingChoice.questionnaireTableLayout.addView(tableRow)
                }

                // Saved choice ids are matched ignoring case. A match checks the button and
                // records the choice; the shared text field is shown with the saved text only when
                // that choice has text input, and hidden otherwise.
                if (!userQuestionnaireQuestionChoiceAssociationList.isNullOrEmpty()) {
                    for (userQuestionnaireQuestionChoiceAssociation in userQuestionnaireQuestionChoiceAssociationList) {
                        if (userQuestionnaireQuestionChoiceAssociation == null) {
                            continue
                        }
                        if (questionnaireQuestionChoice.id.equals(
                                userQuestionnaireQuestionChoiceAssociation.questionnaireQuestionChoiceId,
                                true
                            )
                        ) {
                            radioButton.isChecked = true
                            viewModel.setChoiceArrayIdMap(
                                questionnaireQuestion.id!!,
                                questionnaireQuestionChoice.id!!
                            )

                            if (questionnaireQuestionChoice.hasTextInput == true) {
                                bindingChoice.questionnaireChoiceEditText.visibility =
                                    View.VISIBLE
                                // Watchers from earlier choices are already on this field and run
                                // on this setText, but each returns early unless its own button is
                                // checked; this choice's watcher is attached later.
                                bindingChoice.questionnaireChoiceEditText.setText(
                                    userQuestionnaireQuestionChoiceAssociation.text
                                )

                                // A null saved text becomes an empty string, so the text-input map
                                // always holds a string for a selected choice.
                                val text =
                                    if (userQuestionnaireQuestionChoiceAssociation.text == null) ""
                                    else userQuestionnaireQuestionChoiceAssociation.text.toString()

                                viewModel.setTextInputArrayIdMap(
                                    questionnaireQuestion.id!!,
                                    questionnaireQuestionChoice.id!!,
                                    text
                                )

                            } else {
                                bindingChoice.questionnaireChoiceEditText.visibility = View.GONE
                            }
                        }
                    }
                }

                // Buttons sit in separate TableRows rather than one group, so the handler unchecks
                // every button in every row by hand; the cast holds because rows only ever contain
                // radio buttons.
                radioButton.setOnClickListener {
                    for (rowIndex in 0 until bindingChoice.questionnaireTableLayout.childCount) {
                        val row = bindingChoice.questionnaireTableLayout.getChildAt(rowIndex) as TableRow

                        for (columnIndex in 0 until row.childCount) {
                            val iterItem = row.getChildAt(columnIndex)
                            (iterItem as RadioButton).isChecked = false
                        }
                    }

                    radioButton.isChecked = true
                    // The choice is recorded before the JSON is built, so CHOICE_IDS reads the
                    // updated value from getChoiceJSONArray.
                    viewModel.setChoiceArrayIdMap(
                        questionnaireQuestion.id!!,
                        questionnaireQuestionChoice.id!!
                    )

                    val jsonObject1 = JSONObject()

                    jsonObject1.put(
                        QUESTIONNAIRE_QUESTION_ID,
                        questionnaireQuestion.id
                    )
                    jsonObject1.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                    jsonObject1.put(TEXT_ANSWER, null)

                    jsonObject1.put(
                        CHOICE_IDS,
                        viewModel.getChoiceJSONArray(questionnaireQuestion.id!!)
                    )
                    jsonObject1.put(
                        CHOICE_ID_TEXT_INPUT_MAPS,
                        viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                    )

                    viewModel.setSaveQuestionnaireIdMap(
                        questionnaireQuestion.id!!,
                        jsonObject1
                    )

                    // The shared text field follows the chosen choice; it is not cleared, so text
                    // typed for an earlier choice stays in it.
                    if (questionnaireQuestionChoice.hasTextInput == true) {
                        bindingChoice.questionnaireChoiceEditText.visibility = View.VISIBLE
                    } else {
                        bindingChoice.questionnaireChoiceEditText.visibility = View.GONE
                    }
                }

                // A watcher is added to the same shared field once per choice. Each keystroke
                // therefore runs every watcher, and only the checked choice's one stores the text
                // under its choice id.
                bindingChoice.questionnaireChoiceEditText.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        // Only the watcher of the checked choice records text, so typed text is
                        // filed under the selected choice's id.
                        if (!radioButton.isChecked) return
                        viewModel.setTextInputArrayIdMap(
                            questionnaireQuestion.id!!,
                            questionnaireQuestionChoice.id!!,
                            charSequence.toString()
                        )

                        // Rebuilt on every keystroke with both arrays, so the stored answer
                        // carries the current choice and its text together.
                        val jsonObject2 = JSONObject()

                        jsonObject2.put(
                            QUESTIONNAIRE_QUESTION_ID,
                            questionnaireQuestion.id
                        )
                        jsonObject2.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                        jsonObject2.put(TEXT_ANSWER, null)

                        jsonObject2.put(
                            CHOICE_IDS,
                            viewModel.getChoiceJSONArray(questionnaireQuestion.id!!)
                        )
                        jsonObject2.put(
                            CHOICE_ID_TEXT_INPUT_MAPS,
                            viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                        )

                        viewModel.setSaveQuestionnaireIdMap(
                            questionnaireQuestion.id!!,
                            jsonObject2
                        )
                    }


                    override fun afterTextChanged(editable: Editable?) {
                    }
                })
            }
        }

        // Read after the loop so the arrays include any saved choices and texts restored above.
        jsonObject.put(
            CHOICE_IDS,
            viewModel.getChoiceJSONArray(questionnaireQuestion.id!!)
        )
        jsonObject.put(
            CHOICE_ID_TEXT_INPUT_MAPS,
            viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
        )

        // Registered before the view is added, so an untouched question still has an entry.
        viewModel.setSaveQuestionnaireIdMap(questionnaireQuestion.id!!, jsonObject)

        binding.questionnaireLayout.addView(bindingChoice.root)

    }

    /**
     * Builds a multi-choice question as checkboxes; a choice with text input also adds its own
     * edit text to the table. Each checkbox change and each keystroke replaces the question's
     * answer entry with the current multi-choice ids and text inputs.
     */
    private fun addMultiChoiceQuestionnaire(
        index: Int, questionnaireQuestion: QuestionnaireQuestion,
        questionnaireQuestionChoiceList: List<QuestionnaireQuestionChoice>?,
        userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>?
    ) {
        val bindingMultiChoice = ItemQuestionnaireMultiChoiceBinding.inflate(
            LayoutInflater.from(this),
        )
        bindingMultiChoice.lifecycleOwner = this

        val jsonObject = JSONObject()

        jsonObject.put(QUESTIONNAIRE_QUESTION_ID, questionnaireQuestion.id)
        jsonObject.put(ANSWER_TYPE, questionnaireQuestion.answerType)
        jsonObject.put(TEXT_ANSWER, null)

        val message = questionnaireQuestion.message
        when {
            message == null -> {
                bindingMultiChoice.titleTextView.text =
                    "${index + 1}) ${questionnaireQuestion.message}"
            }
            !message.contains("(") || message.indexOf(")", message.indexOf("(")) < 0 -> {
                bindingMultiChoice.titleTextView.text =
                    "${index + 1}) $message"
            }
            else -> {
                bindingMultiChoice.subTitleTextView.visibility = View.VISIBLE
                val title = message.substring(0, message.indexOf("("))
                val subTitle =
                    message.substring(message.indexOf("("), message.indexOf(")", message.indexOf("(")))

                bindingMultiChoice.titleTextView.text =
                    "${index + 1}) $title"
                bindingMultiChoice.subTitleTextView.text =
                    "$subTitle)"
            }
        }

        if (questionnaireQuestionChoiceList != null) {

            // One params object, width 0 and wrap-content height with 6 dp top and bottom margins
            // (for example 18 px each at density 3), is shared by every checkbox layout.
            var itemLayoutParams: TableRow.LayoutParams? = null

            val tableParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = (6 * resources.displayMetrics.density).toInt()
            itemLayoutParams =
                TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = margin
                    topMargin = margin
                }
            var tableRow = TableRow(context).apply {
                layoutParams = tableParams
                weightSum = 1f
            }

            for (position in questionnaireQuestionChoiceList.indices) {
                val questionnaireQuestionChoice = questionnaireQuestionChoiceList[position]

                val bindingCheckbox = ItemQuestionnaireCheckboxBinding.inflate(
                    LayoutInflater.from(this),
                )
                bindingCheckbox.lifecycleOwner = this
                bindingCheckbox.checkBoxLayout.layoutParams = itemLayoutParams
                bindingCheckbox.checkBoxTv.text = questionnaireQuestionChoice.message

                // Holds the saved text of the matching association, used later to prefill the
                // choice's edit text.
                var tempText: String? = null

                // The loop stops at the first match; any non-match before it leaves the box
                // unchecked. Checked state is set before the change listener is attached, so
                // restoring does not fire it.
                if (!userQuestionnaireQuestionChoiceAssociationList.isNullOrEmpty()) {
                    for (userQuestionnaireQuestionChoiceAssociation in userQuestionnaireQuestionChoiceAssociationList) {
                        if (userQuestionnaireQuestionChoiceAssociation == null) {
                            continue
                        }
                        if (questionnaireQuestionChoice.id.equals(
                                userQuestionnaireQuestionChoiceAssociation.questionnaireQuestionChoiceId,
                                true
                            )
                        ) {
                            bindingCheckbox.checkBox.isChecked = true
                            tempText = userQuestionnaireQuestionChoiceAssociation.text

                            viewModel.setMultiChoiceArrayIdMap(
                                questionnaireQuestion.id!!,
                                questionnaireQuestionChoice.id!!
                            )

                            val text =
                                if (userQuestionnaireQuestionChoiceAssociation.text == null) ""
                                else userQuestionnaireQuestionChoiceAssociation.text.toString()

                            viewModel.setTextInputArrayIdMap(
                                questionnaireQuestion.id!!,
                                questionnaireQuestionChoice.id!!,
                                text
                            )

                            // Stops at the first matching association, so only that association's
                            // text is used.
                            break
                        } else {
                            bindingCheckbox.checkBox.isChecked = false
                        }
                    }
                } else bindingCheckbox.checkBox.isChecked = false

                // A message longer than 12 characters counts as long: a 5-character choice is
                // paired, a 16-character one gets a row to itself. The !! assumes each choice has
                // a message.
                val textLength = questionnaireQuestionChoice.message!!.length

                // Long choices get a row of their own, short ones are paired
                if (textLength > 12) {
                    if (position == questionnaireQuestionChoiceList.size - 1) {
                        bindingMultiChoice.questionnaireTableLayout.addView(tableRow)
                    }

                    val row = TableRow(context).apply {
                        layoutParams = tableParams
                    }
                    row.addView(bindingCheckbox.root)

                    bindingMultiChoice.questionnaireTableLayout.addView(row)

                } else {
                    // For short choices only, pairing uses the position among all choices; with
                    // three short choices the rows come out the same as in the single-choice
                    // trace.
                    if (position % 2 == 0) {
                        bindingMultiChoice.questionnaireTableLayout.addView(tableRow)
                        tableRow = TableRow(context).apply {
                            layoutParams = tableParams
                        }
                    }
                    tableRow.addView(bindingCheckbox.root)

                    // The last choice attaches the pending pair row. If the last choice is long,
                    // that pending row is attached before the long choice's own row.
                    if (position == questionnaireQuestionChoiceList.size - 1) {
                        bindingMultiChoice.questionnaireTableLayout.addView(tableRow)
                    }
                }

                // Stays null when the choice has no text input; the change listener below uses it
                // through a safe call.
                var bindingEditText: ItemQuestionnaireEdittextBinding? = null

                if (questionnaireQuestionChoice.hasTextInput == true) {
                    bindingEditText = ItemQuestionnaireEdittextBinding.inflate(
                        LayoutInflater.from(this),
                    )
                    bindingEditText.lifecycleOwner = this
                    // Prefilled before the watcher is attached, so the restored value reaches the
                    // view model only through the setTextInputArrayIdMap call above; visibility
                    // starts from the checked state.
                    bindingEditText.editText.setText(tempText)
                    if (bindingCheckbox.checkBox.isChecked) {
                        bindingEditText.editText.visibility = View.VISIBLE
                    } else {
                        bindingEditText.editText.visibility = View.GONE
                    }

                    // Unlike the single-choice field, this watcher records text whether or not the
                    // box is checked.
                    bindingEditText.editText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                            viewModel.setTextInputArrayIdMap(
                                questionnaireQuestion.id!!,
                                questionnaireQuestionChoice.id!!,
                                charSequence.toString()
                            )

                            val jsonObject3 = JSONObject()

                            jsonObject3.put(
                                QUESTIONNAIRE_QUESTION_ID,
                                questionnaireQuestion.id
                            )
                            jsonObject3.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                            jsonObject3.put(TEXT_ANSWER, null)

                            jsonObject3.put(
                                CHOICE_IDS,
                                viewModel.getMultiChoiceJSONArray(questionnaireQuestion.id!!)
                            )
                            jsonObject3.put(
                                CHOICE_ID_TEXT_INPUT_MAPS,
                                viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                            )

                            viewModel.setSaveQuestionnaireIdMap(
                                questionnaireQuestion.id!!,
                                jsonObject3
                            )

                        }

                        override fun afterTextChanged(editable: Editable?) {
                        }

                    })

                    // The edit text is added straight to the table as its own child, at the moment
                    // this choice is processed.
                    bindingMultiChoice.questionnaireTableLayout.addView(bindingEditText.root)
                }

                // Tapping the row toggles the box, which in turn fires the change listener below.
                bindingCheckbox.checkBoxLayout.setOnClickListener {
                    bindingCheckbox.checkBox.isChecked = !bindingCheckbox.checkBox.isChecked
                }

                // The same call runs on both check and uncheck and passes no checked state, so the
                // view model alone decides how the id changes. The JSON is then rebuilt from the
                // view model's arrays.
                bindingCheckbox.checkBox.setOnCheckedChangeListener { buttonView, _ ->

                    viewModel.setMultiChoiceArrayIdMap(
                        questionnaireQuestion.id!!,
                        questionnaireQuestionChoice.id!!
                    )

                    val jsonObject1 = JSONObject()

                    jsonObject1.put(
                        QUESTIONNAIRE_QUESTION_ID,
                        questionnaireQuestion.id
                    )
                    jsonObject1.put(ANSWER_TYPE, questionnaireQuestion.answerType)
                    jsonObject1.put(TEXT_ANSWER, null)

                    jsonObject1.put(
                        CHOICE_IDS,
                        viewModel.getMultiChoiceJSONArray(questionnaireQuestion.id!!)
                    )
                    jsonObject1.put(
                        CHOICE_ID_TEXT_INPUT_MAPS,
                        viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
                    )

                    viewModel.setSaveQuestionnaireIdMap(
                        questionnaireQuestion.id!!,
                        jsonObject1
                    )

                    // Shows the edit text only while its box is checked; choices without text
                    // input have nothing to toggle.
                    bindingEditText?.let { editTextBinding ->
                        if (buttonView.isChecked) {
                            editTextBinding.editText.visibility = View.VISIBLE
                        } else {
                            editTextBinding.editText.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Read after the loop so restored choices and texts are part of the first answer object.
        jsonObject.put(
            CHOICE_IDS,
            viewModel.getMultiChoiceJSONArray(questionnaireQuestion.id!!)
        )
        jsonObject.put(
            CHOICE_ID_TEXT_INPUT_MAPS,
            viewModel.getTextInputJSONArray(questionnaireQuestion.id!!)
        )

        viewModel.setSaveQuestionnaireIdMap(
            questionnaireQuestion.id!!,
            jsonObject
        )

        binding.questionnaireLayout.addView(bindingMultiChoice.root)
    }

    /**
     * The order matters: the binding gets the view model, the back icon is chosen, observers are
     * registered, and only then does requestMe start the profile-to-questionnaire chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        initVariable()
        setViewModelCallBack()
        viewModel.requestMe()

        // The complete button is Compose content inside completeLayout; that layout is hidden
        // while the form is cleared and shown again once every question is built.
        binding.completeLayout.setContent {
            SystemCommonButton(
                stringResource(R.string.maca_complete),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 50.dp, bottom = 20.dp),
                hierarchy = CommonButtonHierarchy.PRIMARY,
                size = CommonButtonSize.LARGE,
                onClick = { save() }
            )

        }

        // The back row goes through onBackPressed rather than finish directly.
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The isClose extra, false by default, shows a close icon instead of a back arrow; only the
     * icon changes, not the behaviour.
     */
    fun initVariable() {
        if (intent.getBooleanExtra("isClose", false))
            binding.backButtonImageView.setImageResource(R.drawable.ic_close)
        else
            binding.backButtonImageView.setImageResource(R.drawable.ic_back)
    }

    /**
     * Sends the questionnaire answers and then the gender and birth update, reading the answer and
     * profile values held in the view model; each request's success event closes the screen.
     */
    fun save() {
        viewModel.requestRegisterQuestionnaire()
        viewModel.sdkUpdateGenderBirth()
    }

    /**
     * Sends the screen-view bundle each time the screen resumes, not just when it is first
     * created.
     */
    override fun onResume() {
        super.onResume()
        Tracking.firebaseScreenViewEvent(
            this,
            bundleOf(
                "screen_name" to "application_form",
                "type" to "coaching"
            )
        )
    }

    /**
     * The result code is set here, so every path in this screen that calls finish, including a
     * null profile and both save successes, returns the same code.
     */
    override fun finish() {
        setResult(9995)
        super.finish()
    }
}
