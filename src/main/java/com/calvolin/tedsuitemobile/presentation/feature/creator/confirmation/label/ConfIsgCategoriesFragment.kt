/*
 * Shows a list of categories for one channel and starts either offline recording or an online
 * meeting with the chosen ones. Categories come from the view model's flow: an empty list triggers
 * a fetch, and a non-empty one rebuilds the list adapter. The adapter's callback refills
 * selectedCategories, and both start buttons refuse to continue while it is empty. Channel name,
 * id and a copy of the selection go into the Intent for the next activity, and then the host
 * activity is finished.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentIsgCategoriesBinding
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import com.calvolin.tedsuitemobile.presentation.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfIsgCategoriesFragment : Hilt_ConfIsgCategoriesFragment() {
    private var _binding: FragmentIsgCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val isgCategoryViewModel: IsgCategoryViewModel by viewModels()
    /**
     * Set in retrieveArguments during onViewCreated; setupToolbar reads it in onResume, which runs
     * later, so it is initialized by then.
     */
    private lateinit var channelName: String
    private var channelId: Int = 0
    /**
     * The adapter callback replaces this list in full, so it always mirrors the adapter's latest
     * reported selection.
     */
    private val selectedCategories = mutableListOf<IsgCategory>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIsgCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retrieveArguments()
        setupRecyclerView()
        setupListeners()
        // The observers start before the fetch check, so a result produced by that refresh reaches
        // the adapter.
        observeIsgCategories()
        // Check and fetch categories if necessary
        checkAndFetchCategoriesIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun retrieveArguments() {
        channelName = arguments?.getString("channelName") ?: "Unknown Channel"
        // Bundle.getInt returns 0 when the key is absent, so channelId is 0 both without arguments
        // and without the key.
        channelId = arguments?.getInt("channelId") ?: 0
    }

    private fun setupRecyclerView() {
        binding.recvTopics.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupListeners() {
        binding.btnOfflineRecord.setOnClickListener {
            if (selectedCategories.isEmpty()) {
                Snackbar.make(binding.root, "En az bir kategori seçmelisiniz", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            navigateToOfflineRecord()
        }

        binding.btnOnlineMeeting.setOnClickListener {
            // İnternet bağlantısını kontrol et
            if (!NetworkUtils.isInternetAvailable(requireContext())) {
                // Offline, the dialog is shown in place of the meeting, and the category check
                // below is skipped until the user picks an option there.
                showNetworkDialog()
                return@setOnClickListener
            }

            if (selectedCategories.isEmpty()) {
                Snackbar.make(binding.root, "En az bir kategori seçmelisiniz", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val intent = Intent(requireContext(), LivekitActivity::class.java).apply {
                putExtra("channelName", channelName)
                putExtra("channelId", channelId)
                // IsgCategory must be Parcelable to go into this extra; the selection is copied
                // into a new ArrayList.
                putParcelableArrayListExtra("selectedCategories", ArrayList(selectedCategories))
            }
            // The host activity is finished right after the new one starts, so going back from the
            // meeting does not return here.
            startActivity(intent)
            // Current activity'yi kapat
            requireActivity().finish()
        }
    }

    private fun showNetworkDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_custom_network, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // The yes button leads to offline recording, after the same non-empty selection check.
        dialogView.findViewById<Button>(R.id.btn_yes).setOnClickListener {
            dialog.dismiss()
            if (selectedCategories.isEmpty()) {
                Snackbar.make(binding.root, "En az bir kategori seçmelisiniz", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // OfflineRecordActivity'ye yönlendir
            navigateToRecordActivity()
        }

        dialogView.findViewById<Button>(R.id.btn_no).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun observeIsgCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous handling whenever a new list arrives, so each
            // non-empty emission installs a fresh adapter.
            isgCategoryViewModel.categories.collectLatest { categories ->
                if (categories.isEmpty()) {
                    checkAndFetchCategoriesIfNeeded()
                } else {
                    setupAdapter(categories)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null error means there is nothing to report, so only non-null messages produce a
            // toast.
            isgCategoryViewModel.error.collectLatest { error ->
                error?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Fetches categories when none are loaded yet
    private fun checkAndFetchCategoriesIfNeeded() {
        // Reads the flow's current value directly, so a refresh is requested only while no
        // categories are held.
        if (isgCategoryViewModel.categories.value.isEmpty()) {
            isgCategoryViewModel.refreshIsgCategories()
        }
    }

    private fun setupAdapter(categories: List<IsgCategory>) {
        val adapter = IsgCategoryAdapter(categories) { selectedCats ->
            selectedCategories.clear()
            selectedCategories.addAll(selectedCats)
        }
        binding.recvTopics.adapter = adapter
    }

    private fun navigateToRecordActivity() {
        val intent = OfflineRecordActivity.newIntent(
            context = requireContext(),
            channelId = channelId,
            channelName = channelName,
            categories = ArrayList(selectedCategories)
        )
        startActivity(intent)
        // Current activity'yi kapat
        requireActivity().finish()
    }

    private fun navigateToOfflineRecord() {
        val intent = OfflineRecordActivity.newIntent(
            context = requireContext(),
            channelId = channelId,
            channelName = channelName,
            categories = ArrayList(selectedCategories)
        )
        startActivity(intent)
        // Current activity'yi kapat
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            title = channelName,
            showNavigationIcon = true,
            navigationClickListener = {
                if (!findNavController().popBackStack()) {
                    // popBackStack returns false when nothing can be popped; the fragment then
                    // goes to mainFragment with nav_main popped inclusively, clearing that graph's
                    // back stack.
                    findNavController().navigate(
                        R.id.mainFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.nav_main, true)
                            .build()
                    )
                }
            }
        )
    }
}
