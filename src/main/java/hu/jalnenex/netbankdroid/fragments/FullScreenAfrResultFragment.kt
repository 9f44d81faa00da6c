/*
 * Shows a result screen that can add a logo and, once, hide the activity's navigation, while the
 * base class still draws the image, message and buttons. newInstance puts the result and the logo
 * flag in the arguments, where the base onCreate and this onCreate read them back. It sets the
 * buttons and showCallback on the instance directly. onViewCreated lets the base fill its views
 * and then shows or hides the logo, and onResume picks between hiding navigation and showing the
 * drawer indicator.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.Result

class FullScreenAfrResultFragment : FullScreenResultFragment() {
    /**
     * newInstance sets both; showAfrLogo is read back from the arguments in onCreate, showCallback
     * is a plain field, so an instance the system recreates keeps it false.
     */
    private var showAfrLogo = false
    private var showCallback = false

    companion object {
        const val FRAGMENT_NAME = "FullScreenAfrResultFragment"

        fun newInstance(
            displayOptions: DisplayOptions,
            topButtonDetails: ButtonDetails,
            bottomButtonDetails: ButtonDetails
        ): FullScreenAfrResultFragment = FullScreenAfrResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable("result", displayOptions.result)
                putBoolean("showAfrLogo", displayOptions.showAfrLogo)
            }
            this.topButtonDetails = topButtonDetails
            this.bottomButtonDetails = bottomButtonDetails
            showCallback = displayOptions.hasCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showAfrLogo = requireArguments().getBoolean("showAfrLogo")
    }

    /**
     * The base onViewCreated still runs on this layout, so it must hold the base view ids as well
     * as afrLogo.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fullscreen_afr_result_layout, container, false)
            .also { container?.clearDisappearingChildren() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.afrLogo).apply {
            visibility = if (showAfrLogo) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigation is hidden only once, on the first resume after a callback result
        if (showCallback) {
            parentActivity.hideNavigation()
            showCallback = false
        } else {
            // The drawer indicator is shown when there is no callback result, and on every resume
            // after the first one that had it.
            parentActivity.showDrawerIndicator()
        }
    }

    /**
     * Only result is required: DisplayOptions(result) gives no logo and no navigation hiding.
     */
    data class DisplayOptions(
        val result: Result,
        val showAfrLogo: Boolean = false,
        val hasCallback: Boolean = false
    )
}
