package com.example.core.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.go2e.android.R

/**
 * The screens' top bar: a back button on the start side and a title. The back button reports to
 * the listener set with setOnToolBarClickListener; toolbarListener receives the bar's action.
 */
class ToolBarCommon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Back-button callbacks; screens override whichever one they use. */
    interface OnToolBarClickListener {
        fun onBackClick() {}
        fun onClickBack() {}
    }

    /** The bar's action callback. */
    interface ToolbarListener {
        fun onAction()
    }

    @JvmField
    var toolbarListener: ToolbarListener? = null

    private var onToolBarClickListener: OnToolBarClickListener? = null

    val backButton: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_toolbar_back)
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            onToolBarClickListener?.let {
                it.onBackClick()
                it.onClickBack()
            }
        }
    }

    val titleView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    init {
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setOnToolBarClickListener(listener: OnToolBarClickListener?) {
        onToolBarClickListener = listener
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
