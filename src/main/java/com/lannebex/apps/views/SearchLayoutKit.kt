/*
 * A search box view that inflates its own layout and reads optional hint, background, icon and
 * editable attributes. It shows either an editable text field or a read-only hint label.
 * setTextEditable picks which one is visible and points hintView at it, so the hint lands on the
 * visible view. Callers attach a text-change callback and a search click listener, which the
 * search icon, the IME search action and the hint label all route to.
 */
package com.lannebex.apps.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.resources.KeyboardUtils
import com.lannebex.apps.R
import com.lannebex.apps.databinding.ViewSearchLayoutBinding

/**
 * 搜索框控件
 */
class SearchLayoutKit : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // inflate attaches the layout to this view, and binding is assigned here, before any code
        // below uses it.
        val view = inflate(context, R.layout.viewSearchLayout, this)
        binding = ViewSearchLayoutBinding.bind(view)
        var hint: CharSequence? = null
        var background: Drawable? = null
        var isEditable = true
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.searchLayoutStyleable)
            hint = typedArray.getText(R.styleable.hint)
            background = typedArray.getDrawable(R.styleable.background)
            val icon = typedArray.getDrawable(R.styleable.icon)
            isEditable = typedArray.getBoolean(R.styleable.editable, true)
            typedArray.recycle()
            if (icon != null) {
                binding.ivSearch.setImageDrawable(icon)
            }
        }
        // With no background attribute, or no attrs at all, the defaultBackground drawable is
        // used.
        setBackground(background ?: ResourcesCompat.getDrawable(resources, R.drawable.defaultBackground, null))
        setTextEditable(isEditable)
        // Must run after setTextEditable, which sets hintView to the visible view; hint stays null
        // when attrs is null.
        hintView?.hint = hint
        // Default IME handler: the search action clicks the icon, and every action returns true,
        // so all are consumed. setSearchClickListener replaces this handler.
        binding.edAppSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.ivSearch.performClick()
            }
            true
        }
    }

    // 视图绑定
    private val binding: ViewSearchLayoutBinding

    //提示
    private var hintView: TextView? = null

    //搜索图标
    fun getIvSearch(): ImageView {
        return binding.ivSearch
    }


    /**
     * 是否可编辑
     */
    fun setTextEditable(editable: Boolean) {
        // Only one of the edit field and the label is visible at a time. hintView follows the
        // visible one, but an existing hint is not copied across.
        if (editable) {
            binding.edAppSearch.visibility = VISIBLE
            binding.tvHint.visibility = GONE
            hintView = binding.edAppSearch
        } else {
            binding.edAppSearch.visibility = GONE
            binding.tvHint.visibility = VISIBLE
            hintView = binding.tvHint
        }
    }


    /**
     * 文字改变事件
     */
    fun setOnTextChangeListener(listener: (text: Editable?) -> Unit = { }) {
        // Each call adds another watcher rather than replacing the earlier one, so every
        // registered listener gets the text after each change.
        binding.edAppSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener(s)
                }
            }
        )
    }

    /**
     * 点击搜索
     */
    fun setSearchClickListener(l: OnClickListener) {
        binding.tvHint.setOnClickListener(l)
        // Unlike the default handler, actions other than search return false here, so they are
        // left to the system.
        binding.edAppSearch.setOnEditorActionListener { v, actionId, _ ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                l.onClick(v)
                result = true
            }
            result
        }
        // The icon click hides the keyboard for the edit field before notifying the listener, and
        // the view passed on is the icon.
        binding.ivSearch.setOnClickListener { v: View? ->
            val editText: EditText = binding.edAppSearch
            KeyboardUtils.hideKeyboard(editText)
            l.onClick(v)
        }
    }

    /**
     * 获取输入框内容
     */
    val searchText: String
        get() = binding.edAppSearch.text?.toString() ?: ""
}
