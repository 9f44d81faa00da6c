/*
 * Renders a bank card as a bitmap and shows it in this image view. setBankcard stores the card
 * data and calls drawCard. drawCard picks a template drawable by card type, decodes it into a
 * mutable bitmap, then draws onto it in a fixed order: card text, then the status mark, then the
 * optional diamond in the top-right corner. Text sizes and positions are fractions of the bitmap's
 * pixel size, so layout follows the template's resolution. The paints are shared fields, and
 * textPaint's size, color and filter are changed on each draw.
 */
package hu.jalnenex.netbankdroid.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.EmbossMaskFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.BankcardStatus
import hu.jalnenex.netbankdroid.enums.BankcardType
import hu.jalnenex.netbankdroid.gpay.BankcardViewPrivacyLevel
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.BankkartyaRest
import kotlin.math.roundToInt

class BankcardView: AppCompatImageView {

    /**
     * The first constructor is for creating the view in code; the second is for inflating it from
     * XML with attributes.
     */
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Card data used by every draw step; it is null until setBankcard is called.
     */
    private var bankkartyaRest: BankkartyaRest? = null

    private val silverColor = Color.rgb(192, 192, 192)
    private val goldenColor = Color.rgb(255, 215, 0)
    private val whiteColor  = Color.rgb(255, 255, 255)
    private val diamondBlueColor    = Color.rgb(185, 242, 255)
    private val cardFont            = Typeface.createFromAsset(context.assets, "NimbusMono-Bold.otf")
    private val textPaint           = Paint().apply {
        isAntiAlias         = true
        isSubpixelText      = true
        typeface            = cardFont
        style               = Paint.Style.FILL
    }

    // Text sizes and locations as fractions of the card size
    private val cardNumberTopPercent        = 0.64f
    private val cardNumberSizePercent       = 0.12f
    private val cardValidityTopPercent      = 0.80f
    private val cardValidityLeftPercent     = 0.45f
    private val cardValiditySizePercent     = 0.09f
    private val cardOwnerTopPercent         = 0.90f
    private val cardOwnerSizePercent        = 0.09f

    /**
     * Each pixel under this 20-pixel stroke becomes fully transparent, because the source alpha is
     * zero under SRC_OUT. drawStatus uses it to cut a break line through the card.
     */
    private val transparentPaint = Paint().apply {
        isAntiAlias         = true
        isSubpixelText      = true
        style               = Paint.Style.STROKE
        color               = Color.TRANSPARENT
        xfermode            = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        strokeWidth         = 20f
    }

    private val diamondPaint = Paint().apply {
        isAntiAlias         = true
        isSubpixelText      = true
        style               = Paint.Style.FILL_AND_STROKE
        color               = diamondBlueColor
        strokeWidth         = 7f
    }

    private val diamondSiluettePaint = Paint().apply {
        isAntiAlias         = true
        isSubpixelText      = true
        style               = Paint.Style.STROKE
        color               = Color.DKGRAY
        strokeWidth         = 7f
    }

    /**
     * privacyLevel controls which details are drawn. Only SHOW_ALL adds the expiry date, the
     * cardholder name and the diamond mark.
     */
    fun setBankcard(
            privacyLevel: BankcardViewPrivacyLevel = BankcardViewPrivacyLevel.SHOW_ALL,
            bankkartyaRest: BankkartyaRest) {
        this.bankkartyaRest = bankkartyaRest
        drawCard(privacyLevel)
    }

