package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentControlFilterBinding
import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.models.UserTopLevelWfm
import com.calvolin.tedsuitemobile.domain.models.VideoTypes
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.SelectionDialogAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.decorators.SingleSelectionItemDecorator
import com.calvolin.tedsuitemobile.presentation.components.dialog.wfm.WfmFilterDialogFragment
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel
import com.calvolin.tedsuitemobile.presentation.utils.CheckControlUtils
import com.calvolin.tedsuitemobile.presentation.utils.NavigationUtils
import com.calvolin.tedsuitemobile.presentation.utils.dpToPx
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A fragment that displays a filter page for video control operations.
 * Allows users to select filters by channel, category, suitability, video type,
 * verification status and WFM ID.
 */
@AndroidEntryPoint
class ControlFilterFragment : Hilt_ControlFilterFragment() {

    // ViewBinding for the fragment
    private var _binding: FragmentControlFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    // ViewModels for managing channel, category, status, video type and WFM ID data
    val channelViewModel: ChannelViewModel by viewModels()
    val isgCategoryViewModel: IsgCategoryViewModel by viewModels()
    private val controlTypesViewModel: ControlTypesViewModel by viewModels()
    private val videoTypesViewModel: VideoTypesViewModel by viewModels()
    private val videoVerificationStatusViewModel : VideoVerificationStatusViewModel by viewModels()
    private val userTopLevelWfmViewModel: UserTopLevelWfmViewModel by viewModels()

    // Lists to store selected IDs
    val selectedChannelIds = ArrayList<Int>()
    val selectedCategoryIds = ArrayList<Int>()
    val selectedSuitabilityIds = ArrayList<Int>()
    val selectedVerificationStatusIndices = ArrayList<Int>()
    val selectedVideoTypeIndices = ArrayList<Int>()
    val selectedWfmIds = ArrayList<Int>() // Stores selected WFM IDs


    // ---------------------------------------------------------------------------------------------
    // Lifecycle Methods
    // ---------------------------------------------------------------------------------------------

