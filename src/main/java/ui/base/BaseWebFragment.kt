/*
 * Base for web-page fragments, inheriting view caching and binding behaviour unchanged.
 */
package ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BaseWebFragment<BD: ViewDataBinding>(@LayoutRes layoutId: Int): ViewCachingFragment<BD>(layoutId)
