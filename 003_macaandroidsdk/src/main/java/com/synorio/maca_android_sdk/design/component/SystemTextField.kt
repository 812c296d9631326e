/*
 * A text field built on Compose's BasicTextField that keeps the cursor in place while it filters
 * or formats each edit. The public overload holds a TextFieldValue seeded from a plain String and
 * reshapes each edit by keyboard type. It then draws through the internal overload, which renders
 * the label, the bordered field with an optional icon and ghost button, and the supporting text
 * and counter. Each keystroke runs in order: the internal overload's maxLength check, then
 * filteredValueChange, then the tfValue update, then the caller's onValueChange. Focus lives in
 * the public overload's hasFocus, which the internal field's focus callback sets and the
 * keyboard-dismiss effect clears.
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
 * Takes a String and reports each accepted TextFieldValue through onValueChange. It owns its own
 * selection, so the cursor survives recomposition even though the caller only supplies text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SystemTextField(
    text: String,
    modifier: Modifier = Modifier,
    placeholder: String? = "내용을 입력하세요",
    label: String? = null,
    showAccent: Boolean = false,
    supportingText: String? = null,
    maxLength: Int? = null,
    showCount: Boolean? = null,
    @DrawableRes iconRes: Int? = null,
    iconColorFilter: ColorFilter? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    formatCharacters: Boolean = false,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    ghostText: String? = null,
    ghostEnabled: Boolean = true,
    onGhostClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    isError: Boolean = false
) {
    // # State
    var tfValue by remember {
        // The cursor starts at the end of the initial text, so "abc" gives selection 3. Because
        // remember has no key, later values of text reach this state only through the sync effect
        // below.
        mutableStateOf(TextFieldValue(
            text = text,
            selection = TextRange(text.length)
        ))
    }

    // # Keyboard & Focus
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // This value is written both by the inner field's onFocusChange and by the keyboard-dismiss
    // effect. It is passed down as focused, where it picks the border colour.
    var hasFocus by remember { mutableStateOf(false) }
    // isImeVisible is read during composition, and the LaunchedEffect keyed on this value restarts
    // whenever it flips between shown and hidden.
    val isKeyboardVisible by rememberUpdatedState(WindowInsets.isImeVisible)

    // # Sync State
    LaunchedEffect(text) {
        // The state is replaced only when the incoming text differs from what the field holds.
        // This way, an echo of a value this field just emitted does not rebuild the state. The old
        // selection is kept rather than moved to the end.
        if (tfValue.text != text) {
            tfValue = TextFieldValue(text = text, selection = tfValue.selection)
        }
    }

    // # Handle Keyboard Dismiss
    LaunchedEffect(isKeyboardVisible) {
        // This also runs on first composition whenever the keyboard is hidden then. Clearing focus
        // here resets hasFocus, so the border drops back to its unfocused colour once the IME goes
        // away.
        if (!isKeyboardVisible) {
            hasFocus = false
            focusManager.clearFocus()
        }
    }

    // # Max Length & KeyboardOptions
    val computedMaxLength: Int? = if (keyboardType == KeyboardType.Phone) 13 else maxLength
    // Caller-supplied options replace the defaults entirely, so they must carry their own
    // keyboardType. The keyboardType parameter still selects the filtering branch below either
    // way.
    val computedKeyboardOptions = keyboardOptions ?: KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = ImeAction.Done
    )
    // The default Done action only hides the keyboard. Focus is cleared afterwards by the
    // IME-visibility effect rather than here.
    val computedKeyboardActions = keyboardActions ?: KeyboardActions(
        onDone = { keyboardController?.hide() }
    )

    // # Input Filter
    val filteredValueChange: (TextFieldValue) -> Unit = { newValue ->
        val updatedTf = when {
            // Non-digits are dropped, so "12a3" becomes "123". The selection is kept exactly as
            // the edit reported it and is not shifted for removed characters. Like the Phone
            // branch, this builds a fresh value without any composition range.
            keyboardType == KeyboardType.Number -> {
                val filtered = buildString {
                    newValue.text.forEach { c ->
                        if (c.isDigit()) append(c)
                    }
                }
                TextFieldValue(
                    text = filtered,
                    selection = newValue.selection
                )
            }
            // The raw edit is reformatted, and the cursor is rebuilt from a digit count instead of
            // a character index.
            keyboardType == KeyboardType.Phone -> {
                val original = newValue.text
                val formatted = formattedPhoneNumber(original)
                // The cursor is placed after the same number of digits that precede it in the
                // edited text, so separators added or removed by formatting do not shift it.
                val digitsBeforeCursor = original.take(newValue.selection.end).count { it.isDigit() }
                // Suppose the user types "1234" with the cursor after the fourth digit, and
                // formatting yields "12-34". The cursor then lands at index 5, right after "4".
                // The coerceAtMost keeps the result within the formatted text.
                val newCursor = cursorAfterDigits(formatted, digitsBeforeCursor).coerceAtMost(formatted.length)

                TextFieldValue(
                    text = formatted,
                    selection = TextRange(newCursor)
                )
            }
            // Character formatting runs only when the edit carries no IME composition range. Text
            // still being composed goes through the else branch unchanged and is formatted by a
            // later edit once composition ends.
            formatCharacters && newValue.composition == null -> {
                TextFieldValue(
                    text = formattedCharacters(newValue.text),
                    selection = newValue.selection
                )
            }
            else -> newValue.copy()
        }

        tfValue = updatedTf
        onValueChange?.invoke(updatedTf)
    }

    // Drawing is handed to the internal overload. Focus changes come back through onFocusChange
    // into hasFocus, which the next recomposition passes in as focused.
    SystemTextField(
        value = tfValue,
        modifier = modifier,
        placeholder = placeholder,
        label = label,
        showAccent = showAccent,
        supportingText = supportingText,
        maxLength = computedMaxLength,
        showCount = showCount,
        iconRes = iconRes,
        iconColorFilter = iconColorFilter,
        enabled = enabled,
        singleLine = singleLine,
        onValueChange = filteredValueChange,
        keyboardOptions = computedKeyboardOptions,
        keyboardActions = computedKeyboardActions,
        ghostText = ghostText,
        ghostEnabled = ghostEnabled,
        onGhostClick = onGhostClick,
        focused = hasFocus,
        onFocusChange = { hasFocus = it },
        isError = isError
    )
}

/**
 * Keeps no text or focus state of its own: value and focused come from the caller, and edits are
 * only forwarded after the maxLength check.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SystemTextField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    placeholder: String? = "내용을 입력하세요",
    label: String? = null,
    showAccent: Boolean = false,
    supportingText: String? = null,
    maxLength: Int? = null,
    showCount: Boolean? = null,
    @DrawableRes iconRes: Int? = null,
    iconColorFilter: ColorFilter? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    ghostText: String? = null,
    ghostEnabled: Boolean = true,
    onGhostClick: (() -> Unit)? = null,
    focused: Boolean = false,
    onFocusChange: ((Boolean) -> Unit)? = null,
    isError: Boolean = false
) {
    // # Constant
    val interactionSource = remember { MutableInteractionSource() }
    // This requester is attached to the text field and used by the tap handler below to take focus
    // explicitly.
    val focusRequester = remember { FocusRequester() }

    // # Color
    val borderColor = when {
        // Error wins over focus, and focus wins over the plain enabled colour. A disabled field
        // ignores both isError and focused.
        enabled && isError -> systemColor.compStyleNegativeDefault
        enabled && focused -> systemColor.compContPrimaryDefault
        enabled -> systemColor.compStyleNeutralDeep
        else -> systemColor.compStyleNeutralDefault
    }

    // The same background colour is passed to the decoration box's colours, so the inner field
    // matches the bordered box.
    val backgroundColor = if (enabled) systemColor.compStyleNone
    else systemColor.compStyleNeutralLightest

    // # Typography
    val textStyle = systemTypo.compLargeModerate.copy(
        color = if (enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
    )

    Column(modifier = modifier) {
        // # Label
        if (label != null) {
            // This row appears only when a label is given. The accent mark depends on it, so
            // showAccent alone shows nothing.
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

                if (showAccent) {
                    Spacer(modifier = Modifier.width(4.dp))
                    StableImage(
                        resId = R.drawable.ic_accent,
                        modifier = Modifier.size(8.dp),
                        colorFilter = ColorFilter.tint(systemColor.compContPrimaryDefault)
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
        }

        // # TextField
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(backgroundColor)
        ) {
            // Vertical padding is 12dp when ghostText is null or empty and 4dp otherwise. The end
            // padding is only 4dp, leaving the trailing space to the ghost button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = if (ghostText.isNullOrEmpty()) 12.dp else 4.dp
                    )
                    .padding(start = 16.dp, end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // # Icon
                if (iconRes != null) {
                    StableImage(
                        resId = iconRes,
                        colorFilter = iconColorFilter,
                        modifier = Modifier.size(24.dp)
                    )
                }

                // # TextField
                BasicTextField(
                    value = value,
                    onValueChange = { newValue ->
                        if (maxLength != null) {
                            // An edit that would make the text longer than maxLength is dropped
                            // whole, not truncated. For example, with maxLength 5 and "abcd",
                            // pasting "xy" inserts nothing. A maxLength of 0 or less rejects every
                            // edit, deletions included.
                            if (maxLength > 0 && newValue.text.length <= maxLength) {
                                onValueChange?.invoke(newValue)
                            }
                        } else {
                            onValueChange?.invoke(newValue)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester)
                        .focusTarget()
                        .onFocusChanged { onFocusChange?.invoke(it.isFocused) }
                        .pointerInput(Unit) {
                            // A tap anywhere on the text area explicitly requests focus through
                            // the requester attached above.
                            detectTapGestures {
                                focusRequester.requestFocus()
                            }
                        },
                    enabled = enabled,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = value.text,
                            innerTextField = innerTextField,
                            enabled = enabled,
                            singleLine = singleLine,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            isError = false,
                            placeholder = placeholder?.let { { SystemTextFieldPlaceholder(enabled, it)() } },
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

                // # Ghost Button
                if (ghostText != null) {
                    // The button is shown whenever ghostText is non-null, even when it is empty.
                    // Clicks are disabled through ghostEnabled, independently of the field's
                    // enabled flag.
                    SystemGhostButton(
                        text = ghostText,
                        enabled = ghostEnabled,
                        size = GhostButtonSize.MEDIUM,
                        hierarchy = GhostButtonHierarchy.PRIMARY,
                        onClick = onGhostClick
                    )
                }
            }
        }

        // # Supporting & Count
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (supportingText != null) {
                // The colour animates between neutral and negative when isError changes. It is set
                // up only while supportingText is non-null.
                val supportingTextColor by animateColorAsState(
                    targetValue = when {
                        isError -> systemColor.compContNegativeDefault
                        else -> systemColor.compContNeutralLight
                    }
                )
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(top = 4.dp),
                    color = supportingTextColor,
                    style = systemTypo.bodyXSmall
                )
            }
            // The counter needs both a maxLength and showCount set to true.
            if (showCount == true && maxLength != null) {
                // Shows the current text length against the cap, for example "7/20". With a Phone
                // keyboard the cap shown is the 13 computed by the public overload.
                Text(
                    text = "${value.text.length}/$maxLength",
                    modifier = Modifier.padding(top = 4.dp),
                    color = systemColor.compContNeutralLight,
                    style = systemTypo.bodyXSmall
                )
            }
        }
    }
}

/**
 * Returns the index just past the digits-th digit of formatted. For "12-34" with digits 3, the
 * third digit "3" sits at index 3, so the result is 4.
 */
private fun cursorAfterDigits(formatted: String, digits: Int): Int {
    // A count of zero or less puts the cursor at the very start.
    if (digits <= 0) return 0
    var seen = 0
    formatted.forEachIndexed { i, c ->
        if (c.isDigit()) {
            seen++
            if (seen == digits) return i + 1
        }
    }
    // If formatted holds fewer digits than asked for, the cursor goes to the end of the text.
    return formatted.length
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {
    }
}
