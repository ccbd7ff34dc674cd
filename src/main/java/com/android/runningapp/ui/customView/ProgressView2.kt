/*
 * Wraps the bar in a ConstraintLayout that inflates a data-bound layout holding the ProgressView,
 * an icon and two text views, and attaches that layout to itself. Construction passes the same
 * attribute set to the inner bar's setupAttributes and then reads the icon, token amount, value
 * and maximum for the child views. Later updates go through setValues, which fills both text views
 * and hands the numbers to the inner bar.
 */
package com.android.runningapp.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractProgressBinding
import com.google.gson.internal.BindingAdapters
import com.google.gson.internal.TokenBindings
import io.go2e.android.R

class ProgressView2(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    lateinit var binding: AbstractProgressBinding

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let { inflater ->
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_progress_view_2,
                this,
                true
            )

            // The inner bar is inflated from the layout, so it receives this wrapper's attributes
            // only through this call.
            binding.progressView.setupAttributes(attrs)

            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressView,
                0, 0
            ).apply {
                // A resource id of 0 means the attribute is absent, and the child keeps its layout
                // default; tvProgressValue.text is assigned just after this.
                getResourceId(R.styleable.ProgressView_tokenAmount, 0).let { if (it > 0) TokenBindings.setTokenAmount(binding.tvProgressValue, it) }
                getResourceId(R.styleable.ProgressView_iconProgressView, 0).let { if (it > 0) binding.progressIcon.setImageResource(it) }
                getFloat(R.styleable.ProgressView_value, 0f).let {
                    // Written as a Float string, so a value of 100 shows as "100.0".
                    binding.tvProgressValue.text = it.toString()
                }
                getFloat(R.styleable.ProgressView_maxValue, 100f).let {
                    binding.tvProgressMaxValue.text = it.toString()
                }
                recycle()
            }
        }
    }

    fun setProgressColors(tokenPoolBg: Int, gradient: IntArray?) {
        TokenBindings.setTokenAmount(binding.tvProgressValue, tokenPoolBg)
        binding.progressView.apply {
            // A null gradient keeps the colours the bar already has, and invalidate redraws in
            // either case.
            gradient?.let { progressColors = it }
            invalidate()
        }
    }

    fun setProgressIcon(res: Int) {
        binding.progressIcon.setImageResource(res)
    }

    /** The stamina bar's value and maximum, as the tracker's state observer sets them. */
    fun setProgress(value: Double, maxValue: Double) = setValues(value, maxValue)

    fun setValues(value: Double?, maxValue: Double?) {
        BindingAdapters.setProgressValue(binding.tvProgressValue, value?.toFloat())
        BindingAdapters.setProgressValue(binding.tvProgressMaxValue, maxValue?.toFloat())
        // Null arguments reach the bar, which falls back to 0 and 100.
        binding.progressView.setValueAndMax(value, maxValue)
    }
}
