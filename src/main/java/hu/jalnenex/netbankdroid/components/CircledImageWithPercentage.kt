/*
 * Draws a circle-cropped image centred in the view, a ring around it split into an arc for the
 * percentage and an arc for the rest, and the number with a "%" sign in the middle as white text
 * with a coloured outline. setImage scales the source bitmap to the padded square size, crops it
 * to a circle with RoundedBitmapDrawableFactory and caches the result for onDraw. setIsActive
 * swaps the paint colours and, when a source image is held, runs setImage again so
 * drawableToBitmap can apply a grey filter while inactive. onDraw resizes the text from the ring
 * radius on every pass, and both setImage and onDraw read layoutParams, so these must be set
 * first.
 */
package hu.jalnenex.netbankdroid.components

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.DroidTools

import kotlin.math.roundToInt

class CircledImageWithPercentage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Circle-cropped bitmap that onDraw paints; while null, only the ring and the text are drawn.
     */
    private var roundedBitmap: Bitmap? = null

    /**
     * Unscaled input kept so setIsActive can rebuild roundedBitmap with or without the grey
     * filter.
     */
    private var sourceImage: Bitmap? = null

    private val displayMetrics = Resources.getSystem().displayMetrics
    /**
     * Ring stroke thickness in px, also taken off the diameter when onDraw computes the radius.
     */
    private val arcWidth = DroidTools.dpToPx(7.5F, displayMetrics).toFloat()
    /**
     * Only the starting text size; adjustTextSize replaces it on every onDraw.
     */
    private val fontSize = DroidTools.spToPx(15F, displayMetrics)
    private val strokeWidth = DroidTools.dpToPx(1F, displayMetrics).toFloat()

    /**
     * Not clamped; onDraw turns it into degrees, e.g. 25 gives a 90 degree arc.
     */
    private var percentage: Int = 0

    /**
     * Read by drawableToBitmap to decide whether the image is desaturated.
     */
    private var isActive: Boolean = true

    /**
     * Each fill paint has a stroke twin drawn at the same spot, which gives the text its outline.
     */
    private val numberFillTextPaint: Paint
    private val numberStrokeTextPaint: Paint
    private val percentageFillTextPaint: Paint
    private val percentageStrokeTextPaint: Paint
    private val circlePaintSuccess: Paint
    private val circlePaintMissing: Paint

    init {
        val typeface = Typeface.createFromAsset(context.assets, "SourceSansPro-Bold.ttf")

        numberFillTextPaint = Paint().apply {
            color = Color.WHITE
            this.typeface = typeface
            textSize = fontSize
            isAntiAlias = true
        }

        numberStrokeTextPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.magnetSegmentedSotetKek)
            this.typeface = typeface
            textSize = fontSize
            style = Paint.Style.STROKE
            strokeWidth = this@CircledImageWithPercentage.strokeWidth
            isAntiAlias = true
        }

        percentageFillTextPaint = Paint().apply {
            color = Color.WHITE
            this.typeface = typeface
            textSize = fontSize
            isAntiAlias = true
        }

        percentageStrokeTextPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.magnetSegmentedSotetKek)
            this.typeface = typeface
            textSize = fontSize
            style = Paint.Style.STROKE
            strokeWidth = this@CircledImageWithPercentage.strokeWidth
            isAntiAlias = true
        }

        circlePaintSuccess = Paint().apply {
            color = ContextCompat.getColor(context, R.color.magnetVilagosabbKek)
            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            // 180 of 255, so the ring is partly see-through; setIsActive sets it again after
            // changing colours.
            alpha = 180
            isAntiAlias = true
        }

        circlePaintMissing = Paint().apply {
            color = ContextCompat.getColor(context, R.color.magnetSegmentedSotetKek)
            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            alpha = 180
            isAntiAlias = true
        }

        // Only when inflated from XML; index 0 of the styleable array is read as the percentage,
        // defaulting to 0, and the TypedArray is recycled once read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircledImageWithPercentage, 0, 0)
            setPercentage(typedArray.getInt(0, 0))
            typedArray.recycle()
        }
    }

    /**
     * Uses the declared layout size, not the measured size, so image and ring fit a square; e.g.
     * 200x150 with 10 px padding on every side gives min(180, 130) = 130.
     */
    private fun maxImageSize(): Int {
        return Math.min(
            layoutParams.width - paddingLeft - paddingRight,
            layoutParams.height - paddingTop - paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Centred by the bitmap's own size, so an image smaller than the canvas keeps an even
        // margin.
        roundedBitmap?.let {
            val left = (canvas.width - it.width) / 2F
            val top = (canvas.height - it.height) / 2F

            canvas.drawBitmap(it, left, top, null)
        }

        // E.g. size 120 and arcWidth 15 give a radius of 52.5.
        val radius = (maxImageSize() - arcWidth) / 2F
        // Centred in the canvas like the image and inset by half the stroke so the ring stays
        // inside the square, e.g. size 120 and arcWidth 15 gives 7.5..112.5.
        val centerX = canvas.width / 2F
        val centerY = canvas.height / 2F
        val arcRect = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // Rounded to whole degrees, e.g. 33 gives 118.8, which becomes 119.
        val sweep = (percentage * 3.6F).roundToInt().toFloat()

        // Starts at -90, the top of the circle, and runs clockwise; at 0 the zero-length arc is
        // skipped.
        if (percentage > 0) {
            canvas.drawArc(arcRect, -90F, sweep, false, circlePaintSuccess)
        }

        if (percentage < 100) {
            // Starts where the first arc ends and covers what is left, so at 100 nothing is drawn.
            canvas.drawArc(arcRect, sweep - 90, 360 - sweep, false, circlePaintMissing)
        }

        // 1.8 times the radius is 90% of the ring diameter, so "100%" fills most of the inner
        // width.
        adjustTextSize(radius*1.8f)

        val numberString = percentage.toString()
        val numberStringWidth = getTextWidth(numberString, numberFillTextPaint)
        val percentageStringWidth = getTextWidth("%", percentageFillTextPaint)

        // The gap is counted twice: the "%" starts 10 px after the number. E.g. widths 40 and 20
        // give a total of 70, so with size 120 the number starts at 25 and the "%" at 75.
        val extraOffset = 5
        val stringsTotalWidth = numberStringWidth + percentageStringWidth + extraOffset*2
        val startOffset = (maxImageSize() - stringsTotalWidth) / 2F
        val endOffset = startOffset + numberStringWidth + extraOffset*2
        // Ascent is negative and descent positive, so this moves the baseline below the centre;
        // e.g. ascent -30 and descent 8 put it 11 px lower.
        val stringsStartY = canvas.height / 2F - (numberFillTextPaint.descent() + numberFillTextPaint.ascent()) / 2

        // Fill first, then stroke on top, so the outline stays visible over the white.
        canvas.drawText(numberString, startOffset, stringsStartY, numberFillTextPaint)
        canvas.drawText(numberString, startOffset, stringsStartY, numberStrokeTextPaint)

        canvas.drawText("%", endOffset, stringsStartY, percentageFillTextPaint)
        canvas.drawText("%", endOffset, stringsStartY, percentageStrokeTextPaint)
    }

    /**
     * Scales text so that "100%" at the number size is maxWidth wide, e.g. 96 px at size
     * 48 with maxWidth 120 gives 60; "%" uses 60 / 1.4, about 42.9.
     */
    private fun adjustTextSize(maxWidth: Float) {
        // Resets to the 48 reference size, because the previous pass left a computed size here
        // that would skew the measurement.
        numberFillTextPaint.textSize = 48F
        val bounds = Rect()
        numberFillTextPaint.getTextBounds("100%", 0, 4, bounds)
        val textSize = 48F * maxWidth / bounds.width()
        numberFillTextPaint.textSize = textSize
        numberStrokeTextPaint.textSize = textSize
        percentageFillTextPaint.textSize = textSize/1.4f
        percentageStrokeTextPaint.textSize = textSize/1.4f
    }

    /**
     * Returns the width of the glyphs' bounding box, not the advance width, as a whole number.
     */
    private fun getTextWidth(text: String, paint: Paint): Int {
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds.width()
    }

    /**
     * Null clears the image; the bitmap is stretched to a square without keeping its aspect ratio,
     * and the false flag turns off bitmap filtering while scaling.
     */
    fun setImage(rectImage: Bitmap?) {
        sourceImage = rectImage
        roundedBitmap = if (rectImage == null) {
            null
        } else {
            val scaledBitmap = Bitmap.createScaledBitmap(rectImage, maxImageSize(), maxImageSize(), false)
            RoundedBitmapDrawableFactory.create(resources, scaledBitmap)
                .apply {
                    isCircular = true
                    setAntiAlias(true)
                }
                .let { drawableToBitmap(it) }
        }

        invalidate()
    }

    /**
     * Stores the value without range checks and requests a redraw.
     */
    fun setPercentage(percentage: Int) {
        this.percentage = percentage
        invalidate()
    }

    /**
     * Changing a paint colour also sets its alpha, which is why 180 is restored after the branch.
     */
    fun setIsActive(isActive: Boolean) {
        this.isActive = isActive
        if (isActive) {
            numberStrokeTextPaint.color = ContextCompat.getColor(context, R.color.magnetSegmentedSotetKek)
            percentageStrokeTextPaint.color = ContextCompat.getColor(context, R.color.magnetSegmentedSotetKek)
            circlePaintSuccess.color = ContextCompat.getColor(context, R.color.magnetVilagosabbKek)
            circlePaintMissing.color = ContextCompat.getColor(context, R.color.magnetSegmentedSotetKek)
            // Rebuilds the image so that an earlier grey filter is dropped.
            sourceImage?.let { setImage(it) }
        } else {
            numberStrokeTextPaint.color = ContextCompat.getColor(context, R.color.darkGray)
            percentageStrokeTextPaint.color = ContextCompat.getColor(context, R.color.darkGray)
            circlePaintSuccess.color = ContextCompat.getColor(context, R.color.darkGray)
            circlePaintMissing.color = ContextCompat.getColor(context, R.color.summaryBackgroundGray)
            // re-render the image so it gets desaturated
            sourceImage?.let { setImage(it) }
        }
        circlePaintSuccess.alpha = 180
        circlePaintMissing.alpha = 180
        invalidate()
    }

    /**
     * While inactive, sets a zero-saturation filter on the drawable before rendering. A
     * BitmapDrawable with a bitmap is returned as is; any other drawable, such as the round one
     * from setImage, is drawn into a new ARGB_8888 bitmap at its intrinsic size, and the filter
     * takes effect during that drawing.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (!isActive) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0F)
            val colorFilter = ColorMatrixColorFilter(matrix)
            drawable.colorFilter = colorFilter
        }

        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            if (bitmapDrawable.bitmap != null) {
                return bitmapDrawable.bitmap
            }
        }

        // Drawables that report no positive intrinsic size get a 1x1 bitmap.
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // The bounds span the whole bitmap, so the drawable is drawn at the bitmap's full size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
