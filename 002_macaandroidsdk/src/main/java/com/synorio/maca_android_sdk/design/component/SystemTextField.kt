/*
 * Wraps a Compose BasicTextField in a bordered input with an optional label, icon, helper text,
 * length counter and trailing ghost button. The public overload takes a plain String and owns the
 * TextFieldValue state. It cleans each edit according to the keyboard type, stores the result and
 * then passes it to the caller. The internal overload draws the field and drops any edit over the
 * length limit before that cleaning runs. Focus changes flow back up into a hasFocus flag that
 * colours the border, and hiding the soft keyboard clears focus.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.formattedCharacters
import com.synorio.maca_android_sdk.design.util.formattedPhoneNumber

/**
 * A customizable text field component that provides an input field with optional label, hint, and button.
 * Supports various input types and automatically handles formatting for numbers and phone numbers.
 *
 * @param text Initial text value to display and edit in the field
 * @param modifier Modifier to be applied to the container of the text field
 * @param placeHolder Hint text displayed when the field is empty
 * @param labelText Optional label displayed above the text field
 * @param showLabelAccent Optional accent displayed beside the label
 * @param helperText Optional helper text displayed below the text field
 * @param maxTextLength Optional maximum text length
 * @param showTextLength Optional boolean controls show text length or not
 * @param drawableRes Optional drawable resource ID to display inside the field
 * @param drawableColorFilter Optional drawable ColorFilter
 * @param enable Controls whether the text field is enabled for user interaction
 * @param singleLine Single line setting of the text field decoration
 * @param keyboardType Specifies the type of keyboard to be shown (Text, Number, Phone etc.)
 * @param allowedOnlyCharactersRegex If true, the text is filtered to the allowed characters while not composing.
 * @param onValueChange Callback invoked when the text value changes
 * @param ghostButtonText Optional text displayed by ghost button at the right side
 * @param ghostButtonEnabled Controls whether the ghost button is enabled
 * @param onClickGhostButton Optional callback invoked when the ghost button is clicked
 * @param keyboardOptions Specifies the keyboard options; defaults to [keyboardType] with [ImeAction.Done]
 * @param keyboardActions Specifies the keyboard actions; defaults to hiding the keyboard on done
 * @param isError Shows the field in its error state
 *
 * Example of use this composable using [text] from your view model
 * ```
 * viewModel.text?.let {
 *     SystemTextField(
 *         text = it,
 *         labelText = "Email:",
 *         placeHolder = "user@mail.example",
 *         drawableRes = R.drawable.profile,
 *         onValueChange = viewModel::onValueChange,
 *     )
 * }
 * ```
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SystemTextField(
    text: String,
    modifier: Modifier = Modifier,
    placeHolder: String? = "내용을 입력하세요",
    labelText: String? = null,
    showLabelAccent: Boolean = false,
    helperText: String? = null,
    maxTextLength: Int? = null,
    showTextLength: Boolean? = null,
    @DrawableRes drawableRes: Int? = null,
    drawableColorFilter: ColorFilter? = null,
    enable: Boolean = true,
    singleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    allowedOnlyCharactersRegex: Boolean = false,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    ghostButtonText: String? = null,
    ghostButtonEnabled: Boolean = true,
    onClickGhostButton: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    isError: Boolean = false
) {
    // Local editing state, created once with the cursor after the last character; later changes to
    // text do not recreate it but are merged in by the effect below.
    var tfValue by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Set by the inner field through onFocusChangedState and used only to pick the border colour.
    var hasFocus by remember { mutableStateOf(false) }
    // Read again on every composition; the effect below is keyed on it, so it reruns each time the
    // keyboard shows or hides.
    val isKeyboardVisible by rememberUpdatedState(WindowInsets.isImeVisible)

    // Merges caller-driven text changes into tfValue and keeps the current selection. When the
    // caller only echoes back the value this field emitted, the texts match and nothing is
    // replaced, so the cursor and composition stay as they are.
    LaunchedEffect(text) {
        if (tfValue.text != text) {
            tfValue = TextFieldValue(text, tfValue.selection)
        }
    }

    // Clear focus once the keyboard is hidden
    LaunchedEffect(isKeyboardVisible) {
        // This also runs on first composition, so a field composed while the keyboard is hidden
        // starts unfocused.
        if (!isKeyboardVisible) {
            // Reset directly as well as through clearFocus, so the border drops its focus colour
            // together with the keyboard.
            hasFocus = false
            focusManager.clearFocus()
        }
    }

    // Phone input always gets a 13-character limit and ignores maxTextLength; every other keyboard
    // type uses maxTextLength, where null means no limit. The inner overload checks this limit
    // against the raw edit before the wrapper below formats it, and the counter shows the same
    // value.
    val maxLength = when {
        keyboardType == KeyboardType.Phone -> 13
        else -> maxTextLength
    }

    // A caller-supplied KeyboardOptions replaces this default entirely, including its
    // keyboardType, so the keyboard shown can differ from the keyboardType that drives the
    // filtering below.
    val keyboardOptions = keyboardOptions ?: KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = ImeAction.Done
    )

    // The default Done action only hides the keyboard, and the visibility effect above then clears
    // focus; the controller is nullable, hence the safe call.
    val keyboardActions = keyboardActions ?: KeyboardActions(
        onDone = { controller?.hide() }
    )

    // Keyed on text as well as on the behaviour inputs, because the phone branch measures cursor
    // shift against the caller's current text; a stale lambda would compare against old text.
    val onValueChangeWrapper = remember(keyboardType, text, allowedOnlyCharactersRegex, onValueChange) {
        return@remember { tf: TextFieldValue ->
            var newValue = tf

            // Branches are checked in order, so Number and Phone handling take precedence and
            // allowedOnlyCharactersRegex has no effect for those keyboard types.
            when {
                keyboardType == KeyboardType.Number -> {
                    // Pasting "1a2" yields "12"; the selection is copied unchanged from the raw
                    // edit rather than recomputed for the shorter text.
                    val digitsOnly = tf.text.filter { it.isDigit() }
                    newValue = TextFieldValue(
                        text = digitsOnly,
                        selection = tf.selection
                    )
                }
                keyboardType == KeyboardType.Phone -> {
                    val formatted = formattedPhoneNumber(tf.text)
                    // Growth of the formatted text over the caller's text, which equals what the
                    // field last showed when the caller feeds each value back as text.
                    val regression = formatted.length - text.length
                    // The cursor moves right by that growth only when formatting made the text
                    // longer than the caller's text; otherwise it stays at the raw cursor.
                    // Example: text has 4 characters, the user types a 5th at the end (selection
                    // end 5), and the formatter returns 6 characters, so regression is 2 and the
                    // cursor becomes 7, then is clamped to 6.
                    val cursor = (tf.selection.end + if (formatted.length > text.length) regression else 0)
                        // Prevent a range error when the user deletes phone data.
                        .coerceAtMost(formatted.length)
                    // Only a collapsed cursor is kept, so any range selection from the raw edit is
                    // replaced.
                    newValue = TextFieldValue(formatted, TextRange(cursor))
                }
                allowedOnlyCharactersRegex -> {
                    // Filtering waits until no input-method composition is active, so text still
                    // being composed is not rewritten midway; composing edits pass through
                    // unchanged.
                    if (tf.composition == null) {
                        val formattedText = formattedCharacters(tf.text)
                        // The cleaned text keeps the raw selection and carries no composition,
                        // matching the branch condition.
                        newValue = TextFieldValue(
                            text = formattedText,
                            selection = tf.selection
                        )
                    }
                }
                else -> newValue
            }

            // Stored before notifying, so the field shows the cleaned text even if the caller
            // ignores the callback; when the caller feeds it back as text, the sync effect finds
            // the texts equal and leaves tfValue alone.
            tfValue = newValue
            onValueChange?.invoke(newValue)
        }
    }

    // Remembered with no keys, so the inner field receives the same lambda on each recomposition;
    // it writes through the stable hasFocus state.
    val onFocusChangedState = remember {
        { hasFocusState : Boolean ->
            hasFocus = hasFocusState
        }
    }

    // Hands drawing to the internal overload with the adjusted length limit, the resolved keyboard
    // settings and the wrapping callback.
    SystemTextField(
        value = tfValue,
        modifier = modifier,
        placeHolder = placeHolder,
        labelText = labelText,
        showLabelAccent = showLabelAccent,
        helperText = helperText,
        maxTextLength = maxLength,
        showTextLength = showTextLength,
        drawableRes = drawableRes,
        drawableColorFilter = drawableColorFilter,
        enable = enable,
        singleLine = singleLine,
        onValueChange = onValueChangeWrapper,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        ghostButtonText = ghostButtonText,
        ghostButtonEnabled = ghostButtonEnabled,
        onClickGhostButton = onClickGhostButton,
        hasFocus = hasFocus,
        onFocusChanged = onFocusChangedState,
        isError = isError
    )
}

/**
 * Drawing overload that shows whatever value it is given and reports edits, focus changes and
 * button clicks through callbacks without storing the value itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SystemTextField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    placeHolder: String? = "내용을 입력하세요",
    labelText: String? = null,
    showLabelAccent: Boolean = false,
    helperText: String? = null,
    maxTextLength: Int? = null,
    showTextLength: Boolean? = null,
    @DrawableRes drawableRes: Int? = null,
    drawableColorFilter: ColorFilter? = null,
    enable: Boolean = true,
    singleLine: Boolean = false,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    ghostButtonText: String? = null,
    ghostButtonEnabled: Boolean = true,
    onClickGhostButton: (() -> Unit)? = null,
    hasFocus: Boolean = false,
    onFocusChanged: ((hasFocus : Boolean) -> Unit)? = null,
    isError: Boolean = false
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Chosen by priority: disabled beats error, error beats focus, and focus beats the idle
    // colour, so an error field keeps its error border while focused.
    val borderColor = when {
        !enable -> systemColor.compStyleNeutralDefault
        isError -> systemColor.compStyleNegativeDefault
        hasFocus -> systemColor.compContPrimaryDefault
        else -> systemColor.compStyleNeutralDeep
    }
    // Also passed to the decoration box colours below, so the inner field matches the box behind
    // it.
    val backgroundColor = if (enable) {
        systemColor.compStyleNone
    } else {
        systemColor.compStyleNeutralLightest
    }

    Column(
        modifier = modifier
    ) {
        // The label row and the 4dp gap beneath it are composed whenever labelText is non-null; an
        // empty string still adds them.
        labelText?.let { label ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = systemColor.compContNeutralLight,
                    style = systemTypo.captionSmall
                )

                // The accent is an 8dp icon tinted with the primary colour, placed 4dp after the
                // label.
                if (showLabelAccent) {
                    Spacer(modifier = Modifier.width(4.dp))
                    StableImage(
                        resId = R.drawable.ic_accent,
                        modifier = Modifier.size(8.dp),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = systemColor.compContPrimaryDefault)
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))
        }

        // Clip and border use the same 12dp shape, so the background drawn after the clip stays
        // inside the rounded border.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(color = backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // With a ghost button the vertical padding shrinks from 12dp to 4dp. An empty button
            // text counts as no button here, even though the button below is still composed for
            // it.
            val contentVerticalPadding = if (
                ghostButtonText.isNullOrEmpty()
            ) 12.dp else 4.dp

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = contentVerticalPadding)
                    .padding(start = 16.dp, end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is 24dp and has no content description; drawableColorFilter may be
                // null, leaving it untinted.
                if (drawableRes != null) {
                    StableImage(
                        resId = drawableRes,
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                        colorFilter = drawableColorFilter
                    )
                }

                val textStyle = systemTypo.compLargeModerate.copy(
                    color = if (enable) {
                        systemColor.compContNeutralDefault
                    } else {
                        systemColor.compContNeutralDisabledDefault
                    }
                )

                // Weight 1 gives the input all width left over by the icon and button. A tap
                // anywhere on it requests focus through the shared FocusRequester, and each focus
                // change is reported through onFocusChanged. The decoration box gets isError
                // false, transparent indicators and zero padding, so error and focus show only
                // through the outer border, and spacing comes from the surrounding Row.
                BasicTextField(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .focusRequester(focusRequester = focusRequester)
                        .focusTarget()
                        .onFocusChanged { onFocusChanged?.invoke(it.isFocused) }
                        .pointerInput(Unit) {
                            detectTapGestures(onTap = { focusRequester.requestFocus() })
                        },
                    value = value,
                    onValueChange = remember(maxTextLength, onValueChange) {
                        {
                            // Edits longer than the limit are not forwarded, so value stays as it
                            // was and the keystroke or paste is dropped whole rather than
                            // truncated. A limit of zero or less blocks every edit; a null limit
                            // forwards everything.
                            maxTextLength?.let { maxLength ->
                                if (maxLength > 0 && it.text.length <= maxLength) {
                                    onValueChange?.invoke(it)
                                }
                            } ?: onValueChange?.invoke(it)
                        }
                    },
                    enabled = enable,
                    readOnly = false,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = value.text,
                            visualTransformation = VisualTransformation.None,
                            innerTextField = innerTextField,
                            placeholder = {
                                placeHolder?.let {
                                    // The decoration box draws the placeholder only while
                                    // value.text is empty; a null placeHolder draws nothing.
                                    Text(
                                        text = it,
                                        color = if (enable) {
                                            systemColor.compContNeutralLight
                                        } else {
                                            systemColor.compContNeutralDisabledDefault
                                        },
                                        style = systemTypo.compLargeModerate
                                    )
                                }
                            },
                            singleLine = singleLine,
                            enabled = enable,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = backgroundColor,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            ),
                            contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                                top = 0.dp,
                                bottom = 0.dp,
                                start = 0.dp,
                                end = 0.dp
                            )
                        )
                    }
                )

                // The button appears whenever ghostButtonText is non-null, even if
                // onClickGhostButton is null; ghostButtonEnabled controls only its enabled state.
                ghostButtonText?.let {
                    SystemGhostButton(
                        text = it,
                        enabled = ghostButtonEnabled,
                        size = GhostButtonSize.MEDIUM,
                        hierarchy = GhostButtonHierarchy.PRIMARY,
                        onClick = onClickGhostButton
                    )
                }
            }
        }

        // SpaceBetween pushes the counter to the right end when helper text is present; with no
        // helper text the counter is the only child and sits at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The helper colour animates between the negative and neutral tones whenever isError
            // flips, rather than switching instantly.
            helperText?.let { text ->
                val helperTextColor by animateColorAsState(
                    targetValue = if (isError) {
                        systemColor.compContNegativeDefault
                    } else {
                        systemColor.compContNeutralLight
                    }
                )

                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = text,
                    color = helperTextColor,
                    style = systemTypo.bodyXSmall
                )
            }

            when {
                // The counter needs both a maxTextLength and showTextLength set to true. It counts
                // characters of the current value, separators included for phone input.
                showTextLength == true && maxTextLength != null -> {
                    // For phone input this limit is the fixed 13 passed down by the public
                    // overload, not the caller's maxTextLength.
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = "${value.text.length}/${maxTextLength}",
                        color = systemColor.compContNeutralLight,
                        style = systemTypo.bodyXSmall
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {
        // Renders an empty field with default settings, so the default placeholder and the idle
        // border are what appear.
        SystemTextField(text = "")
    }
}
