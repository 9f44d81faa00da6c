/*
 * Fills a full-screen result layout from a Result and two ButtonDetails. The result travels in the
 * arguments and is read in onCreate, which must run before onViewCreated uses it; the buttons are
 * plain fields. onViewCreated sets the image, tinting it only for a nonzero color, then the
 * message, then handles the top and bottom buttons the same way. A subclass can swap the layout in
 * onCreateView and keep this filling by calling super.
 */
package hu.jalnenex.netbankdroid.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.Result

/**
 * Shows a result image, message and up to two buttons. onCreate reads result from the arguments
 * that newInstance sets. The buttons' listeners cannot be kept, so a fragment the system recreates
 * shows no buttons.
 */
open class FullScreenResultFragment : NBFragment() {
    lateinit var result: Result
    /**
     * Both buttons default to Empty, so a button stays hidden unless newInstance is given Data for
     * it.
     */
    var topButtonDetails: ButtonDetails = ButtonDetails.Empty
    var bottomButtonDetails: ButtonDetails = ButtonDetails.Empty

    companion object {
        const val FRAGMENT_NAME = "FullScreenResultFragment"

        fun newInstance(
            result: Result,
            topButtonDetails: ButtonDetails,
            bottomButtonDetails: ButtonDetails
        ): FullScreenResultFragment = FullScreenResultFragment().apply {
            arguments = Bundle().apply { putSerializable("result", result) }
            this.topButtonDetails = topButtonDetails
            this.bottomButtonDetails = bottomButtonDetails

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null result argument makes the cast to the non-null Result throw.
        result = requireArguments().getSerializable("result") as Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
            inflater.inflate(R.layout.fullscreen_result_layout, container, false)
                .also { container?.clearDisappearingChildren() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.visszajelzesImage).apply {
            setImageDrawable(ContextCompat.getDrawable(requireContext(), result.imageResource))
            // A color of 0 means no tint, and the image keeps its own colors; any other value is
            // used as a color resource id.
            if (result.color != 0) {
                setImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor( requireContext(), result.color))
                )
            }
        }

        requireView().findViewById<TextView>(R.id.visszajelzesTextView).apply {
            setText(result.message)
        }

        // Data gives the button its title and click listener; Empty sets it GONE, so it takes no
        // space in the layout.
        when (val button = topButtonDetails) {
            is ButtonDetails.Data -> {
                requireView().findViewById<MaterialButton>(R.id.topButton).apply {
                    setText(button.title)
                }
                requireView().findViewById<MaterialButton>(R.id.topButton).apply {
                    setOnClickListener(button.listener)
                }
            }
            is ButtonDetails.Empty -> {
                requireView().findViewById<MaterialButton>(R.id.topButton).apply {
                    visibility = View.GONE
                }
            }
        }

        // The bottom button is decided on its own, so either button can appear without the other.
        when (val button = bottomButtonDetails) {
            is ButtonDetails.Data -> {
                requireView().findViewById<MaterialButton>(R.id.bottomButton).apply {
                    setText(button.title)
                }
                requireView().findViewById<MaterialButton>(R.id.bottomButton).apply {
                    setOnClickListener(button.listener)
                }
            }
            is ButtonDetails.Empty -> {
                requireView().findViewById<MaterialButton>(R.id.bottomButton).apply {
                    visibility = View.GONE
                }
            }
        }
    }
}
