/*
 * Shows the list of existing Isg controls for one video and lets the operator submit a new one by
 * picking a category and a type, writing a comment and unlocking the send button through a
 * switches dialog. The video comes from the fragment arguments, and its id drives every fetch,
 * delete and send call to IsgControlListViewModel and ControlDataViewModel. The form's selections
 * are kept in mutable fields set by dialog callbacks and read by the send handler. After a
 * successful send or a delete, the control list is fetched again, and the collector in
 * setupRecyclerView redraws it.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentControlVideoListBinding
import com.calvolin.tedsuitemobile.domain.models.IsgControlForm
import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest
import com.calvolin.tedsuitemobile.domain.models.IsgControlList
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.presentation.adapters.IsgControlListAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.SingleSelectionAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.decorators.SingleSelectionItemDecorator
import com.calvolin.tedsuitemobile.presentation.components.TSMButton
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel
import com.calvolin.tedsuitemobile.presentation.utils.CheckControlUtils
import com.calvolin.tedsuitemobile.presentation.utils.InputValidator
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoControlListFragment : Hilt_VideoControlListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside the view's lifetime.
     */
    private var _binding: FragmentControlVideoListBinding? = null

    /**
     * Built from the fragment arguments in onCreateView; its wfmInformation is checked before each
     * send.
     */
    private lateinit var videoDetails: VideoModel

    @Inject
    lateinit var authRepository: AuthRepository
    private val isgCategoryViewModel: IsgCategoryViewModel by viewModels()
    private val controlTypesViewModel: ControlTypesViewModel by viewModels()
    private val controlDataViewModel: ControlDataViewModel by viewModels()
    private val viewModel: IsgControlListViewModel by viewModels()


    /**
     * Stays -1 when the arguments hold no usable id; the initial fetches and the refresh after a
     * delete are skipped in that case.
     */
    private var videoId: Int = -1
    /**
     * Holds the chosen status name, not its index; a blank value blocks sending.
     */
    private var auditTypeValue: String = ""
    /**
     * Stays -1 until a category is picked; a cancelled pick keeps the previous id, even though the
     * label is reset.
     */
    private var auditCategoryId: Int = -1
    /**
     * Sent as-is in the form as 0 or 1; picking a category forces it to 1, and the switches dialog
     * can change it afterwards.
     */
    private var controlSwitchValue: Int = 0
    /**
     * Changed only by the lock switch in the switches dialog; 1 enables the send button. resetForm
     * does not clear it, so the button stays unlocked after a send.
     */
    private var lockSwitchValue: Int = 0
    private var buttonResetHandler: Handler? = null

    @Inject
    lateinit var networkMonitor: NetworkMonitor


    private val binding get() = _binding!!



    /**
     * Derived from auditTypeValue by CheckControlUtils.checkStatus on each send; 0 makes the
     * comment optional, and any other value requires one.
     */
    private var auditCategoryType: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentControlVideoListBinding.inflate(inflater, container, false)
        val view = binding.root
        videoDetails = VideoModel.fromBundle(arguments)
        videoId = videoDetails.id


        // Puts the button in its default look before updateSendButtonState applies the lock rule.
        binding.auditControlSendButton.setDefault()
        updateSendButtonState() // Call this to set initial state based on lockSwitchValue

        setupRecyclerView()
        setupObservers()
        setupListeners()

        // The statuses are fetched together with the controls, so the type picker only gets data
        // when the id is valid.
        if (videoId != -1) {
            viewModel.fetchControls(videoId)
            controlTypesViewModel.fetchStatuses()
        }

        binding.auditConfirmLock.setOnClickListener{
            showSwitchesDialog()
        }
        return view
    }

    private fun setupRecyclerView() {
        // Each row's delete action goes through onDeleteItem, which asks for confirmation first.
        val adapter = IsgControlListAdapter { item ->
            onDeleteItem(item)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SingleSelectionItemDecorator(requireContext())
        )

        // Collects only while the view is at least STARTED, and collectLatest drops an unfinished
        // update when a newer list arrives. An empty list hides the RecyclerView and shows the
        // empty message instead.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.controls.collectLatest { controls ->
                    if (controls.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyMessage.visibility = View.VISIBLE
                        binding.emptyMessage.text = "Bu videoya ait denetim yoktur."
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyMessage.visibility = View.GONE
                        adapter.submitList(controls)
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Each categories emission replaces the container's click listener, so the picker always
        // shows the latest list. This collector is not bound to repeatOnLifecycle, unlike the one
        // for controls.
        viewLifecycleOwner.lifecycleScope.launch {
            isgCategoryViewModel.categories.collectLatest { categories ->
                val categoryNames = categories.map { it.name }
                binding.controlLayoutContainer.setOnClickListener {
                    showSingleSelectionDialog("Kategori Seç", categoryNames) { selectedIndex ->
                        if (selectedIndex >= 0) {
                            auditCategoryId = categories[selectedIndex].id
                            binding.tvAuditControlCategory.text = categories[selectedIndex].name
                            controlSwitchValue = 1
                        } else {
                            binding.tvAuditControlCategory.text = "Kategori Seç"
                        }
                    }
                }
            }
        }

        // When the statuses list is empty, no new click listener is attached and only the label
        // shows that there is no data.
        controlTypesViewModel.controlTypesLiveData.observe(viewLifecycleOwner) { controlTypes ->
            val statusNames = controlTypes.statuses
            if (statusNames.isNotEmpty()) {
                binding.categoryLayoutContainer.setOnClickListener {
                    showSingleSelectionDialog("Tür Seç", statusNames) { selectedIndex ->
                        if (selectedIndex >= 0) {
                            val selectedStatusName = statusNames[selectedIndex]
                            auditTypeValue = selectedStatusName // Store the name
                            binding.tvAuditControlType.text = selectedStatusName
                        } else {
                            binding.tvAuditControlType.text = "Tür Seç"
                        }
                    }
                }
            } else {
                binding.tvAuditControlType.text = "Tür Seç (Veri Yok)"
            }
        }
    }

    /**
     * The single button only dismisses the dialog; no other action follows.
     */
    private fun showNoWfmAssignedDialog() {
        val dialogUIModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_close,
            iconBackgroundColor = R.attr.color_error,
            headerText = "WFM Ataması Gerekli",
            contentText = "Bu video için denetim yapılabilmesi için WFM ataması gereklidir. Lütfen web uygulaması üzerinden gerekli atamayı yapınız.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "Tamam"
        )

        val dialog = TsmBasicDialog.newInstance(dialogUIModel)
        dialog.onSingleButtonClick = { }
        dialog.show(parentFragmentManager, "NoWfmAssignedDialog")
    }

    private fun setupListeners() {
        // The checks run in a fixed order, WFM assignment, lock, category, type, comment
        // characters and then the comment requirement, and the first failing check stops the send
        // with its own message.
        binding.auditControlSendButton.setOnClickListener {
            if (videoDetails.wfmInformation.isEmpty()) {
                showNoWfmAssignedDialog()
                return@setOnClickListener
            }
            if (lockSwitchValue != 1) {
                Toast.makeText(requireContext(), "Lütfen kilidi açın!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (auditCategoryId == -1) {
                Toast.makeText(requireContext(), "Lütfen bir kategori seçin!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (auditTypeValue.isBlank()) {
                Toast.makeText(requireContext(), "Lütfen bir tür seçin!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            auditCategoryType = CheckControlUtils.checkStatus(auditTypeValue)
            // The trimmed text is used only for the special-character check; the form takes the
            // untrimmed field text.
            val comment = binding.commentInputField.editText.text?.toString()?.trim().orEmpty()
            if (InputValidator.containsJavaScriptSpecialChars(comment)) {
                binding.commentInputField.editText.error = "Yorum Özel karakter içeremez"
                return@setOnClickListener
            }

            auditCategoryType = CheckControlUtils.checkStatus(auditTypeValue)
            // For example, if checkStatus returns 0 for the chosen type, an empty comment is sent
            // as "". For any other result, a blank comment shows a toast and nothing is sent.
            val controlForm = if (auditCategoryType==0) IsgControlForm(auditCategoryId, auditCategoryType,controlSwitchValue,binding.commentInputField.editText.text?.toString() ?: ""  ) else {
                if (binding.commentInputField.editText.text.isNullOrBlank()) {
                    Toast.makeText(context, "Yorum yapmak zorunludur.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else {
                    IsgControlForm(auditCategoryId, auditCategoryType,controlSwitchValue,binding.commentInputField.editText.text.toString())
                }
            }
            val request = IsgControlFormRequest(controlForm, videoId)

            // On success it shows the success dialog, refetches the list and clears the form. Any
            // failure shows the message that a control already exists here.
            controlDataViewModel.sendControlData(request) { success ->
                if (success) {
                    showCustomDialog(requireContext(), videoId)
                    viewModel.fetchControls(videoId)
                    resetForm()

                } else {
                    Toast.makeText(
                        requireContext(),
                        "Bu alanda daha önce denetim yapılmıştır!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }




    /**
     * Mirrors lockSwitchValue: 1 enables the button and any other value disables it.
     */
    private fun updateSendButtonState() {
        if (lockSwitchValue == 1) {
            binding.auditControlSendButton.setEnabledState()
        } else {
            binding.auditControlSendButton.setDisabled()
        }
    }

    /**
     * The lock icon's selected state tracks the same flag as the send button.
     */
    private fun updateLockButtonState() {
        binding.auditConfirmLock.isSelected = lockSwitchValue == 1
    }

    /**
     * Inflates a one-list dialog. Tapping a row dismisses the dialog first and then passes that
     * row's index to onItemSelected, so callers get the index into the same items list.
     */
    private fun showSingleSelectionDialog(
        title: String,
        items: List<String>,
        onItemSelected: (selectedIndex: Int) -> Unit
    ) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_selection_single, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.custom_dialog_transparent_background)

        val tvHeader: TextView = dialogView.findViewById(R.id.tvDialogHeader)
        val rvItems: RecyclerView = dialogView.findViewById(R.id.rvDialogItems)

        val adapter = SingleSelectionAdapter(items) { selectedIndex ->
            dialog.dismiss()
            onItemSelected(selectedIndex)
        }

        tvHeader.text = title
        rvItems.layoutManager = LinearLayoutManager(requireContext())
        rvItems.adapter = adapter
        rvItems.addItemDecoration(SingleSelectionItemDecorator(requireContext()))
        dialog.show()
    }

    /**
     * The refresh is requested right after the delete call, without waiting for a result from the
     * view model. The success toast is shown at that point too.
     */
    private fun onDeleteItem(item: IsgControlList) {// Show confirmation dialog before deleting
        AlertDialog.Builder(requireContext())
            .setTitle("Silme Onayı")
            .setMessage("${item.categoryName} başlıklı denetimi silmek istediğinizden emin misiniz?")
            .setPositiveButton("Evet") { dialog, _ ->
                viewModel.deleteControl(item.id, videoId)
                Toast.makeText(requireContext(), "${item.categoryName} silindi.", Toast.LENGTH_SHORT)
                    .show()
                dialog.dismiss()
                if (videoId != -1) {
                    viewModel.fetchControls(videoId) // Refresh list
                }
            }
            .setNegativeButton("Hayır") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()


    }

    /**
     * Switch states start from the current fields and are written back as soon as they are
     * toggled; the dialog has no confirm step, so closing it keeps the changes.
     */
    private fun showSwitchesDialog() {
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_switches, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()


        val switchControl = dialogView.findViewById<SwitchMaterial>(R.id.auditSwitchControl)
        val switchLock = dialogView.findViewById<SwitchMaterial>(R.id.auditSwitchLock)

        // Set values
        switchControl.isChecked = controlSwitchValue == 1
        switchLock.isChecked = lockSwitchValue == 1

        switchControl.setOnCheckedChangeListener { _, isChecked ->
            controlSwitchValue = if (isChecked) 1 else 0
        }

        // Toggling the lock updates the send button and the lock icon at once, so both always
        // match lockSwitchValue.
        switchLock.setOnCheckedChangeListener { _, isChecked ->
            lockSwitchValue = if (isChecked) 1 else 0
            updateSendButtonState()
            updateLockButtonState()
        }

        dialog.show()
    }

    /**
     * A null videoId shows a fallback text in place of the number; the button only closes the
     * dialog.
     */
    private fun showCustomDialog(context: Context, videoId: Int?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_succes, null)
        val dialog = AlertDialog.Builder(context).setView(dialogView).create()


        val dialogImage = dialogView.findViewById<ImageView>(R.id.dialogImage)
        dialogImage.setImageResource(R.drawable.ic_succesfull)

        val dialogVideoId = dialogView.findViewById<TextView>(R.id.dialogVideoId)
        dialogVideoId.text = "ID: ${videoId ?: "Bilinmiyor"}"

        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = "Başarılı işlem"

        val dialogMessage = dialogView.findViewById<TextView>(R.id.dialogMessage)
        dialogMessage.text = "ISG kontrol başarıyla gönderildi."

        val dialogButton = dialogView.findViewById<TSMButton>(R.id.dialog_button)
        dialogButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Resets only the visible comment and labels. auditCategoryId, auditTypeValue and both switch
     * values keep their old values, so a new send without new picks reuses them.
     */
    private fun resetForm() {
        binding.commentInputField.editText.text.clear() // Clear comments
        binding.tvAuditControlCategory.text = "Kategori Seç"
        binding.tvAuditControlType.text = "Tür Seç"

        updateSendButtonState()
    }

    /**
     * Dropping the binding here makes any later binding access throw instead of reaching a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Important to prevent memory leaks
        buttonResetHandler?.removeCallbacksAndMessages(null) // Clean up Handler
    }
}
