/*
 * Shows the stored custom environments in a list inside a dialog and lets the user add and delete
 * them. When the view is created, the entries from CustomEnvironmentManager are copied into a
 * local mutable list that EnvironmentAdapter displays. Adding and deleting call the manager first.
 * Only when the manager reports success is the local list changed and the adapter told about that
 * one position. A rejected delete opens a TsmBasicDialog with a reason chosen locally. The host
 * can react to closing through setOnDismissListener.
 */
package com.calvolin.tedsuitemobile.presentation.components.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.databinding.DialogManageEnvironmentsBinding
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.adapters.component.dialog.environmentDialog.EnvironmentAdapter

class ManageEnvironmentsDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: DialogManageEnvironmentsBinding? = null
    private val binding get() = _binding!!

    /**
     * Edited in place right before each notifyItem call, so the positions sent to the adapter are
     * positions in this list.
     */
    private val environments = mutableListOf<com.calvolin.tedsuitemobile.data.local.CustomEnvironment>()
    /**
     * Assigned in onViewCreated; the delete lambda reads it only when clicked, after assignment.
     */
    private lateinit var adapter: EnvironmentAdapter

    // Dialog kapandığında çağrılacak fonksiyon
    var setOnDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogManageEnvironmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The caller's callback runs after the framework's own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismiss callback'ini çağır
        setOnDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Verileri yükle
        environments.clear()
        // Cleared first so a recreated view in the same fragment instance does not show every
        // entry twice.
        environments.addAll(CustomEnvironmentManager.getAllEnvironments(requireContext()))

        adapter = EnvironmentAdapter(environments) { env ->
            // Silme işlemi: başarılıysa listede güncelle, değilse dialog göster
            val deleted = CustomEnvironmentManager.deleteCustomEnvironment(requireContext(), env.baseUrl)
            if (deleted) {
                // Found by equality; if the entry is no longer present (-1), nothing is removed or
                // notified. Example: deleting B from [A, B, C] removes index 1 and notifies
                // position 1.
                val pos = environments.indexOf(env)
                if (pos != -1) {
                    environments.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                }
            } else {
                // Silinemedi veya silme engellendi
                showCannotDeleteDialog(env)
            }
        }

        binding.rvEnvironments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEnvironments.adapter = adapter

        // 2. Sunucu Ekle
        binding.btnAddEnv.setOnClickListener {
            val name = binding.editEnvName.editText!!.text.toString().trim()
            val url = binding.editEnvUrl.editText!!.text.toString().trim()
            if (name.isNotEmpty() && url.startsWith("http")) {

                val newEnv = CustomEnvironment(name, url)
                // Appended only when the manager accepts it, so with 3 items the new one lands at
                // index 3. Inputs are cleared only on success, which keeps rejected text editable.
                if (CustomEnvironmentManager.addCustomEnvironment(requireContext(), newEnv)) {
                    environments.add(newEnv)
                    adapter.notifyItemInserted(environments.size - 1)
                    binding.editEnvName.editText!!.text.clear()
                    binding.editEnvUrl.editText!!.text.clear()
                }
            }
        }

        // Kapat
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // Silme uyarısı göster
    private fun showCannotDeleteDialog(env: CustomEnvironment) {
        val selectedEnv = CustomEnvironmentManager.getSelectedEnvironment(requireContext())

        val selected = (selectedEnv?.baseUrl == env.baseUrl)
        val isDefault = env.fromAssets // varsayılan sunucular
        // Order matters: an entry that is both from assets and selected gets the default-server
        // message.
        val reason = when {
            isDefault -> "Varsayılan (sistem) sunucular silinemez."
            selected -> "Seçili olan sunucu silinemez. Lütfen önce başka bir sunucu seçin."
            else -> "Sunucu silinemedi."
        }

        // Shown on the parent manager, so it appears alongside this dialog rather than inside it.
        TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Silme Başarısız",
                contentText = reason,
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).show(parentFragmentManager, "CannotDeleteEnvDialog")
    }

    override fun onStart() {
        super.onStart()
        // 90% of the screen width, e.g. 1080 px gives 972 px.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold the destroyed view.
        _binding = null
    }
}
