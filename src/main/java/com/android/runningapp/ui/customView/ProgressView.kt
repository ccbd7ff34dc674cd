/*
 * Draws a rounded horizontal bar on a Canvas in up to four layers: an angled gradient background,
 * a left-to-right gradient fill scaled by value against maxValue, a gradient outline, and an
 * optional row of solid-colour segments. Colours, corner radius, stroke width, value, maximum and
 * angle come from styled attributes in setupAttributes. onMeasure then derives the drawing
 * rectangle and the background gradient end point that onDraw reads, so drawing depends on a
 * measure pass first. The setters change the value or maximum, may notify an optional listener,
 * and invalidate to redraw.
 */
package com.android.runningapp.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import io.go2e.android.R
import kotlin.math.cos
import kotlin.math.sin

class ProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var value = 0f
    private var maxValue = 100f
    /**
     * Each colour array stays null unless its attribute names an array resource, and a null array
     * makes onDraw skip that layer.
     */
    private var backgroundGradientColors: IntArray? = null
    var progressColors: IntArray? = null
    private var strokeColors: IntArray? = null
    private var strokeWidth = 0f
    private var cornerRadius = 0f
    private var startAngle = 0
    /**
     * Angle in degrees of the background gradient direction, read in onMeasure.
     */
    private var lastAngle = 0
    /**
     * Right and bottom edges of the drawing rectangle, not widths measured from the left, inset by
     * half the stroke so the outline stays inside the view; offsetX and offsetY are the matching
     * left and top.
     */
    private var drawWidth = 0f
    private var drawHeight = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    /**
     * Set only in onMeasure, and onDraw reads it whenever backgroundGradientColors is non-null, so
     * that path needs a measure pass first.
     */
    private lateinit var endPointGradientBackground: Pair<Float, Float>

    private var segments: List<Pair<Float, Int>>? = null // 保存各段的数值和颜色
    private var maxValueListener: OnMaxValueListener? = null // maxValue监听器

    init {
        setupAttributes(attrs)
    }

    /** Segmented bar: each (value, colour) pair is drawn in turn, scaled against maxValue. */
    fun setData(maxValue: Float, segments: List<Pair<Float, Int>>) {
        this.maxValue = maxValue
        this.segments = segments
        invalidate()
    }

    /**
     * Reads the ProgressView styleable; any attribute missing from the set leaves its default of
     * 0, 0f or 100f.
     */
    fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProgressView, 0, 0
        )
        val bgGradientId =
            typedArray.getResourceId(R.styleable.ProgressView_backgroundGradient, 0)
        if (bgGradientId != 0) {
            backgroundGradientColors = resources.getIntArray(bgGradientId)
        }
        val progressGradientId =
            typedArray.getResourceId(R.styleable.ProgressView_progressGradient, 0)
        if (progressGradientId != 0) {
            progressColors = resources.getIntArray(progressGradientId)
        }
        val strokeId = typedArray.getResourceId(R.styleable.ProgressView_strokeStyle, 0)
        if (strokeId != 0) {
            strokeColors = resources.getIntArray(strokeId)
        }
        cornerRadius =
            typedArray.getDimension(R.styleable.ProgressView_cornerRadiusProgressView, 0f)
        strokeWidth = typedArray.getDimension(R.styleable.ProgressView_strokeStrokeWidth, 0f)
        value = typedArray.getFloat(R.styleable.ProgressView_value, 0f) // 初始值为0
        maxValue =
            typedArray.getFloat(R.styleable.ProgressView_maxValue, 100f) // 默认值为100
        lastAngle = typedArray.getInteger(R.styleable.ProgressView_lastAngle, 0)
        startAngle = typedArray.getInteger(R.styleable.ProgressView_startAngle, 0)
        // Recycling releases the TypedArray, so every read must come before this call.
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measuredWidth 200, measuredHeight 40 and strokeWidth 4 give drawWidth 198,
        // drawHeight 38 and both offsets 2, so the rectangle runs from (2, 2) to (198, 38).
        drawWidth = measuredWidth - strokeWidth / 2
        drawHeight = measuredHeight - strokeWidth / 2
        offsetX = strokeWidth / 2
        offsetY = strokeWidth / 2
        val gradientLength = drawWidth

        // The background gradient runs along lastAngle for a length of drawWidth; with 198 and 30
        // degrees, pointX is about 171.5 and pointY is 99, which the check below clamps to
        // drawHeight 38.
        val rad = Math.toRadians(lastAngle.toDouble())
        var pointX = (gradientLength * cos(rad)).toFloat()
        var pointY = (gradientLength * sin(rad)).toFloat()

        if (pointX > gradientLength) pointX = gradientLength
        if (pointY > drawHeight) pointY = drawHeight

        endPointGradientBackground = Pair(pointX, pointY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing until a measure pass has produced a positive area.
        if (drawWidth <= 0 || drawHeight <= 0) return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundGradientColors?.let {
            paint.shader = LinearGradient(
                offsetX, offsetY, endPointGradientBackground.first, endPointGradientBackground.second,
                it, null, Shader.TileMode.CLAMP
            )
            canvas?.drawRoundRect(
                RectF(offsetX, offsetY, drawWidth, drawHeight),
                cornerRadius, cornerRadius, paint
            )
        }
        // 绘制进度条（从左到右，按比例渐变）
        progressColors?.let {
            // The fill's right edge is value scaled to drawWidth, raised to at least drawHeight,
            // and set to drawWidth once value reaches maxValue; with value 5, max 100, drawWidth
            // 198 and drawHeight 38, the scaled 9.9 becomes 38.
            if (value > 0f) {
                // 进度宽度最小为高度
                val progressWidth =
                    if (value <= 0f) 0f else if (value >= maxValue) drawWidth else (value * drawWidth / maxValue).coerceAtLeast(drawHeight)
                // The gradient spans only the filled part, so the whole colour range shows across
                // the fill however short it is.
                paint.shader = LinearGradient(
                    offsetX, offsetY, progressWidth, offsetY,
                    it, null, Shader.TileMode.CLAMP
                )
                canvas?.drawRoundRect(
                    RectF(offsetX, offsetY, progressWidth, drawHeight), cornerRadius, cornerRadius,
                    paint
                )
            }
        }
        // 绘制外部描边
        strokeColors?.let {
            if (strokeWidth != 0f) {
                // These stroke settings stay on the shared paint, but the segment layer below
                // creates its own paint, so they do not carry over.
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.strokeCap = Paint.Cap.ROUND
                paint.shader = LinearGradient(
                    offsetX, offsetY, drawWidth, offsetY,
                    it, null, Shader.TileMode.CLAMP
                )
                canvas?.drawRoundRect(
                    RectF(offsetX, offsetY, drawWidth, drawHeight),
                    cornerRadius, cornerRadius, paint
                )
            }
        }
        // Segments are drawn last, over the other layers.
        segments?.let {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val radius = cornerRadius
            val top = offsetY
            val bottom = drawHeight
            val totalWidth = drawWidth
            val left = offsetX
            // Half the bar height; it is the minimum width of the first segment and how far the
            // end segments overhang their clip.
            val h = drawHeight / 2f
            // 只有一个segment时，直接绘制圆角进度条，最小长度为高度
            if (it.size == 1) {
                val segment = it[0]
                // 如果segment的第一个值小于等于0，则不绘制
                if (segment.first <= 0f) {
                    return
                }
                val totalSegmentWidth =
                    if (segment.first.toFloat() <= 0f) 0f else if (segment.first
                            .toFloat() >= maxValue
                    ) totalWidth else segment.first
                        .toFloat() * totalWidth / maxValue
                // A lone segment is drawn at least the full bar height (2h) wide, so its rounded
                // shape is never narrower than it is tall.
                val endX = if (totalSegmentWidth <= h * 2) h * 2 else totalSegmentWidth
                paint.color = segment.second
                paint.style = Paint.Style.FILL
                canvas?.drawRoundRect(RectF(left, top, endX, bottom), radius, radius, paint)
                return
            }
            // 多个segment时，循环绘制，首尾加圆角
            var currentLeft = offsetX
            val totalSegments = it.size
            // 第一个有效的segment尚未绘制
            var isFirst = true
            // Example with maxValue 100, totalWidth 198 and values 20, 30, 50: the widths are
            // 39.6, 59.4 and 99, so the first fills up to 39.6, the middle runs from 39.6 to 99
            // and the last from 99 to 198.
            it.forEachIndexed { index, segment ->
                val segmentWidth =
                    if (segment.first <= 0f) 0f else if (segment.first >= maxValue) totalWidth else segment.first * totalWidth / maxValue
                val currentRight = currentLeft + segmentWidth
                // Segments starting past the right edge and segments with non-positive values are
                // skipped; if the final segment is skipped, no rounded right end is drawn.
                if (currentLeft >= totalWidth) return@forEachIndexed
                if (segment.first <= 0f) return@forEachIndexed
                if (segmentWidth == 0f && isFirst) return@forEachIndexed

                if (isFirst) {
                    // 确保首个segment宽度不小于高度的一半
                    val actualFirstWidth = if (segmentWidth <= h) h else segmentWidth
                    // The rounded rectangle is drawn h wider than the clip, so its right-hand
                    // corners fall outside and only the left end shows rounded; save and restore
                    // keep the clip from affecting later segments.
                    canvas?.save()
                    // 裁剪掉右侧圆角
                    canvas?.clipPath(Path().apply {
                        addRect(
                            RectF(offsetX, offsetY, actualFirstWidth, bottom),
                            Path.Direction.CW
                        )
                    })
                    paint.color = segment.second
                    paint.style = Paint.Style.FILL
                    canvas?.drawRoundRect(
                        RectF(offsetX, offsetY, actualFirstWidth + h, bottom),
                        radius,
                        radius,
                        paint
                    )
                    canvas?.restore()
                    // The next segment starts where this one ended.
                    currentLeft = actualFirstWidth
                    isFirst = false
                    return@forEachIndexed
                } else if (index == totalSegments - 1) {
                    // This mirrors the first segment: the shape starts h left of the clip, so only
                    // the right-hand corners remain.
                    canvas?.save()
                    canvas?.clipPath(Path().apply {
                        addRect(RectF(currentLeft, offsetY, currentRight, bottom), Path.Direction.CW)
                    })
                    paint.color = segment.second
                    paint.style = Paint.Style.FILL
                    canvas?.drawRoundRect(
                        RectF(currentLeft - h, offsetY, currentRight, bottom),
                        radius,
                        radius,
                        paint
                    )
                    canvas?.restore()
                } else {
                    // Middle segments are plain rectangles; the style is FILL either from the
                    // Paint default or from an earlier segment.
                    paint.color = segment.second
                    canvas?.drawRect(
                        RectF(currentLeft, offsetY, currentRight, bottom),
                        paint
                    )
                }
                currentLeft = currentRight
            }
        }
    }

    /**
     * Nulls fall back to 0 and 100; the listener fires when the new value is at or above the new
     * maximum, and then the bar redraws.
     */
    fun setValueAndMax(newValue: Double?, newMaxValue: Double?) {
        value = newValue?.toFloat() ?: 0f
        maxValue = newMaxValue?.toFloat() ?: 100f
        if (value >= maxValue) {
            maxValueListener?.onMaxValueReached(value)
        }
        invalidate()
    }

    /**
     * Notifies the listener on every call with the new maximum, whatever the current value is.
     */
    fun setMaxValue(newMaxValue: Float) {
        maxValue = newMaxValue
        maxValueListener?.onMaxValueReached(newMaxValue)
        invalidate()
    }

    fun setOnMaxValueListener(listener: OnMaxValueListener) {
        this.maxValueListener = listener
    }

    fun getValue(): Float {
        return value
    }

    /**
     * The check uses the current maxValue; with a maximum of 100, setting 100 or 120 notifies the
     * listener with that value.
     */
    fun setValue(newValue: Float) {
        value = newValue
        if (value >= maxValue) {
            maxValueListener?.onMaxValueReached(value)
        }
        invalidate()
    }

    interface OnMaxValueListener {
        fun onMaxValueReached(newMaxValue: Float)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
