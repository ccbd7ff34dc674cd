/*
 * Base activity that inflates its layout through data binding in onCreate and releases the binding
 * in onDestroy. It passes loading-dialog show and hide requests to the LoadingDialogManager for
 * this activity. It also hides the soft keyboard when a touch lands outside the focused EditText,
 * before normal dispatch continues.
 */
package ui.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.ref.WeakReference
import loading.LoadingDialogManager
import logging.Logger

abstract class BaseActivity<BD : ViewDataBinding> : AppCompatActivity() {

    private var _binding: BD? = null
    /**
     * Throws if read before onCreate sets the binding or after onDestroy clears it.
     */
    val binding: BD get() = _binding!!

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(WeakReference(this).get()!!, layoutId)
        _binding?.lifecycleOwner = this
    }

    override fun onDestroy() {
        _binding?.unbind()
        _binding = null
        // The manager is told this activity is ending after the binding is released and before the
        // framework teardown.
        LoadingDialogManager.getInstance(this).onDestroy()
        super.onDestroy()
    }

    fun showLoading() {
        LoadingDialogManager.getInstance(this).showLoading()
    }

    fun hideLoading() {
        LoadingDialogManager.getInstance(this).dismissLoading()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Logger.d("onBackPressed in activity")
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focus ->
                if (focus is EditText) {
                    val outRect = Rect()
                    focus.getGlobalVisibleRect(outRect)
                    // Raw coordinates are screen-based, like the global visible rect. A tap at
                    // (500, 1200) outside an EditText spanning 0..1080 by 300..420 clears focus
                    // and closes the keyboard, and the event is still dispatched afterwards.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        focus.clearFocus()
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
