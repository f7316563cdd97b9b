/*
 * Draws a half-circle gauge: an outer arc sweeps from the left end in proportion to a charging
 * power fraction, above an inner ring with min and max labels at its ends and the power value and
 * label centered beneath. The setters store values that onDraw reads, and only setStatus redraws.
 * The first draw also starts a timer loop that repeatedly runs a short highlight sweep over the
 * power arc, driven by animFrame, until the view is detached.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.nordanex.thor.R
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.spToPixels
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Semicircular gauge showing the charging power, with a periodic sweep animation over the power arc.
 */
class AdvancedChargingGaugeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {

    private var _status: ChargingState? = null

    private val arcPaint = Paint()
    private val powerPaint = Paint()
    private val altPaintAnim = Paint()
    private val altPaint = Paint()
    private var oval: RectF = RectF()
    private val powerPath = Path()

    private var gaugeWidth: Int = dpToPixels(3f)
    private var radius: Float = 0f
    private var socPercentage: String = "-"
    private var chargingPowerPercentage: Float = 0f

    private val bottomPadding = dpToPixels(30f)
    private var chargingPowerText: String = ""
    private var chargingPowerLabelText: String = ""
    private var minPowerText: String = ""
    private var maxPowerText: String = ""

    private var animationLoopDisposable: Disposable? = null
    internal var animationDisposable: Disposable? = null

    /**
     * Frame of the highlight sweep; 0 draws no highlight, and each frame moves the sweep center by
     * animAngleSpeed degrees.
     */
    internal var animFrame: Int = 0
    internal var animAngleRange = 20f
    internal val animAngleSpeed = 2

    private var lastAnimAngle = 0f

    init {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AdvancedChargingGaugeView
        )

        arcPaint.color = AppColor.brandingContrastPrimary.toArgb()
        powerPaint.color = AppColor.brandingChargingPower.toArgb()

        altPaint.color = AppColor.brandingContrastPrimary.toArgb()
        altPaintAnim.color = ColorUtils.blendARGB(altPaint.color, Color.BLACK, 0.8f)

        powerPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)

        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fullCircleHeight = getDefaultSize(
                suggestedMinimumWidth, widthMeasureSpec
        )

        // Height is half the width plus bottomPadding; a 600 px wide view with 90 px padding
        // measures 390 px.
        setMeasuredDimension(fullCircleHeight, (fullCircleHeight / 2) + bottomPadding)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // With the height from onMeasure this is half the width minus bottomPadding, so the arc is
        // inset by the padding on each side.
        radius = viewHeight - (bottomPadding * 2)

        val startX = viewWidth / 2
        val startY = viewHeight - bottomPadding

        arcPaint.style = Paint.Style.STROKE
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = gaugeWidth.toFloat()

        altPaintAnim.style = Paint.Style.STROKE
        altPaintAnim.isAntiAlias = true
        altPaintAnim.strokeWidth = gaugeWidth.toFloat()

        oval.set(
                startX - radius, startY - radius, startX + radius, startY + radius
        )
        // Starts at 180 degrees (the left end) and sweeps clockwise over the top; a fraction of
        // 0.5 sweeps 90 degrees, and values above 1 are capped at a half circle.
        canvas.drawArc(
                oval,
                180f,
                (180f * chargingPowerPercentage).coerceAtMost(180f),
                false,
                powerPaint
        )

        // A 20-degree window centered at animFrame * 2 degrees, clipped at the left end and at the
        // power arc end: frame 30 covers 50 to 70, and with a power fraction of 0.3 (54 degrees)
        // only 50 to 54 is drawn. Frames 100 and later draw nothing.
        if (animFrame != 0 && animFrame * animAngleSpeed - animAngleRange < 180f) {
            val rangeBegin = 0f.coerceAtLeast(animFrame * animAngleSpeed - animAngleRange / 2)
            val realAngle = 180f.coerceAtMost((chargingPowerPercentage * 180f).coerceAtMost(animFrame * animAngleSpeed + animAngleRange / 2))

            if (realAngle > rangeBegin) {
                canvas.drawArc(
                        oval,
                        rangeBegin + 180f,
                        realAngle - rangeBegin,
                        false,
                        altPaintAnim
                )
            }
        }

        powerPaint.style = Paint.Style.STROKE
        powerPaint.isAntiAlias = true
        powerPaint.strokeWidth = gaugeWidth.toFloat()

        // Background ring, labels and value text use a radius 10 dp smaller than the power arc.
        radius -= dpToPixels(10f)


        oval.set(
                startX - radius, startY - radius, startX + radius, startY + radius
        )

        // Text around
        altPaint.style = Paint.Style.FILL
        altPaint.textAlign = Paint.Align.CENTER
        altPaint.textSize = spToPixels(12f).toFloat()

        // Labels are centered under the ring's left and right ends, 12 sp plus 2 dp below the
        // center line.
        canvas.drawText(minPowerText, startX - radius, startY + spToPixels(12f) + dpToPixels(2f), altPaint)
        canvas.drawText(maxPowerText, startX + radius, startY + spToPixels(12f) + dpToPixels(2f), altPaint)

        // Draw background
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)

        // Draw text
        val topPadding = setMatchingFontSize(viewWidth / 2.5f * 1f.coerceAtMost(6f / chargingPowerText.length))
        canvas.drawText(
                chargingPowerText, startX, startY + 2 * topPadding, altPaint
        )

        // A third of the value text size, with its baseline on the center line.
        altPaint.textSize /= 3f
        canvas.drawText(chargingPowerLabelText, startX, startY, altPaint)

        if (animationLoopDisposable == null) {

            // After 1 s and then every 2 s, resets the frame and runs a 16 ms ticker that advances
            // the sweep and redraws until frame 101, where the window has passed 180 degrees, then
            // disposes that ticker.
            animationLoopDisposable = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        lastAnimAngle = 0f
                        animFrame = 0

                        animationDisposable = Observable.interval(0, 16, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    animFrame++
                                    if (animFrame * animAngleSpeed - animAngleRange > 180f) {
                                        animationDisposable?.dispose()
                                        animationDisposable = null
                                    } else {
                                        invalidate()
                                    }
                                }, {
                                    Timber.e(it)
                                })

                    }, {
                        Timber.e(it)
                    })
        }
    }

    /**
     * Raises the size by 1 from 10 until a fixed sample string measures wider than desiredWidth,
     * leaving altPaint at the first size that exceeds it. Returns the vertical center of the
     * sample's bounds relative to the baseline, which onDraw doubles to offset the value text.
     */
    private fun setMatchingFontSize(desiredWidth: Float): Int {
        val bounds = Rect()
        var textSize = 10f
        while (true) {
            altPaint.textSize = textSize
            val measureText = "22, 4kW"
            altPaint.getTextBounds(measureText, 0, measureText.length, bounds)
            if (bounds.width() > desiredWidth) {
                break
            }
            textSize++
        }

        return bounds.exactCenterY().toInt()
    }

    val status: ChargingState?
        get() = _status

    fun setMinPower(minPower: String?) {
        this.minPowerText = minPower ?: ""
    }

    fun setMaxPower(maxPower: String?) {
        this.maxPowerText = maxPower ?: ""
    }

    fun setPowerLabel(powerLabel: String?) {
        this.chargingPowerLabelText = powerLabel ?: ""
    }

    fun setStatus(value: ChargingState?) {
        // Null is ignored, so the previous status stays shown.
        if (value == null) {
            return
        }

        this._status = value

        chargingPowerText = value.chargingPower
        value.batteryPercentage?.let {
            socPercentage = it
        }
        chargingPowerPercentage = value.chargingPowerPercentage

        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Clearing the reference lets the next onDraw start the loop again after reattaching.
        animationLoopDisposable?.dispose()
        animationLoopDisposable = null
        super.onDetachedFromWindow()
    }
}
