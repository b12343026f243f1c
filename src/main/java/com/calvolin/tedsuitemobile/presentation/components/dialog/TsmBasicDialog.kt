/*
 * Shows a reusable dialog with an icon, header, content text, an optional progress bar, and zero,
 * one or two buttons, all driven by a parcelable TsmDialogUIModel. newInstance stores the model in
 * the fragment arguments. onCreateView inflates the binding and applies currentModel, falling back
 * to the argument model. updateUiModel swaps the model, writes it back to the arguments and
 * re-applies it if the view exists, so a recreated instance reads the newest model. Button clicks
 * run their callback and then dismiss. Callbacks are not saved and are cleared in onDestroyView,
 * so they must be set again. attachTo ties dismissal to another lifecycle's destruction.
 */
package com.calvolin.tedsuitemobile.presentation.components.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.TsmBasicDialogBinding
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel

class TsmBasicDialog : DialogFragment() {

    companion object {
        /**
         * Shared by newInstance, argModel and updateUiModel; all three must use the same key.
         */
        private const val KEY_UI_MODEL = "tsm_ui_model"

        /**
         * Dialog instance oluşturmak için factory method.
         * Tüm dialog parametreleri TsmDialogUIModel üzerinden verilir.
         */
        fun newInstance(model: TsmDialogUIModel): TsmBasicDialog {
            val dlg = TsmBasicDialog()
            // Passing the model through arguments lets it survive fragment recreation.
            dlg.arguments = bundleOf(KEY_UI_MODEL to model) // Parcelable uyumlu model
            return dlg
        }
    }

    // Binding referansları
    private var _binding: TsmBasicDialogBinding? = null
    /**
     * Throws when no view exists; updateUiModel checks _binding before touching the UI.
     */
    private val binding get() = _binding!! // ViewBinding erişimi

    // Argument'tan alınan model
    private val argModel: TsmDialogUIModel by lazy {
        // Read only once per instance, so later argument writes do not change it; currentModel
        // therefore takes priority. API 33+ uses the typed getter. A missing model throws
        // IllegalStateException.
        val bundle = requireArguments()
        (if (Build.VERSION.SDK_INT >= 33)
            bundle.getParcelable(KEY_UI_MODEL, TsmDialogUIModel::class.java)
        else
            @Suppress("DEPRECATION")
            bundle.getParcelable<TsmDialogUIModel>(KEY_UI_MODEL)
                ) ?: error("TsmDialogUIModel must be provided")
    }

    // Runtime'da güncellenebilen model
    private var currentModel: TsmDialogUIModel? = null