    private fun drawCard(privacyLevel: BankcardViewPrivacyLevel) {
        if (this.bankkartyaRest == null) {
            // Placeholder background when no card is set
            background = ContextCompat.getDrawable(context, R.drawable.card_wo_shadow)
            return
        }

        // Get the card template
        val bankcardTemplateResource =  BankcardType.from(this.bankkartyaRest?.bankkartyaTipus?.kod ?: -1).drawableResource

        // Do not use bitmap scaling - handle the card elements as strict geometric elements
        val options = BitmapFactory.Options().apply {
            // Without this, the resource would be scaled by screen density, and the percentage
            // offsets would apply to a resized bitmap.
            this.inScaled = false
        }

        // Get the card picture as bitmap
        val bitmap = BitmapFactory.decodeResource(context.resources, bankcardTemplateResource, options)
                .copy(Bitmap.Config.ARGB_8888, true)
        val cardCanvas = Canvas(bitmap)
        val cardHeight = bitmap.height
        val cardWidth = bitmap.width

        // Merge the text onto the card bitmap
        drawCardText(cardCanvas, cardWidth, cardHeight, privacyLevel)
        // This must run after the text so the transparent break line also cuts through the text.
        // It may also set or clear a grayscale filter on the whole view.
        drawStatus(cardCanvas, cardWidth, cardHeight)

        // Mark if it is target card of APR
        if (bankkartyaRest?.isKapcsolodikAprankentCel == true  && privacyLevel == BankcardViewPrivacyLevel.SHOW_ALL) {
            drawDiamond(cardCanvas, cardWidth)
        }
        // Set image as the bitmap
        this.setImageBitmap(bitmap)
        // After each draw, the view's tag holds the raw card number.
        this.tag = bankkartyaRest?.kartyaSzam

        // Call the GC to free the unusable objects
        System.gc()
    }
    /**
     * Every size and offset comes from the bitmap's size. For example, a 500-pixel-high card gets
     * a 60-pixel card number, drawn with its baseline at y=320.
     */
    private fun drawCardText(cardCanvas: Canvas, cardWidth: Int, cardHeight: Int, privacyLevel: BankcardViewPrivacyLevel) {
        // Calculated values
        val cardNumberTextSize      = cardHeight * cardNumberSizePercent
        val cardNumberTopOffset     = cardHeight * cardNumberTopPercent
        val cardValiditySize        = cardHeight * cardValiditySizePercent
        val cardValidityTopOffset   = cardHeight * cardValidityTopPercent
        val cardValidityLeftOffset  = cardWidth * cardValidityLeftPercent
        val cardOwnerSize           = cardHeight * cardOwnerSizePercent
        val cardOwnerTopOffset      = cardHeight * cardOwnerTopPercent

        // Draw text of the card number
        textPaint.textSize = cardNumberTextSize
        // Type code 1 gets silver, code 2 gets gold, and any other code, including a missing one,
        // gets white.
        textPaint.color = when(bankkartyaRest?.bankkartyaTipus?.kod) {
            1 -> silverColor
            2 -> goldenColor
            else -> whiteColor
        }

        // Emboss the card number on API 25 and below
        if (Build.VERSION.SDK_INT <= 25) {
            // The light comes from direction (1,1,1), with 0.5 ambient light, 0.6 specular and a
            // 2-pixel blur, which gives the digits a raised look.
            val maskFilter = EmbossMaskFilter(floatArrayOf(1f, 1f, 1f), 0.5f, 0.6f, 2f)
            textPaint.setMaskFilter(maskFilter)
        } else {
            // Card type 1 uses the white color resource
            if (bankkartyaRest?.bankkartyaTipus?.kod == 1)
                textPaint.color = ContextCompat.getColor(context, R.color.white)
        }

        // Position the card number: a tenth of the free horizontal space from the left
        val text = DroidTools.kartyaszamFormat(bankkartyaRest?.kartyaSzam)
        val xOffset = textPaint.measureText(text)
        // The left margin is one tenth of the width left over after the text. For example, an
        // 800-pixel card with 600-pixel-wide text starts the number at x=20. The cardholder name
        // reuses this x.
        var xCenter = ((cardWidth - xOffset) / 10).roundToInt()

        cardCanvas.drawText(DroidTools.kartyaszamFormat(bankkartyaRest?.kartyaSzam), xCenter.toFloat(), cardNumberTopOffset, textPaint)

        // Draw text of the validity
        if (privacyLevel == BankcardViewPrivacyLevel.SHOW_ALL) {
            textPaint.textSize = cardValiditySize

            // The expiry date starts at 45% of the card width. It and the name use smaller text
            // sizes set on the same shared paint.
            cardCanvas.drawText(DroidTools.kartyaLejaratFormat(bankkartyaRest?.lejarat), cardValidityLeftOffset, cardValidityTopOffset, textPaint)
            textPaint.textSize = cardOwnerSize
            bankkartyaRest?.kartyanSzereploNev?.let {
                cardCanvas.drawText(it, xCenter.toFloat(), cardOwnerTopOffset, textPaint)
            }
        }
    }

