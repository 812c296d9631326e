/*
 * Builds a full-width bar of action buttons with a primary button and optional companions. Each of
 * the three public entry points wraps its content in ButtonGroupContainer, which supplies the
 * background, padding and vertical spacing. Inside it, MainButtonsRow lays out optional icon
 * buttons, then an optional secondary button, then the primary button. The sub variant adds a
 * ghost text button above or below that row, and uses a smaller top padding than the other two.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.ButtonGroupSubPosition
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonSize
import com.synorio.maca_android_sdk.design.component.enums.IconButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.data.CommonButtonData
import com.synorio.maca_android_sdk.design.data.IconButtonData

/**
 * Shows the primary button alone, or the primary and secondary buttons side by side when
 * secondaryButton is given; the top padding is 16dp.
 */
@Composable
fun SystemButtonGroup(
  primaryButton: CommonButtonData,
  onPrimaryClick: () -> Unit,
  modifier: Modifier = Modifier,
  transparent: Boolean = false,
  secondaryButton: CommonButtonData? = null,
  onSecondaryClick: (() -> Unit)? = null,
) {
  ButtonGroupContainer(modifier = modifier, transparent = transparent, topPadding = 16.dp) {
    MainButtonsRow(
      primaryButton = primaryButton,
      onPrimaryClick = onPrimaryClick,
      secondaryButton = secondaryButton,
      onSecondaryClick = onSecondaryClick,
    )
  }
}

/**
 * Places one or two square icon buttons before the primary button; iconButton2 is drawn only when
 * it is non-null, and this variant never shows a secondary button.
 */
@Composable
fun SystemButtonGroupIcon(
  primaryButton: CommonButtonData,
  onPrimaryClick: () -> Unit,
  iconButton1: IconButtonData,
  onIconButton1Click: () -> Unit,
  modifier: Modifier = Modifier,
  transparent: Boolean = false,
  iconButton2: IconButtonData? = null,
  onIconButton2Click: (() -> Unit)? = null,
) {
  ButtonGroupContainer(modifier = modifier, transparent = transparent, topPadding = 16.dp) {
    MainButtonsRow(
      primaryButton = primaryButton,
      onPrimaryClick = onPrimaryClick,
      iconButton1 = iconButton1,
      onIconButton1Click = onIconButton1Click,
      iconButton2 = iconButton2,
      onIconButton2Click = onIconButton2Click,
    )
  }
}

@Composable
fun SystemButtonGroupSub(
  primaryButton: CommonButtonData,
  onPrimaryClick: () -> Unit,
  subButtonText: String,
  onSubButtonClick: () -> Unit,
  subButtonPosition: ButtonGroupSubPosition,
  modifier: Modifier = Modifier,
  transparent: Boolean = false,
  secondaryButton: CommonButtonData? = null,
  onSecondaryClick: (() -> Unit)? = null,
) {
  // The top padding is 4dp here instead of 16dp, so a ghost button placed on top sits closer to
  // the bar's edge.
  ButtonGroupContainer(modifier = modifier, transparent = transparent, topPadding = 4.dp) {
    // Only the TOP and BOTTOM checks emit the ghost button, so for either value it appears exactly
    // once, on one side of the row.
    if (subButtonPosition == ButtonGroupSubPosition.TOP) {
      SystemGhostButton(
        text = subButtonText,
        size = GhostButtonSize.MEDIUM,
        hierarchy = GhostButtonHierarchy.SECONDARY,
        onClick = onSubButtonClick,
      )
    }

    MainButtonsRow(
      primaryButton = primaryButton,
      onPrimaryClick = onPrimaryClick,
      secondaryButton = secondaryButton,
      onSecondaryClick = onSecondaryClick,
    )

    if (subButtonPosition == ButtonGroupSubPosition.BOTTOM) {
      SystemGhostButton(
        text = subButtonText,
        size = GhostButtonSize.MEDIUM,
        hierarchy = GhostButtonHierarchy.SECONDARY,
        onClick = onSubButtonClick,
      )
    }
  }
}

@Composable
private fun ButtonGroupContainer(
  modifier: Modifier,
  transparent: Boolean,
  topPadding: Dp,
  content: @Composable () -> Unit,
) {
  // The background comes before the padding in the chain, so the colour also fills the 24dp sides,
  // the top padding and the 16dp bottom padding.
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .background(
          if (transparent) Color.Transparent else systemColor.sysSurfaceDefault,
        ).padding(horizontal = 24.dp)
        .padding(top = topPadding, bottom = 16.dp),
    verticalArrangement = Arrangement.spacedBy(2.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}

@Composable
private fun MainButtonsRow(
  primaryButton: CommonButtonData,
  onPrimaryClick: () -> Unit,
  secondaryButton: CommonButtonData? = null,
  onSecondaryClick: (() -> Unit)? = null,
  iconButton1: IconButtonData? = null,
  onIconButton1Click: (() -> Unit)? = null,
  iconButton2: IconButtonData? = null,
  onIconButton2Click: (() -> Unit)? = null,
) {
  // IntrinsicSize.Min gives the row the tallest minimum intrinsic height of its children, so every
  // fillMaxHeight child matches that one height.
  Row(
    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.spacedBy(systemSize.gapGutter),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // fillMaxHeight with aspectRatio(1f) makes the icon button square, with its width equal to the
    // row height set by the common buttons.
    if (iconButton1 != null) {
      SystemIconButton(
        modifier = Modifier.fillMaxHeight().aspectRatio(1f),
        size = IconButtonSize.LARGE,
        selected = iconButton1.checked,
        drawableRes = iconButton1.iconRes,
        onClick = onIconButton1Click,
      )
    }

    if (iconButton2 != null) {
      SystemIconButton(
        modifier = Modifier.fillMaxHeight().aspectRatio(1f),
        size = IconButtonSize.LARGE,
        selected = iconButton2.checked,
        drawableRes = iconButton2.iconRes,
        onClick = onIconButton2Click,
      )
    }

    // Both common buttons use weight(1f), so they split the width left after the icon buttons and
    // gaps equally; for example, with 300dp left they get 150dp each, and without a secondary
    // button the primary takes all 300dp.
    if (secondaryButton != null) {
      SystemCommonButton(
        text = secondaryButton.text,
        modifier = Modifier.weight(1f).fillMaxHeight(),
        enabled = secondaryButton.enabled,
        size = CommonButtonSize.LARGE,
        hierarchy = CommonButtonHierarchy.TERTIARY,
        onClick = onSecondaryClick,
      )
    }

    // The primary button is emitted last, so it always sits at the end of the row, after any icon
    // or secondary buttons.
    SystemCommonButton(
      text = primaryButton.text,
      modifier = Modifier.weight(1f).fillMaxHeight(),
      enabled = primaryButton.enabled,
      size = CommonButtonSize.LARGE,
      hierarchy = CommonButtonHierarchy.PRIMARY,
      onClick = onPrimaryClick,
    )
  }
}
