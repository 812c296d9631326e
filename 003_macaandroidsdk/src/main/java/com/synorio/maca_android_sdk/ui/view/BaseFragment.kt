package com.synorio.maca_android_sdk.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data binding layout [layoutId]. The binding is inflated in
 * onCreateView, tied to the view's lifecycle, and kept in [binding] for subclasses.
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here (false), because the fragment manager adds it to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view's owner rather than the fragment's, so bindings stop observing when the
        // view is destroyed while the fragment remains, for example on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