    /**
     * The view's color filter is reset first, so gray from an earlier card does not carry over.
     */
    private fun drawStatus(cardCanvas: Canvas, cardWidth: Int, cardHeight: Int) {
        colorFilter = null
        when (BankcardStatus.from(bankkartyaRest?.statusz ?: "")) {
            // Expired or cancelled
            BankcardStatus.MEGSZUNT,
            BankcardStatus.MEGSZUNT_LETILTOTT,
            BankcardStatus.VISSZAVONT,
            BankcardStatus.MEGSZUNT_LETILTOTT -> {
                val xCenter = (cardWidth / 2).toFloat()
                // The break line zigzags between points 40 pixels left and 50 pixels right of the
                // center. It goes from the top edge, through points 30 pixels below and 20 pixels
                // above the middle, down to the bottom edge.
                val xLeftPointForBreak = xCenter - 40
                val xRightPointForBreak = xCenter + 50
                val yCenter = (cardHeight / 2).toFloat()
                val path = Path()
                // Transparent break line across the card
                path.moveTo(xRightPointForBreak, 0f)
                path.lineTo(xLeftPointForBreak, yCenter + 30)
                path.lineTo(xRightPointForBreak, yCenter - 20)
                path.lineTo(xLeftPointForBreak, cardHeight.toFloat())
                cardCanvas.drawPath(path, transparentPaint)
            }
            BankcardStatus.AKTIV -> {
                // No change
            }
            else -> {
                // Display as a disabled card (gray)
                val greymat = ColorMatrix()
                greymat.setSaturation(0f)
                colorFilter = ColorMatrixColorFilter(greymat)
            }
        }
    }

    /**
     * Every coordinate is a multiple of one eightieth of the card width. For example, an 800-pixel
     * card gives a 10-pixel unit, so the gem spans roughly x=710..790 and y=10..70.
     */
    private fun drawDiamond(canvas: Canvas, cardWidth: Int) {
        val borderUnit = cardWidth / 80f
        val x3 = (cardWidth - 3 * borderUnit)
        val y3 = 1 * borderUnit
        val x7 = (cardWidth - 7 * borderUnit)
        val x9 = (cardWidth - 9 * borderUnit)
        val x5 = (cardWidth - 5 * borderUnit)
        val y2 = 3 * borderUnit
        val y9 = 7 * borderUnit
        val x4 = (cardWidth - 6.5f * borderUnit)
        val x3point5 = (cardWidth - 3.5f * borderUnit)

        // The outline has a narrow flat top at y3, widens at y2, and comes to a point at (x5, y9),
        // giving a gem shape.
        val diamond = Path().apply {
            moveTo(x3, y3)
            lineTo(x7, y3)
            lineTo(x9, y2)
            lineTo(x5, y9)
            lineTo(cardWidth - borderUnit, y2)
            lineTo(x3, y3)
        }
        canvas.drawPath(diamond, diamondPaint)

        // This repeats the outer outline and adds the girdle line at y2 and the facet lines, then
        // draws them in dark gray over the blue fill.
        val diamondSiluette = Path().apply {
            moveTo(x3, y3)
            lineTo(x7, y3)
            lineTo(x9, y2)
            lineTo(x5, y9)
            lineTo(cardWidth - borderUnit, y2)
            lineTo(x3, y3)
            moveTo(x9, y2)
            lineTo(cardWidth - borderUnit , y2)
            moveTo(x7, y3)
            lineTo(x4, y2)
            lineTo(x5, y3)
            lineTo(x3point5, y2)
            lineTo(x3, y3)
            moveTo(x4, y2)
            lineTo(x5, y9)
            lineTo(x3point5, y2)
        }
        canvas.drawPath(diamondSiluette, diamondSiluettePaint)

        }
}
