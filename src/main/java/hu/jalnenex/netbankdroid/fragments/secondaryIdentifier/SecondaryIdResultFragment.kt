/*
 * Shows the outcome of a secondary ID operation as an image and a message taken from a Result,
 * with two buttons that pop fragments off MainActivity. The Result travels through the fragment
 * arguments: newInstance stores it, onCreate reads it back, and onViewCreated binds it once the
 * view exists. The binding is only valid between onCreateView and onDestroyView.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.databinding.SecIdResultLayoutBinding
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.NBFragment

class SecondaryIdResultFragment : NBFragment() {
    private var _binding: SecIdResultLayoutBinding? = null
    private val binding: SecIdResultLayoutBinding
        get() = _binding!!
    /**
     * Read in onCreate from the arguments that newInstance sets, so a recreated fragment has it too.
     */
    private lateinit var result:Result
    companion object {
        const val FRAGMENT_NAME = "SecondaryIdResultFragment"
        fun newInstance(result: Result) : SecondaryIdResultFragment {
            val fragment = SecondaryIdResultFragment()
            // The "result" key must match the one read in onCreate, and Result must be
            // Serializable for putSerializable to accept it.
            fragment.arguments = Bundle().apply { putSerializable("result", result) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the cast to the non-null Result type throws here.
        result = requireArguments().getSerializable("result") as Result
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SecIdResultLayoutBinding.inflate(inflater,container,false)
        container?.clearDisappearingChildren()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is gone, and any later
        // use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.visszajelzesImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),
                result.imageResource)
        )
        binding.visszajelzesTextView.text = result.message
        // Pops only this screen and returns to whatever fragment was under it.
        binding.addNewButton.setOnClickListener {
            (activity as MainActivity).removeTopFragment()
        }
        binding.backToListButton.setOnClickListener {
            (activity as MainActivity).removeTopFragment()

            // After this screen is popped, the add screen is popped too if it is now on top, so
            // this button goes back past the form as well.
            if((activity as MainActivity).activeFragment is SecondaryIdAddFragment) {
                (activity as MainActivity).removeTopFragment()
            }
        }
    }
}
