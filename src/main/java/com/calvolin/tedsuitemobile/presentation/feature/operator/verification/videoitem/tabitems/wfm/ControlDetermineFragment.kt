/*
 * Shows the WFM chain linked to a video as a stack of cards. The video is read from the fragment
 * arguments, and a control filter request is built from its channel and creation time and sent
 * through ControlFilterViewModel. On success, the first returned WFM entry is serialized with Gson
 * and parsed back with org.json into WfmInformation. Its parent and parentUniqueKey links are then
 * walked into a root-first list, and each link is inflated as a card with detail rows. Every
 * empty, missing or failed result switches the containerLayout/noDataTextView pair to the no-data
 * state instead.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.wfm

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.data.mappers.toDTO
import com.calvolin.tedsuitemobile.domain.models.ParentUniqueKey
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.WfmInformation
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class ControlDetermineFragment : Hilt_ControlDetermineFragment() {

    /**
     * Assigned at the start of onCreateView, before anything reads it.
     */
    private lateinit var videoDetails: VideoModel
    private val controlFilterViewModel: ControlFilterViewModel by viewModels()
    /**
     * Kept separately so setupToolbar can build the title on each resume.
     */
    private var videoId: Int? = null
    private var selectedWfmTypeId: Int = 0

    // WFM tipleri sabit olarak burada
    data class WfmTypeOption(val id: Int, val name: String)
    private val wfmTypeOptions = listOf(
        WfmTypeOption(23, "Müşteri"),
        WfmTypeOption(24, "Firmalar"),
        WfmTypeOption(25, "Sözleşme No"),
        WfmTypeOption(27, "PYP No"),
        WfmTypeOption(28, "İş Emri")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * The observer closures below capture this view, so late results update the same
         * hierarchy.
         */
        val rootView = inflater.inflate(R.layout.fragment_control_determine, container, false)

        // Arguments'tan verileri al
        videoDetails = VideoModel.fromBundle(arguments)
        videoId = videoDetails.id

        // wfmInformation boşsa hemen No Data göster
        if (videoDetails.wfmInformation.isEmpty()) {
            showNoDataLayout(rootView)
        }

        // channelIds listesi oluşturuluyor
        val channelIds = arrayListOf(videoDetails.channelId)

        // Videonun oluşturulma anına göre tarih aralığı oluştur
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        /**
         * Converts seconds to milliseconds for Date; for example, 1_700_000_000 becomes
         * 1_700_000_000_000.
         */
        val createdAtTimestamp = videoDetails.videoCreatedAt * 1000

        val startDateString = formatter.format(Date(createdAtTimestamp))
        val endDateString = formatter.format(Date(createdAtTimestamp))
        /**
         * Both ends are formatted from the same instant, so the string is one timestamp repeated
         * on either side of " - ".
         */
        val videoCaptureDateRange = "$startDateString - $endDateString"

        // ControlFilterRequest oluşturuluyor
        val controlFilterRequest = ControlFilterRequest(
            id = videoDetails.id.takeIf { it != 0 },
            channelIds = channelIds,
            wfmIds = emptyList(), // Boş gönderiyoruz
            categoryIds = emptyList(),
            suitabilityIds = emptyList(),
            verificationStatusIds = emptyList(),
            videoTypeIds = emptyList(),
            dateRange = videoCaptureDateRange,
            userName = "",
            name = "",
            page = 0
        )

        /**
         * The same Gson instance is reused inside the observer to re-serialize the WFM entry.
         */
        val gson = Gson()
        val dtoObject = controlFilterRequest.toDTO()
        gson.toJson(dtoObject)

        /**
         * The request is issued before the observer is attached; LiveData hands its latest value
         * to a new observer, so an early result is still delivered.
         */
        controlFilterViewModel.fetchControlFilter(controlFilterRequest)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The LiveData observer is bound to viewLifecycleOwner, so it stops when the view
                // is destroyed. A null result matches neither branch and leaves the screen
                // unchanged.
                controlFilterViewModel.result.observe(viewLifecycleOwner) { result ->
                    result?.onSuccess { (controlFilterList, paginationMetadata) ->
                        if (controlFilterList.isNotEmpty()) {
                            // Only the first returned record is used, and from it only the first
                            // WFM entry.
                            val controlFilterModel = controlFilterList.first()
                            if (controlFilterModel.wfmInformation.isNotEmpty()) {

                                // An entry without an id is treated like no data, even if other
                                // fields are filled.
                                if (controlFilterModel.wfmInformation.firstOrNull()?.id != null) {
                                    // The entry is wrapped under wfm_information/wfm_current, the
                                    // exact keys displayData looks up. Gson drops null properties
                                    // by default, so null fields arrive as missing keys.
                                    val rawTransformedJsonString = gson.toJson(
                                        mapOf(
                                            "wfm_information" to mapOf(
                                                "wfm_current" to controlFilterModel.wfmInformation.first()
                                            )
                                        )
                                    )
                                    val jsonObject = JSONObject(rawTransformedJsonString)
                                    displayData(jsonObject, rootView)
                                } else {
                                    showNoDataLayout(rootView)
                                }
                            } else {
                                showNoDataLayout(rootView)
                            }
                        } else {
                            showNoDataLayout(rootView)
                        }
                    }

                    result?.onFailure { error ->
                        Log.e("ResponseLog", "Backend Error: ${error.message}")
                        // A backend failure is logged, and the user sees only the no-data text.
                        showNoDataLayout(rootView)
                    }
                }
            }
        }

        return rootView
    }

    private fun displayData(jsonObject: JSONObject, rootView: View) {
        val containerLayout = rootView.findViewById<LinearLayout>(R.id.containerLayout)
        val noDataTextView = rootView.findViewById<TextView>(R.id.noDataTextView)

        // Clearing the container first keeps repeated results from stacking duplicate cards.
        containerLayout.removeAllViews()
        containerLayout.visibility = View.VISIBLE
        noDataTextView.visibility = View.GONE

        val wfmInformationObj = jsonObject.optJSONObject("wfm_information")
        val wfmCurrentObj = wfmInformationObj?.optJSONObject("wfm_current")

        // Any missing level in the wrapper falls back to the no-data state.
        if (wfmCurrentObj == null) {
            showNoDataLayout(rootView)
            return
        }

        val wfmCurrent = parseWfmFromJson(wfmCurrentObj)
        // A null here means parseWfmFromJson hit an exception, such as a non-numeric typeId.
        if (wfmCurrent == null) {
            showNoDataLayout(rootView)
            return
        }

        // The list starts at the root ancestor, so cards are added top-down from root to current
        // entry.
        val wfmList = buildWfmChainList(wfmCurrent)
        if (wfmList.isEmpty()) {
            showNoDataLayout(rootView)
            return
        }

        val layoutInflater = LayoutInflater.from(requireContext())

        wfmList.forEach { wfmInfo ->
            val cardView = layoutInflater.inflate(R.layout.item_wfm_card, containerLayout, false) as LinearLayout
            val tvWfmTitle = cardView.findViewById<TextView>(R.id.tvWfmTitle)
            val tvCodeLabel = cardView.findViewById<TextView>(R.id.tvCodeLabel)
            val tvCodeValue = cardView.findViewById<TextView>(R.id.tvCodeValue)
            val tvDateLabel = cardView.findViewById<TextView>(R.id.tvDateLabel)
            val tvDateValue = cardView.findViewById<TextView>(R.id.tvDateValue)
            val tvDetailHeader = cardView.findViewById<TextView>(R.id.tvDetailHeader)
            val detailContainer = cardView.findViewById<LinearLayout>(R.id.detailContainer)

            val title = getWfmTitleByTypeId(wfmInfo.typeId)
            tvWfmTitle.text = title

            val codeLabel = getKeyLabelByTypeId(wfmInfo.typeId)
            tvCodeLabel.text = codeLabel
            // A null uniqueKey is shown as "-".
            tvCodeValue.text = wfmInfo.uniqueKey ?: "-"

            tvDateLabel.text = "Oluşturulma Tarihi"
            tvDateValue.text = formatTimestamp(wfmInfo.createdAt)

            tvDetailHeader.text = "Detay Bilgileri"

            // Each detail map entry becomes one key/value row, in the map's iteration order. A
            // null map leaves the detail container empty.
            wfmInfo.detail?.forEach { (detailKey, detailValue) ->
                val detailRow = layoutInflater.inflate(R.layout.item_wfm_detail_row, detailContainer, false) as LinearLayout
                val tvDetailKey = detailRow.findViewById<TextView>(R.id.tvDetailKey)
                val tvDetailValue = detailRow.findViewById<TextView>(R.id.tvDetailValue)

                tvDetailKey.text = detailKey
                // Empty strings are shown as "-", like the missing-value fallbacks elsewhere.
                tvDetailValue.text = if (detailValue.isNotEmpty()) detailValue else "-"

                detailContainer.addView(detailRow)
            }

            containerLayout.addView(cardView)
        }
    }

    /**
     * Only visibility is toggled; cards already added stay in containerLayout but are hidden.
     */
    private fun showNoDataLayout(rootView: View) {
        val containerLayout = rootView.findViewById<LinearLayout>(R.id.containerLayout)
        val noDataTextView = rootView.findViewById<TextView>(R.id.noDataTextView)
        containerLayout.visibility = View.GONE
        noDataTextView.visibility = View.VISIBLE
    }

    private fun getThemeColor(attrResId: Int): Int {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }

    /**
     * The toolbar is shared through MainActivity, so it is reapplied every time this fragment
     * becomes active again.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * The cast requires the fragment to be hosted by MainActivity; the back icon pops the
     * navigation back stack.
     */
    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            "Video Id: ${videoId}",
            showNavigationIcon = true,
            navigationClickListener = { findNavController().popBackStack() }
        )
    }

    /**
     * Type ids outside 23–28 get a generic fallback title.
     */
    private fun getWfmTitleByTypeId(typeId: Int?): String {
        return when (typeId) {
            28 -> "İş Emri Bilgileri"
            27 -> "PYP Bilgileri"
            25 -> "Sözleşme No"
            24 -> "Firma Kodu"
            23 -> "Müşteri"
            else -> "Bilinmeyen WFM"
        }
    }

    /**
     * Label for the uniqueKey value; unknown type ids fall back to a generic label.
     */
    private fun getKeyLabelByTypeId(typeId: Int?): String {
        return when (typeId) {
            28 -> "İş Emri Kodu"
            27 -> "PYP No"
            25 -> "Sözleşme No"
            24 -> "Firma Kodu"
            23 -> "Müşteri"
            else -> "Kod"
        }
    }

    /**
     * The value is expected in epoch seconds; null or 0 yields "-". Otherwise it is scaled to
     * milliseconds and formatted as day.month.year.
     */
    private fun formatTimestamp(timestampSeconds: Long?): String {
        if (timestampSeconds == null || timestampSeconds == 0L) return "-"
        return try {
            val date = Date(timestampSeconds * 1000)
            SimpleDateFormat("dd.MM.yyyy").format(date)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Walks upward from the current entry, and a direct parent always wins over parentUniqueKey.
     * For example, C with parent B, where B only has parentUniqueKey A, collects [C, B, A]. The
     * walk ends at the first entry that has neither link.
     */
    private fun buildWfmChainList(wfmCurrent: WfmInformation): List<WfmInformation> {
        val wfmChain = mutableListOf<WfmInformation>()
        var current: WfmInformation? = wfmCurrent

        while (current != null) {
            wfmChain.add(current)
            current = when {
                current.parent != null -> current.parent
                // The converted entry carries the key's own parentUniqueKey, so the walk can keep
                // climbing through ParentUniqueKey links.
                current.parentUniqueKey != null -> convertParentUniqueKeyToWfm(current.parentUniqueKey)
                else -> null
            }
        }

        // Reversed so that the root ancestor comes first; the example above becomes [A, B, C].
        return wfmChain.reversed()
    }

    /**
     * Copies the key's fields into the constructor positions parseWfmFromJson uses, and leaves the
     * last slot (parent) null so the chain follows parentUniqueKey.
     */
    private fun convertParentUniqueKeyToWfm(puk: ParentUniqueKey?): WfmInformation? {
        if (puk == null) return null

        return WfmInformation(
            puk.id,
            null,
            null,
            puk.createdAt,
            puk.updatedAt,
            puk.uniqueKey,
            puk.parentUniqueKey,
            puk.typeId,
            puk.detail,
            null
        )
    }

    /**
     * Any exception, including getInt or getLong on a non-numeric value, makes this return null
     * for the whole object. Nested parent and parentUniqueKey objects are parsed recursively.
     */
    private fun parseWfmFromJson(jsonObject: JSONObject): WfmInformation? {
        return try {
            // With a null fallback, a missing uniqueKey becomes null, which the card later shows
            // as "-".
            val uniqueKey = jsonObject.optString("uniqueKey", null)
            // typeId, createdAt and updatedAt become null when the key is absent rather than
            // defaulting to 0.
            val typeId = if (jsonObject.has("typeId")) jsonObject.getInt("typeId") else null
            val createdAt = if (jsonObject.has("createdAt")) jsonObject.getLong("createdAt") else null
            val updatedAt = if (jsonObject.has("updatedAt")) jsonObject.getLong("updatedAt") else null

            val detailJson = jsonObject.optJSONObject("detail")
            val detail = detailJson?.let { detailObj ->
                val detailMap = mutableMapOf<String, String>()
                // Each detail value is read as a string, with "-" when optString cannot return
                // one.
                detailObj.keys().forEach { key ->
                    detailMap[key] = detailObj.optString(key, "-")
                }
                detailMap.toMap()
            }

            val parentJson = jsonObject.optJSONObject("parent")
            // A failure while parsing the parent is caught in that recursive call and yields null,
            // so the current entry still parses without a parent.
            val parent = parentJson?.let { parseWfmFromJson(it) }

            val parentUniqueKeyJson = jsonObject.optJSONObject("parentUniqueKey")
            val parentUniqueKey = parentUniqueKeyJson?.let { parseParentUniqueKeyFromJson(it) }

            WfmInformation(
                jsonObject.optInt("id"),
                null,
                jsonObject.optInt("wfmInformationId", 0),
                createdAt,
                updatedAt,
                uniqueKey,
                parentUniqueKey,
                typeId,
                detail,
                parent
            )
        } catch (e: Exception) {
            Log.e("ParseError", "Error parsing WfmInformation: ${e.message}")
            null
        }
    }

    /**
     * Mirrors parseWfmFromJson for the parentUniqueKey chain, recursing through nested
     * parentUniqueKey objects. A failure returns null for that level only.
     */
    private fun parseParentUniqueKeyFromJson(jsonObject: JSONObject): ParentUniqueKey? {
        return try {
            // Unlike parseWfmFromJson, a missing uniqueKey becomes an empty string here, and the
            // reserveKey fields likewise default to "".
            val uniqueKey = jsonObject.optString("uniqueKey", "")
            val typeId = if (jsonObject.has("typeId")) jsonObject.getInt("typeId") else null
            val createdAt = if (jsonObject.has("createdAt")) jsonObject.getLong("createdAt") else null
            val updatedAt = if (jsonObject.has("updatedAt")) jsonObject.getLong("updatedAt") else null

            val detailJson = jsonObject.optJSONObject("detail")
            val detail = detailJson?.let { detailObj ->
                val detailMap = mutableMapOf<String, String>()
                detailObj.keys().forEach { key ->
                    detailMap[key] = detailObj.optString(key, "-")
                }
                detailMap.toMap()
            }

            val parentUniqueKeyJson = jsonObject.optJSONObject("parentUniqueKey")
            val parentUniqueKey = parentUniqueKeyJson?.let { parseParentUniqueKeyFromJson(it) }

            ParentUniqueKey(
                id = jsonObject.optInt("id"),
                uniqueKey = uniqueKey,
                typeId = typeId,
                parentId = if (jsonObject.has("parentId") && !jsonObject.isNull("parentId"))
                    jsonObject.getInt("parentId") else null,
                detail = detail,
                reserveKey1 = jsonObject.optString("reserveKey1", ""),
                reserveKey2 = jsonObject.optString("reserveKey2", ""),
                reserveKey3 = jsonObject.optString("reserveKey3", ""),
                reserveKey4 = jsonObject.optString("reserveKey4", ""),
                reserveKey5 = jsonObject.optString("reserveKey5", ""),
                createdAt = createdAt,
                updatedAt = updatedAt,
                parentUniqueKey = parentUniqueKey
            )
        } catch (e: Exception) {
            Log.e("ParseError", "Error parsing ParentUniqueKey: ${e.message}")
            null
        }
    }
}
