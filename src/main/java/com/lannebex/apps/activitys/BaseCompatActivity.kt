/*
 * Fixes the creation order for its subclasses: the pre-create hook runs, then the superclass
 * onCreate, the post-super hook, and window and status bar setup. The binding is inflated and set
 * as the content view before setupViews runs.
 */
package com.lannebex.apps.activitys

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseCompatActivity<Binding : ViewBinding> : AppCompatActivity() {

    /**
     * This is assigned in onCreate just before setupViews, so reading it from an earlier hook
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        onAfterSuperCreate()
        setupWindow()
        initStatusBar()
        binding = inflateBinding(LayoutInflater.from(this))
        setContentView(binding.root)
        setupViews()
    }

    protected open fun onPreCreate() {}

    protected open fun onAfterSuperCreate() {}

    // Window flags and the status bar, set before the layout.
    protected open fun setupWindow() {}

    protected open fun initStatusBar() {}

    protected abstract fun setupViews()

    protected abstract fun inflateBinding(inflater: LayoutInflater): Binding

}
