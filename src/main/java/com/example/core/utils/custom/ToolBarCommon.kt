package com.example.core.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView

/**
 * The screens' top bar: a back button on the left. A back tap goes to the
 * OnToolBarClickListener (screens name its method onBackClick or onClickBack; both are called);
 * toolbarListener receives the action tap.
 */
class ToolBarCommon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnToolBarClickListener {
        fun onBackClick() {}
        fun onClickBack() {}
    }

    interface ToolbarListener {
        fun onAction()
    }

    @JvmField
    var toolbarListener: ToolbarListener? = null

    private var onToolBarClickListener: OnToolBarClickListener? = null

    val backButton = AppCompatImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        contentDescription = "back"
    }

    init {
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        backButton.setOnClickListener {
            onToolBarClickListener?.onBackClick()
            onToolBarClickListener?.onClickBack()
        }
    }

    fun setOnToolBarClickListener(listener: OnToolBarClickListener?) {
        onToolBarClickListener = listener
    }
}
