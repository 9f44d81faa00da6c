/*
 * Asks the user to allow notifications and reports the answer through requestCallback: true from
 * the allow button, false from the refuse button or a back press. onCreateView sets the waves
 * toolbar title each time the view is made. onViewCreated spots an instance the system recreated
 * by its missing callback. It then pops that instance and has the activity open the question
 * again, passing the FROM_PIN flag from the arguments.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.NotificationRequestAnswered
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed

class RequestNotificationPermissionFragment : NBFragment(), OnBackPressed {
    companion object {
        const val FRAGMENT_NAME = "Notification Permission Request Screen"
        const val TAG = "RequestNotificationPermissionFragment"
        /** Argument: the question follows a PIN login. */
        const val FROM_PIN = "fromPin"

        fun newInstance(bundle: Bundle, requestCallback: NotificationRequestAnswered): RequestNotificationPermissionFragment =
            RequestNotificationPermissionFragment().apply {
                setBundle(bundle)
                this.requestCallback = requestCallback
            }
    }

    /**
     * Set only by newInstance. A screen the system recreates lacks it, and is put up anew in
     * onViewCreated.
     */
    private lateinit var requestCallback: NotificationRequestAnswered

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.request_notification_permission_fragment, container, false)
            .also { container?.clearDisappearingChildren() }
        // The title is set on every view creation, including a recreated one that then pops
        // itself.
        parentActivity.showWavesToolbar(getString(R.string.FragmentErtesitesekTitle))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated without the callback: the activity puts the question up anew, with one.
        if (savedInstanceState != null && !::requestCallback.isInitialized) {
            parentFragmentManager.popBackStack()
            // If FROM_PIN is missing from the arguments, it reads as false here.
            parentActivity.openNotificationRequestFragment(requireArguments().getBoolean(FROM_PIN))
        }
        view.findViewById<MaterialButton>(R.id.notificationRequestAllowedButton).apply {
            setOnClickListener {
                requestCallback.notificationRequestAnswered(true)
            }
        }
        view.findViewById<MaterialButton>(R.id.notificationRequestRefusedButton).apply {
            setOnClickListener {
                requestCallback.notificationRequestAnswered(false)
            }
        }
    }

    // Leaving the screen counts as refusing the permission
    override fun OnBackPressed() {
        requestCallback.notificationRequestAnswered(false)
    }
}
