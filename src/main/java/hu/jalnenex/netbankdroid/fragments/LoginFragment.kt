/*
 * Hosts the login steps as controllers swapped inside one view rather than as separate fragments.
 * onCreateView inflates the layout and starts on the loginDemoEles step. showScreen builds the
 * controller for an id, runs its onCreate then onResume and records the id in actualScreen. Back
 * presses go to the current controller.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.FragmentLoginBinding
import hu.jalnenex.netbankdroid.fragments.base.AbstractControllerHolderFragment
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed
import hu.jalnenex.netbankdroid.fragments.controllers.login.DemoElesController
import hu.jalnenex.netbankdroid.fragments.controllers.login.LoginSetPassController
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController
import kotlin.jvm.JvmStatic

class LoginFragment : AbstractControllerHolderFragment(), OnBackPressed {
    companion object {
        @JvmField
        var FRAGMENT_NAME = "Login"

        @JvmStatic
        fun newInstance(bundle: Bundle?): Fragment =
            LoginFragment().apply {
                bundle?.also {
                    // A null bundle is skipped, so the fragment is left without one.
                    setBundle(it)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
            .also { container?.clearDisappearingChildren() }
        val view = binding.root
        // Each new view starts again at the first step, whatever step was shown before.
        showScreen(R.id.loginDemoEles, view)
        return binding.root
    }

    override fun showScreen(resId: Int, view: View) {
        actualController = when (resId) {
            R.id.loginDemoEles -> DemoElesController(this, view)
            R.id.loginToken -> TokenController(this, view)
            R.id.loginSetPassword -> LoginSetPassController(this, view)
            else -> return
        }

        actualController.onCreate()
        actualController.onResume()
        actualScreen = resId
    }

    override fun OnBackPressed() {
        // On the first step the activity's finish dialog is shown, and the controller's
        // onBackPressed still runs after it.
        if (actualScreen == R.id.loginDemoEles) {
            (requireActivity() as MainActivity).finishWithDialog()
        }
        actualController.onBackPressed()
    }
}
