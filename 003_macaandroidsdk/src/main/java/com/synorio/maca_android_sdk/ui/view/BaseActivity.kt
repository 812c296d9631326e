package com.synorio.maca_android_sdk.ui.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A screen whose content is the data binding layout [layoutId]. The binding is set up in
 * onCreate, tied to this screen's lifecycle, and kept in [binding] for subclasses.
 */
abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AbstractAppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first, so the base class has recorded this screen before the layout is
        // inflated.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Ties the layout's LiveData bindings to this screen, so they update only while it is
        // active.
        binding.lifecycleOwner = this
    }
}
