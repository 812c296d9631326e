/*
 * Provides a base for bottom-sheet dialog fragments whose content comes from a data-binding
 * layout. An int of bit flags, set through the open flag property, picks the theme in onCreate. It
 * also sets dragging and system bar colors in onCreateDialog, and peek height and expansion once
 * the dialog is shown. onCreateView nests the subclass layout in a shared base container and
 * passes the binding to bind.
 */
package com.synorio.maca_android_sdk.util

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.SimpleBottomSheetBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SimpleBottomSheet<T : ViewDataBinding>(
    @LayoutRes val layout: Int
) : BottomSheetDialogFragment() {

    companion object {
        const val FLAG_WHITE_SYSTEM_BAR = 1 // 0001
        const val FLAG_MAX_PEEK_HEIGHT = 2  // 0010
        const val FLAG_ALWAYS_EXPANDED = 4  // 0100
        const val FLAG_IS_DRAGGABLE = 8     // 1000

        @Suppress("MemberVisibilityCanBePrivate")
        const val FLAG_DEFAULT =
            FLAG_WHITE_SYSTEM_BAR or FLAG_IS_DRAGGABLE or FLAG_MAX_PEEK_HEIGHT // 1011
    }

    private fun hasFlag(flags: Int, flag: Int): Boolean {
        // Parsed as (flags and flag) == flag; with FLAG_DEFAULT 11, 11 and 8 gives 8 so dragging
        // is on, while 11 and 4 gives 0 so forced expansion is off.
        return flags and flag == flag
    }

    /**
     * Subclasses override this, combining flags with or; it is read from onCreate on, so the value
     * must be fixed before the dialog is built.
     */
    open val flag = FLAG_DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, if (hasFlag(flag, FLAG_WHITE_SYSTEM_BAR)) {
                R.style.MacaFillTransparentBottomSheetDialogFragment
            } else {
                R.style.MacaTransparentBottomSheetDialogFragment
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style chosen by setStyle in onCreate, which runs before onCreateDialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.isDraggable = hasFlag(flag, FLAG_IS_DRAGGABLE)
        // With no window, neither the bar colors nor the show listener below are applied.
        dialog.window?.also { window ->
            if (hasFlag(flag, FLAG_WHITE_SYSTEM_BAR)) {
                @Suppress("DEPRECATION")
                window.statusBarColor = Color.WHITE

                @Suppress("DEPRECATION")
                window.navigationBarColor = Color.WHITE
                @Suppress("DEPRECATION")
                WindowInsetsControllerCompat(window, window.decorView).apply {
                    isAppearanceLightNavigationBars = true
                    isAppearanceLightStatusBars = true
                }

            }
            // The sheet view and its behavior are looked up only after showing, where
            // design_bottom_sheet exists.
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.also {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    if (hasFlag(flag, FLAG_MAX_PEEK_HEIGHT)) { // max peek height
                        // Peek equal to the screen height in pixels makes the collapsed state show
                        // as much of the content as fits.
                        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
                    }

                    if (hasFlag(flag, FLAG_ALWAYS_EXPANDED)) { // Always expanded
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // With skipCollapsed, dragging down hides the sheet instead of stopping at
                        // the peek height.
                        bottomSheetBehavior.skipCollapsed = true
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only contentParent of the base layout is kept; it becomes the returned view.
        val baseContainer = SimpleBottomSheetBaseBinding.inflate(inflater, container, false).contentParent

        val binding: T = DataBindingUtil.inflate<T>(inflater, layout, baseContainer, true)

        // bind runs before the view is returned to the fragment.
        bind(binding)
        return baseContainer
    }

    abstract fun bind(binding: T)
}
