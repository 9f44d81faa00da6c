/*
 * Shows the details of one message and offers reply or document actions. newInstance stores the
 * LevelRest serialized in the arguments, and onCreate reads it back. onViewCreated fills in the
 * title, type, text and date, then setBottomButtons decides which buttons show and how wide. The
 * document button either opens the message URL in a browser or fetches files through the
 * viewmodel. Each request shows progress first and registers one-shot observers, and the success
 * or error observer hides that progress again.
 */
package hu.jalnenex.netbankdroid.fragments.messaging

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.MessagingDetailsBinding
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.MessageTypeEnum
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.hasAttachment
import hu.jalnenex.netbankdroid.tools.observeOnce
import hu.jalnenex.netbankdroid.tools.setVisible
import hu.jalnenex.netbankdroid.viewmodels.MessageDetailsViewmodel
import hu.jalnenex.restlib.dto.response.FileRest
import hu.jalnenex.restlib.dto.response.LevelRest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MessageDetailsFragment : NBFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: MessagingDetailsBinding? = null
    private lateinit var viewmodel: MessageDetailsViewmodel
    private val binding get() = _binding!!

    /**
     * Read in onCreate from the arguments that newInstance sets, so a recreated fragment has it too.
     */
    private lateinit var message: LevelRest

    /**
     * The success and error paths share this observer. It hides the progress indicator shown by
     * whichever download request started it.
     */
    private val downloadErrorObserver = Observer<Result> { result ->
        parentActivity.hideProgression()
        Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments. The cast fails if the
        // "message" entry is missing, which happens when the fragment is not created through
        // newInstance.
        message = requireArguments().getSerializable("message") as LevelRest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MessagingDetailsBinding.inflate(inflater, container, false)
        container?.clearDisappearingChildren()
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The viewmodel is scoped to this fragment. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewmodel = ViewModelProvider(this).get(MessageDetailsViewmodel::class.java)
        viewmodel.criticalError.observe(viewLifecycleOwner, { handleCriticalError(it) })

        with(binding.greyRoundedMessageLayout) {
            messageTitle.text = message.tema
            messageSubTitle.setText(MessageTypeEnum.from(message.tipus).textResource)
            messageText.text = message.szoveg
        }

        // The date uses the device locale, so the month name is localized.
        val format = SimpleDateFormat("yyyy. MMMM. dd HH:mm", Locale.getDefault())
        binding.dateText.text = format.format(message.datum)

        setBottomButtons()
        binding.greyRoundedMessageLayout.messageTitle.isSelected = true
    }

    private fun setBottomButtons() {
        // Ha csak egy gomb látszik, az a teljes szélességet kapja
        if (message.isMegvalaszolhato) {
            if (!message.hasAttachment()) {
                binding.documentButton.setVisible(false)

                val params = (binding.replyButton.layoutParams as ConstraintLayout.LayoutParams)
                // The value 0 is ConstraintLayout.LayoutParams.PARENT_ID, so both edges are pinned
                // to the parent.
                params.startToStart = 0
                params.endToEnd = 0

                // Assigning the params back is what makes the changed constraints take effect.
                binding.replyButton.layoutParams = params
            }
        } else {
            binding.replyButton.setVisible(false)
            if (message.hasAttachment()) {

                val params = (binding.documentButton.layoutParams as ConstraintLayout.LayoutParams)
                // NO_ID removes the constraint to the hidden reply button, so the document button
                // can span the width.
                params.endToStart = View.NO_ID
                params.startToStart = 0
                params.endToEnd = 0

                binding.documentButton.layoutParams = params
            } else {
                binding.documentButton.setVisible(false)
            }
        }

        // The reply screen opens with this message passed to MessageNewFragment.
        binding.replyButton.setOnClickListener { view ->
            parentActivity.addFragment(
                MessageNewFragment.newInstance(Bundle.EMPTY, message),
                "MessageNewFragment",
                getString(R.string.newMessageFragmentTitle),
                MainActivity.HeaderType.NORMAL
            )
        }

        // A non-null doktarId selects the server file download. Otherwise the message URL is
        // opened in a browser.
        binding.documentButton.setOnClickListener { view ->
            if (message.doktarId != null) {
                downloadAvailableFiles()
            } else {
                DroidToolsKt.launchBrowser(this, message.url)
            }
        }
    }

    private fun downloadAvailableFiles() {
        parentActivity.showProgression()
        viewmodel.availableFileList.observeOnce(viewLifecycleOwner, {
            parentActivity.hideProgression()
            // The !! throws if a null list is posted. With 0 files a toast appears, with exactly 1
            // that file's kod is downloaded directly, and with 2 or more the user picks from a
            // dialog.
            when (it!!.size) {
                0 -> {
                    Toast.makeText(requireContext(), "no available files", Toast.LENGTH_LONG).show()
                }
                1 -> {
                    downloadDoktarFile(fileKod = it.first().kod)
                }
                else -> {
                    showFileSelectDialog(it)
                }
            }
        })
        viewmodel.downloadError.observeOnce(viewLifecycleOwner, downloadErrorObserver)
        viewmodel.downloadAvailableFiles(message.doktarId)
    }

    private fun downloadDoktarFile(fileKod: Int) {
        parentActivity.showProgression()
        viewmodel.downloadedFilePath.observeOnce(viewLifecycleOwner, { fullpath ->
            parentActivity.hideProgression()
            // getUriForFile throws if no provider with this authority covers the file's directory.
            val file = File(fullpath)
            val applicationId = requireContext().applicationContext.packageName
            val uri = FileProvider.getUriForFile(requireContext(), "$applicationId.provider", file)

            val i = Intent(Intent.ACTION_VIEW)
            i.data = uri
            // The read grant lets the viewer app open the content URI without having storage
            // access of its own.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            try {
                startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.documentReadError), Toast.LENGTH_LONG)
                    .show()
            }
        })
        viewmodel.downloadError.observeOnce(viewLifecycleOwner, downloadErrorObserver)
        // The file is written under the app's cache directory.
        viewmodel.downloadDocument(message.doktarId, fileKod, parentActivity.cacheDir.absolutePath)
    }

    private fun showFileSelectDialog(filelist: List<FileRest>) {

        val builder = AlertDialog.Builder(requireContext())

        // The names are mapped in list order, so the clicked index selects the same FileRest in
        // filelist.
        builder.setItems(filelist.map { it.fileName }.toTypedArray(), DialogInterface.OnClickListener { di: DialogInterface, index: Int ->
            downloadDoktarFile(fileKod = filelist[index].kod)
            di.cancel()
        }).show()
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, not only on first display.
        parentActivity.setTitle(MessageTypeEnum.from(message.tipus).textResource)
    }

    companion object {
        const val FRAGMENT_NAME: String = "MessageDetailsFragment"
        fun newInstance(bundle: Bundle, message: LevelRest): MessageDetailsFragment = MessageDetailsFragment().apply {
            setBundle(bundle)
            // Bundle(bundle) makes a copy, so the caller's bundle is not written to. This matters
            // because the caller may pass Bundle.EMPTY.
            arguments = Bundle(bundle).apply { putSerializable("message", message) }
        }
    }
}