    /**
     * Inflates the fragment's layout and initializes the ViewBinding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param container The parent view that the fragment's UI will be attached to.
     * @param savedInstanceState Bundle containing the fragment's previous state.
     * @return The root view of the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate ViewBinding for the fragment layout
        _binding = FragmentControlFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Initializes the fragment's UI components, sets up observers, and triggers initial data fetches.
     *
     * @param view The root view of the fragment's UI.
     * @param savedInstanceState Bundle containing the fragment's previous state (if any).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize UI components and listeners
        setupViews()
        observeViewModel()
        // This runs before the end date is filled in below, so the end field is cleared and then
        // set to the current time. Swapping the order would leave the end date blank. It also
        // empties every selection list, because those lists belong to the fragment and outlive its
        // view. Coming back to this screen therefore always starts from empty filters.
        resetEditTexts()

        // Configure back press navigation
        val backPressCallback = object : OnBackPressedCallback(true) {
            // The back press goes to mainFragment and pops nav_main inclusively. That leaves the
            // filter screen, and anything above nav_main, off the back stack.
            override fun handleOnBackPressed() {
                val navOptions = androidx.navigation.NavOptions.Builder()
                    .setPopUpTo(R.id.nav_main, true) // Clear up to nav_main, including it.
                    .setEnterAnim(R.anim.anim_fade_in)
                    .setExitAnim(R.anim.anim_fade_out)
                    .setPopEnterAnim(R.anim.anim_fade_in)
                    .setPopExitAnim(R.anim.anim_fade_out).build()
                findNavController().navigate(
                    R.id.action_controlFilterFragment_to_mainFragment, null, navOptions
                )
            }
        }
        // The callback is bound to the view lifecycle, so it is removed with the view. A recreated
        // view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            java.util.Date()
        )
        // Only the end date gets a default. The start date stays empty until picked, and
        // sendFilterAction refuses to navigate without it.
        binding.etEndDate.setText(currentDateTime)

        // Fetch data from ViewModels
        channelViewModel.refresh(false)
        isgCategoryViewModel.refreshIsgCategories()
        controlTypesViewModel.fetchStatuses()
        userTopLevelWfmViewModel.fetchUserTopLevelWfm()

        // Listen for WFM selection results
        parentFragmentManager.setFragmentResultListener(
            "WFM_FILTER_RESULT", viewLifecycleOwner
        ) { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            val selectedWfmMap =
                bundle.getSerializable("selections") as? HashMap<String, String>
            // getInt returns 0 when the bundle has no "lastSelectedId" entry.
            val lastSelectedId = bundle.getInt("lastSelectedId")
            Toast.makeText(requireContext(), "Son ID: $lastSelectedId", Toast.LENGTH_SHORT).show()
        }
    }

    private fun resetEditTexts() {
        binding.etStartDate.text?.clear()
        binding.etEndDate.text?.clear()
        selectedChannelIds.clear()
        selectedCategoryIds.clear()
        selectedSuitabilityIds.clear()
        selectedVerificationStatusIndices.clear()
        selectedVideoTypeIndices.clear()
        selectedWfmIds.clear()
    }

    /**
     * Called when the fragment becomes visible to the user.
     * Reinitializes the toolbar using ToolbarHelper.
     */
    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity and is shared with other screens, so it is rebuilt
        // on every resume. setRightView receives a newly created button each time.
        setupToolbar()
    }

    /**
     * Sets up the toolbar with a back button and search action.
     */
    private fun setupToolbar() {
        // Access the MainActivity's ToolbarHelper
        val mainActivity = requireActivity() as MainActivity
        val toolbarHelper = mainActivity.toolbarHelper

        val btnSearch = AppCompatButton(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(42, requireContext())
            ).apply {
                gravity = android.view.Gravity.CENTER_VERTICAL
            }
            text = "Ara"
            isAllCaps = false
            setBackgroundResource(R.drawable.selector_button_rounded_filled)
            val typedValue = TypedValue()
            // With resolveRefs set to true, typedValue.data holds the final color the theme
            // attribute points to.
            requireContext().theme.resolveAttribute(
                R.attr.color_text_onPrimary,
                typedValue,
                true
            )
            setTextColor(typedValue.data)
            // Pixel units are used, so the text is fixed at 12dp and does not follow the system
            // font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(12, requireContext()).toFloat())
            gravity = android.view.Gravity.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
            includeFontPadding = false // Remove extra padding
            setOnClickListener {
                sendFilterAction()
            }
        }

        toolbarHelper.apply {
            // The toolbar back button navigates to mainFragment with default options popped to
            // nav_main, as the system back press does above.
            setupToolbar("Teyit Filtre", true) {
                findNavController().navigate(
                    R.id.mainFragment, null, NavigationUtils.getDefaultNavOptions(
                        R.id.nav_main, true
                    )
                )
            }

            // Set up the search button on the right side of the toolbar
            setRightView(btnSearch)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // UI Setup Methods
    // ---------------------------------------------------------------------------------------------

    /**
     * Sets up the UI components and their click listeners.
     */
    private fun setupViews() {
        // Set up DatePickers for start and end times
        setupDatePickers()
        // The WFM dialog goes on parentFragmentManager, where the WFM_FILTER_RESULT listener waits
        binding.btnWfmFilter.setOnClickListener { WfmFilterDialogFragment().show(parentFragmentManager, "WfmFilterDialog") }
    }

    private fun showMaterialDateTimePicker(
        fragmentManager: androidx.fragment.app.FragmentManager, callback: (Calendar) -> Unit
    ) {
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Tarih Seç")
        val datePicker = builder.build()

        // Only the hour, minute and second from the time dialog are kept. Its year, month and day
        // are overwritten with the Material picker's selection.
        datePicker.addOnPositiveButtonClickListener { selection ->
            // When a date is selected, show the custom time picker
            showDateTimePicker(
                fragmentManager.fragments[0].requireContext(), false
            ) { calendar ->
                selection.let {
                    val utcCalendar = Calendar.getInstance().apply {
                        timeInMillis = it
                    }
                    calendar.set(
                        utcCalendar.get(Calendar.YEAR),
                        utcCalendar.get(Calendar.MONTH),
                        utcCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
                callback(calendar)
            }
        }

        datePicker.show(fragmentManager, "material_date_picker")
    }

    private fun setupMaterialDatePickers() {
        val dbDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        binding.etStartDate.setOnClickListener {
            showMaterialDateTimePicker(parentFragmentManager) { calendar ->
                binding.etStartDate.setText(dbDateFormat.format(calendar.time))
            }
        }

        binding.etEndDate.setOnClickListener {
            showMaterialDateTimePicker(parentFragmentManager) { calendar ->
                binding.etEndDate.setText(dbDateFormat.format(calendar.time))
            }
        }
    }

    /**
     * Sets up DatePickers for the start and end dates.
     */
    private fun setupDatePickers() {
        val dbDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // Each listener formats the picked time with the shared dbDateFormat, so the field text
        // always uses the same pattern.
        binding.etStartDate.setOnClickListener {
            showDateTimePicker(requireContext(), false) { calendar ->
                binding.etStartDate.setText(dbDateFormat.format(calendar.time))
            }
        }

        binding.etEndDate.setOnClickListener {
            // The end date picker starts at 23:59:59 and the start picker at 00:00:00, which is
            // the NumberPickers' minimum. Picking one day for both therefore covers that whole
            // day.
            showDateTimePicker(requireContext(), true) { calendar ->
                binding.etEndDate.setText(dbDateFormat.format(calendar.time))
            }
        }
    }

    /**
     * Shows a dialog with a DatePicker and hour, minute and second pickers to select date and time.
     * @param context The context to use for creating the dialog.
     * @param defaultToEndOfDay If true, defaults the time pickers to 23:59:59.
     * @param callback A function to be called with the selected date and time.
     */
    private fun showDateTimePicker(
        context: Context, defaultToEndOfDay: Boolean = false, callback: (Calendar) -> Unit
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null)
        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)
        val hourPicker = dialogView.findViewById<NumberPicker>(R.id.hourPicker)
        val minutePicker = dialogView.findViewById<NumberPicker>(R.id.minutePicker)
        val secondPicker = dialogView.findViewById<NumberPicker>(R.id.secondPicker)

        // Set maximum date of DatePicker to current date
        datePicker.maxDate = System.currentTimeMillis()

        // Generate display values for NumberPickers
        val hours = (0..23).map { String.format("%02d", it) }.toTypedArray()
        val minutes = (0..59).map { String.format("%02d", it) }.toTypedArray()
        val seconds = (0..59).map { String.format("%02d", it) }.toTypedArray()

        hourPicker.apply {
            minValue = 0
            maxValue = 23
            displayedValues = hours
        }
        minutePicker.apply {
            minValue = 0
            maxValue = 59
            displayedValues = minutes
        }
        secondPicker.apply {
            minValue = 0
            maxValue = 59
            displayedValues = seconds
        }

        if (defaultToEndOfDay) {
            hourPicker.value = 23
            minutePicker.value = 59
            secondPicker.value = 59
        }

        // datePicker.month is 0-based, matching Calendar. set() leaves milliseconds at their
        // current value, but the "yyyy-MM-dd HH:mm:ss" format the callers use drops them.
        AlertDialog.Builder(context).setView(dialogView).setPositiveButton("Tamam") { _, _ ->
            val calendar = Calendar.getInstance().apply {
                set(
                    datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth,
                    hourPicker.value,
                    minutePicker.value,
                    secondPicker.value
                )
            }
            callback(calendar)
        }.setNegativeButton("İptal") { dialog, _ -> dialog.dismiss() }.show()
    }

    // ---------------------------------------------------------------------------------------------
    // ViewModel Observers
    // ---------------------------------------------------------------------------------------------

    /**
     * Sets up observers for the ViewModels to update the UI when data changes.
     */
    private fun observeViewModel() {
        // Collection stops below STARTED and restarts on return. Each emission replaces the click
        // listener, so the dialog always lists the latest channels.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Flow for channels
                channelViewModel.channels.collect { channels ->
                    setupChannelSelection(channels)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Flow for categories
                isgCategoryViewModel.categories.collect { categories ->
                    setupCategorySelection(categories)
                }
            }
        }

        // Empty lists are ignored, so an earlier non-empty list keeps its listener. If no
        // non-empty list ever arrives, tapping the layout does nothing.
        controlTypesViewModel.controlTypesLiveData.observe(viewLifecycleOwner) { verificationStatuses ->
            if (verificationStatuses.statuses.isNotEmpty()) {
                setupSuitabilitySelection(verificationStatuses.statuses)
            }
        }
        videoTypesViewModel.videoTypes.observe(viewLifecycleOwner) { videoType ->
            if (videoType.types.isNotEmpty()) {
                setupVideoTypeSelection(videoType)
            }
        }
        videoVerificationStatusViewModel.videoVerificationStatus.observe(viewLifecycleOwner) { videoVerificationStatus ->
            if (videoVerificationStatus.statuses.isNotEmpty()) {
                setupVerificationStatusSelection(videoVerificationStatus)
            }
        }

        userTopLevelWfmViewModel.userTopLevelWfm.observe(viewLifecycleOwner) { userTopLevelWfm ->
            if (userTopLevelWfm.wfm.isNotEmpty()) {
                 setupUserTopLevelWfmSelection(userTopLevelWfm)
            }
        }
    }

    /**
     * Position i in the dialog maps to wfmIds[i]. The stored values are map keys, not list
     * positions.
     */
    private fun setupUserTopLevelWfmSelection(userTopLevelWfm: UserTopLevelWfm) {
        binding.firmSelectionLayout.setOnClickListener {
            val wfmIds = userTopLevelWfm.wfm.keys.toList()
            // Each id comes from the map's own keys, so the lookup finds an entry.
            val wfmNames = wfmIds.map { id -> userTopLevelWfm.wfm[id]!! }
            val initialSelectedPositions = ArrayList<Int>()
            wfmIds.forEachIndexed { index, id ->
                if (selectedWfmIds.contains(id)) {
                    initialSelectedPositions.add(index)
                }
            }

            showSelectionDialog(
                headerText = "Firma Seç",
                wfmNames,
                selectedItems = initialSelectedPositions,
                onSelectionConfirmed = { selectedIndices ->
                    selectedWfmIds.clear()
                    selectedWfmIds.addAll(selectedIndices.map { wfmIds[it] })
                }
            )
        }
    }

    // ---------------------------------------------------------------------------------------------
    // UI Update Methods
    // ---------------------------------------------------------------------------------------------

    /**
     * Sets up the channel layout to open a channel selection dialog.
     *
     * @param channels List of Channel objects to display.
     */
    fun setupChannelSelection(channels: List<Channel>) {
        binding.controlLayout.setOnClickListener {
            val channelNames = channels.map { it.name }
            val initialSelectedPositions = ArrayList<Int>()
            channels.forEachIndexed { index, channel ->
                if (selectedChannelIds.contains(channel.id)) {
                    initialSelectedPositions.add(index)
                }
            }

            showSelectionDialog(
                headerText = "Kanal Seçimi",
                items = channelNames,
                selectedItems = initialSelectedPositions,
                onSelectionConfirmed = { selectedIndices ->
                    // Update selectedChannelIds here
                    selectedChannelIds.clear()
                    selectedIndices.forEach { index ->
                        selectedChannelIds.add(channels[index].id)
                    }
                }
            )
        }
    }

    /**
     * Sets up the category layout to open a category selection dialog.
     *
     * @param categories List of IsgCategory objects to display.
     */
    fun setupCategorySelection(categories: List<IsgCategory>) {
        binding.categoryLayout.setOnClickListener {
            val categoryNames = categories.map { it.name }

            val initialSelectedPositions = ArrayList<Int>()
            categories.forEachIndexed { index, category ->
                if (selectedCategoryIds.contains(category.id)) {
                    initialSelectedPositions.add(index)
                }
            }

            showSelectionDialog(
                headerText = "Kategori Seçimi",
                items = categoryNames,
                selectedItems = initialSelectedPositions,
                onSelectionConfirmed = { selectedIndices ->
                    // Update selectedCategoryIds here
                    selectedCategoryIds.clear()
                    selectedIndices.forEach { index ->
                        selectedCategoryIds.add(categories[index].id)
                    }
                }
            )
        }
    }

    private fun setupSuitabilitySelection(suitabilities: List<String>) {
        binding.suitabilityLayout.setOnClickListener {

            // The ids are read by index in step with suitabilities, so this list must line up
            // one-to-one with the names.
            val suitabilityIds = CheckControlUtils.convertCategoryNamesToIds(ArrayList(suitabilities))

            val initialSelectedPositions = ArrayList<Int>()
            suitabilities.forEachIndexed { index, _ ->
                if (selectedSuitabilityIds.contains(suitabilityIds[index])) {
                    initialSelectedPositions.add(index)
                }
            }

            showSelectionDialog(
                headerText = "Uygunluk Seçimi",
                items = suitabilities,
                selectedItems = initialSelectedPositions,
                onSelectionConfirmed = { selectedIndices ->
                    // Update selectedSuitabilityIds here
                    selectedSuitabilityIds.clear()
                    selectedIndices.forEach { index ->
                        selectedSuitabilityIds.add(suitabilityIds[index])
                    }
                }
            )
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Filter Actions
    // ---------------------------------------------------------------------------------------------

    /**
     * Sends the selected filter data to the video list page.
     * Navigates to video list fragment with filter parameters.
     */
    private fun sendFilterAction() {
        // Validate date inputs
        val startDate = binding.etStartDate.text.toString()
        // The dates are sent exactly as shown in the fields, in "yyyy-MM-dd HH:mm:ss".
        if (startDate.isEmpty()) {
            Toast.makeText(requireContext(), "Lütfen başlangıç tarihini giriniz!", Toast.LENGTH_SHORT).show()
            return
        }

        val endDate = binding.etEndDate.text.toString()
        if (endDate.isEmpty()) {
            Toast.makeText(requireContext(), "Lütfen bitiş tarihini giriniz!", Toast.LENGTH_SHORT).show()
            return
        }

        // Validate channel selection
        if (selectedChannelIds.isEmpty()) {
            Toast.makeText(requireContext(), "Lütfen en az bir kanal seçiniz!", Toast.LENGTH_SHORT).show()
            return
        }

        // Use empty lists for optional filters without a selection
        val activeCategory = if (selectedCategoryIds.isEmpty()) arrayListOf() else selectedCategoryIds
        val activeSuitability = if (selectedSuitabilityIds.isEmpty()) arrayListOf() else selectedSuitabilityIds
        val activeVerificationStatus = if (selectedVerificationStatusIndices.isEmpty()) arrayListOf() else selectedVerificationStatusIndices
        val activeVideoType = if (selectedVideoTypeIndices.isEmpty()) arrayListOf() else selectedVideoTypeIndices
        val activeWfmIds = if (selectedWfmIds.isEmpty()) arrayListOf() else selectedWfmIds

        // Create bundle with all filter parameters
        val bundle = Bundle().apply {
            // Channels are the only required selection. The check above guarantees this list is
            // non-empty.
            putIntegerArrayList("channelIds", selectedChannelIds)
            putIntegerArrayList("categoryIds", activeCategory)
            putIntegerArrayList("suitabilityIds", activeSuitability)
            putIntegerArrayList("wfmIds", activeWfmIds)
            putIntegerArrayList("verificationStatusIds", activeVerificationStatus)
            putIntegerArrayList("videoTypeIds", activeVideoType)
            // Username and terminal name are optional. An untouched field is sent as an empty
            // string.
            putString("username", binding.etUsername.text.toString())
            putString("terminalName", binding.etTerminalName.text.toString())
            putString("startDate", startDate)
            putString("endDate", endDate)
        }

        // Navigate to video list fragment with filters
        findNavController().navigate(R.id.action_controlFilterFragment_to_videoListFragment, bundle)
    }

    /**
     * Displays a selection dialog with items and handles selection confirmation.
     *
     * @param headerText Title of the dialog
     * @param items List of items to display
     * @param selectedItems Initially selected indices
     * @param onSelectionConfirmed Callback with selected indices
     */
    private fun showSelectionDialog(
        headerText: String,
        items: List<String>,
        selectedItems: MutableList<Int>,
        onSelectionConfirmed: (List<Int>) -> Unit
    ) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_selection, null)

        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()

        // Set transparent background for the dialog window
        dialog.window?.setBackgroundDrawableResource(R.drawable.custom_dialog_transparent_background)

        // Initialize UI components
        val tvDialogHeader = dialogView.findViewById<TextView>(R.id.tvDialogHeader)
        val rvDialogItems = dialogView.findViewById<RecyclerView>(R.id.rvDialogItems)
        val btnConfirmSelection = dialogView.findViewById<Button>(R.id.btnConfirmSelection)
        val tvDialogSelectAll = dialogView.findViewById<TextView>(R.id.tvDialogSelectAll)

        // Set dialog header
        tvDialogHeader.text = headerText

        // Setup RecyclerView with adapter
        val selectionAdapter = SelectionDialogAdapter(items, selectedItems) { clickedPosition ->
            // Handle item selection changes
            if (selectedItems.contains(clickedPosition)) {
                selectedItems.remove(clickedPosition)
            } else {
                selectedItems.add(clickedPosition)
            }

            // Update "Select All" text based on selection state
            tvDialogSelectAll.text = if (selectedItems.size == items.size) {
                "Seçimleri Sıfırla"
            } else {
                "Tümünü Seç"
            }
            // Every row is redrawn because a single toggle can also change the Select All label's
            // meaning.
            rvDialogItems.adapter?.notifyDataSetChanged()
        }

        rvDialogItems.layoutManager = LinearLayoutManager(requireContext())
        rvDialogItems.adapter = selectionAdapter
        rvDialogItems.addItemDecoration(SingleSelectionItemDecorator(requireContext()))

        // The selection list is capped at this height. Longer lists scroll inside the dialog
        // instead of pushing the confirm button off screen.
        val finalHeight = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._400sdp)

        // Caps the list height once it has been laid out
        fun resizeRecyclerViewDialog() {
            // The check is posted because the real height is only known once the view is attached
            // and measured. It only ever shrinks the list, never grows it.
            rvDialogItems.post {
                if (rvDialogItems.height > finalHeight) {
                    val layoutParams = rvDialogItems.layoutParams
                    layoutParams.height = finalHeight
                    rvDialogItems.layoutParams = layoutParams
                    rvDialogItems.requestLayout()
                }
            }
        }

        // Initialize "Select All" text based on initial selections
        tvDialogSelectAll.text = if (selectedItems.size == items.size) {
            "Seçimleri Sıfırla"
        } else {
            "Tümünü Seç"
        }

        // Set up "Select All" toggle
        tvDialogSelectAll.setOnClickListener {
            // If every item is selected, this clears all of them. Otherwise it selects indices 0
            // until items.size. With an empty item list, 0 equals 0, so the label reads as reset.
            if (selectedItems.size == items.size) {
                // Reset all selections
                selectedItems.clear()
                tvDialogSelectAll.text = "Tümünü Seç"
            } else {
                // Select all items
                selectedItems.clear()
                selectedItems.addAll(items.indices)
                tvDialogSelectAll.text = "Seçimleri Sıfırla"
            }
            rvDialogItems.adapter?.notifyDataSetChanged()
        }

        // Handle confirm button click
        btnConfirmSelection.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback never sees an open
            // dialog.
            dialog.dismiss()
            onSelectionConfirmed(selectedItems)
        }

        resizeRecyclerViewDialog()

        dialog.show()
    }

    private fun setupVideoTypeSelection(videoTypes: VideoTypes) {
        binding.videoTypeSelectionLayout.setOnClickListener {
            val videoTypeIds = videoTypes.types.keys.toList()
            val videoTypeNames = videoTypeIds.map { id -> videoTypes.types[id]!! }

            val initialSelectedPositions = ArrayList<Int>()
            videoTypeIds.forEachIndexed { index, id ->
                if (selectedVideoTypeIndices.contains(id)) {
                    initialSelectedPositions.add(index)
                }
            }

            showSelectionDialog(
                headerText = "Video Tipi Seç",
                videoTypeNames,
                selectedItems = initialSelectedPositions,
                onSelectionConfirmed = { selectedIndices ->
                    selectedVideoTypeIndices.clear()
                    selectedIndices.forEach { index ->
                        selectedVideoTypeIndices.add(videoTypeIds[index])
                    }
                }
            )
        }
    }

    private fun setupVerificationStatusSelection(videoVerificationStatus: VideoVerificationStatus) {
        binding.VerificationStatusSelectionLayout.setOnClickListener {

            val verificationStatusIds = videoVerificationStatus.statuses.keys.toList()
            val verificationStatusNames = verificationStatusIds.map { id -> videoVerificationStatus.statuses[id]!! }

            val initialSelectedPositions = ArrayList<Int>()
            verificationStatusIds.forEachIndexed { index, id ->
                if (selectedVerificationStatusIndices.contains(id)) {
                    initialSelectedPositions.add(index)
                }
            }

            showSelectionDialog(
                headerText = "Kontrol Durumu Seç",
                verificationStatusNames,
                selectedItems = initialSelectedPositions,
                onSelectionConfirmed = { selectedIndices ->
                    selectedVerificationStatusIndices.clear()
                    selectedIndices.forEach { index ->
                        selectedVerificationStatusIndices.add(verificationStatusIds[index])
                    }
                }
            )
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle Cleanup
    // ---------------------------------------------------------------------------------------------

    /**
     * Cleans up resources when the fragment view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be freed while the fragment stays on the
        // back stack.
        _binding = null
    }
}