    // --- Listener/callback'ler ---
    var onPositiveClick: (() -> Unit)? = null
    /**
     * These callbacks live only in this instance and are nulled in onDestroyView.
     */
    var onNegativeClick: (() -> Unit)? = null
    var onSingleButtonClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Layout inflate et
        _binding = TsmBasicDialogBinding.inflate(inflater, container, false)
        // currentModel yoksa argument'tan al
        if (currentModel == null) currentModel = argModel
        // currentModel survives view recreation within the same instance, so an earlier update is
        // not replaced by the argument model.
        applyModel(currentModel!!)
        return binding.root
    }

    /**
     * Model'deki tüm dinamik değerleri UI'a uygular.
     * Hem ilk açılışta hem runtime güncellemede çağrılır.
     */
    private fun applyModel(model: TsmDialogUIModel) = with(binding) {
        // İkon ve animasyon
        imgIcon.setImageResource(model.iconRes)
        // Starts only if the drawable really is an AnimationDrawable; otherwise the flag has no
        // effect.
        if (model.isAnimationDrawable) {
            (imgIcon.drawable as? AnimationDrawable)?.start()
        }
        // Arka plan (drawable öncelikli, yoksa attr color)
        model.iconBackgroundRes?.let { res ->
            frameIconBackground.setBackgroundResource(res)
        } ?: run {
            // With no background resource, the existing background is tinted with the theme color.
            // If there is no background, surface_8 is set and then tinted.
            val color = resolveAttrColor(requireContext(), model.iconBackgroundColor)
            frameIconBackground.background?.setTint(color)
            // Eğer null ise surface_8 uygula
            if (frameIconBackground.background == null) {
                frameIconBackground.setBackgroundResource(R.drawable.surface_8)
                frameIconBackground.background?.setTint(color)
            }
        }

        // Progress bar'ı model'e göre göster, değilse yerini koruyarak gizle
        progressBar.visibility = if (model.showProgress) View.VISIBLE else View.INVISIBLE
        // Computed even when the progress bar is hidden. It is the icon color blended 15% toward
        // black, e.g. a white channel of 255 becomes 216.
        progressBar.indeterminateTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(resolveAttrColor(requireContext(), model.iconBackgroundColor), Color.BLACK, 0.15f)
        )
        // Başlık ve açıklama
        tvHeader.text = model.headerText
        tvContent.text = model.contentText

        // Buton modu: NONE, SINGLE, DOUBLE
        when (model.buttonMode) {
            TsmButtonMode.NONE -> {
                btnSingle.isVisible = false
                layoutButtons.isVisible = false
            }
            TsmButtonMode.SINGLE -> {
                btnSingle.isVisible    = true
                layoutButtons.isVisible = false
                btnSingle.text         = model.singleButtonText
                // Listeners are set again on every applyModel call, replacing earlier ones. The
                // callback runs before dismiss.
                btnSingle.setOnClickListener {
                    onSingleButtonClick?.invoke()
                    dismiss()
                }
            }
            TsmButtonMode.DOUBLE -> {
                layoutButtons.isVisible = true
                btnSingle.isVisible     = false
                btnPositive.text        = model.positiveButtonText
                btnNegative.text        = model.negativeButtonText
                btnPositive.setOnClickListener {
                    onPositiveClick?.invoke()
                    dismiss()
                }
                btnNegative.setOnClickListener {
                    onNegativeClick?.invoke()
                    dismiss()
                }
            }
        }
    }

    /** Şu anki model; getUiModelOrNull() ile güvenli erişim */
    fun getUiModelOrNull(): TsmDialogUIModel? = currentModel

    /**
     * Dialog açıkken model güncellenirse (progress başlık buton vs.),
     * argument ve UI güncellenir.
     */
    fun updateUiModel(newModel: TsmDialogUIModel) {
        // Stored even when no view exists, so the next onCreateView applies it.
        currentModel = newModel
        // Arguments güncelle
        arguments?.putParcelable(KEY_UI_MODEL, newModel)
        // UI güncelle:
        if (_binding != null) applyModel(newModel)
    }

    /**
     * Verilen lifecycle owner destroy olduğunda dialog otomatik kapanır.
     */
    fun attachTo(owner: LifecycleOwner): TsmBasicDialog {
        // The observer removes itself after firing. isAdded avoids dismissing a detached fragment,
        // and dismissAllowingStateLoss allows dismissal after state is saved. Returning this
        // allows newInstance(m).attachTo(owner).show(...).
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@TsmBasicDialog.isAdded) this@TsmBasicDialog.dismissAllowingStateLoss()
                owner.lifecycle.removeObserver(this)
            }
        })
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width here, unlike the 90% used by ManageEnvironmentsDialogFragment.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /** Theme attribute (ör. color_error) değerini çözer */
    private fun resolveAttrColor(context: Context, attr: Int): Int {
        val tv = TypedValue()
        // resolveRefs is true, so an attribute that points to a color resource yields the final
        // color in tv.data.
        context.theme.resolveAttribute(attr, tv, true)
        return tv.data
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animasyonu durdur
        (_binding?.imgIcon?.drawable as? AnimationDrawable)?.stop()
        _binding = null
        // Callback referanslarını temizle (leak önler)
        onPositiveClick = null
        onNegativeClick = null
        onSingleButtonClick = null
        onDismiss = null
    }
}
