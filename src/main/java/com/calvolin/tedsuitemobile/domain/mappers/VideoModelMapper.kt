package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.CategoryDTO
import com.calvolin.tedsuitemobile.data.dto.IsgControlDTO
import com.calvolin.tedsuitemobile.data.dto.IsgInformationDetailDTO
import com.calvolin.tedsuitemobile.data.dto.LabelDTO
import com.calvolin.tedsuitemobile.data.dto.ParentUniqueKeyDTO
import com.calvolin.tedsuitemobile.data.dto.TerminalInfoDTO
import com.calvolin.tedsuitemobile.data.dto.VideoModelDTO
import com.calvolin.tedsuitemobile.data.dto.WfmInformationDTO
import com.calvolin.tedsuitemobile.domain.models.Category
import com.calvolin.tedsuitemobile.domain.models.IsgControl
import com.calvolin.tedsuitemobile.domain.models.IsgInformationDetail
import com.calvolin.tedsuitemobile.domain.models.Label
import com.calvolin.tedsuitemobile.domain.models.ParentUniqueKey
import com.calvolin.tedsuitemobile.domain.models.TerminalInfo
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.WfmInformation

object VideoModelMapper {

    /**
     * The only non-private function here; every nested conversion below is reached through it.
     */
    fun VideoModelDTO.toDomain(): VideoModel {
        return VideoModel(
            id = this.id,
            status = this.status,
            channelId = this.channelId,
            userId = this.userId,
            offlineVideoId = this.offline_video_id,
            type = this.type,
            duration = this.duration,
            videoPathExternal = this.videoPathExternal,
            videoPathInternal = this.videoPathInternal,
            videoCreatedAt = this.videoCreated_at,
            isProcessed = this.isProcessed,
            createdAt = this.created_at,
            updatedAt = this.updated_at,
            wfmInformation = if (this.wfm_information?.wfm_current != null) {
                // Safe calls are not needed here because the null check in the condition
                // smart-casts both wfm_information and wfm_current to non-null; only the current
                // entry is kept.
                listOf(this.wfm_information.wfm_current.toDomain())
            } else {
                // Taken when either wfm_information or its wfm_current is null, so the domain list
                // is never null.
                emptyList()
            },
            isgInformation = this.isg_information?.toDomain(),
            isgControls = this.isg_controls.map { it.toDomain() },
            labels = this.labels.map { it.toDomain() },
            channelName = this.channel_name,
            typeName = this.type_name,
            terminalInfo = this.terminal_info?.toDomain(),
            links = this._links
        )
    }

    private fun TerminalInfoDTO.toDomain(): TerminalInfo = TerminalInfo(
        id = this.id,
        name = this.name
    )

    /**
     * Calls itself through parent_unique_key, so a chain of parents is converted to its full depth
     * and stops at the first null parent.
     */
    private fun ParentUniqueKeyDTO.toDomain(): ParentUniqueKey = ParentUniqueKey(
        id = this.id,
        uniqueKey = this.unique_key,
        typeId = this.type_id,
        parentId = this.parent_id,
        detail = this.detail,
        reserveKey1 = this.reserve_key_1,
        reserveKey2 = this.reserve_key_2,
        reserveKey3 = this.reserve_key_3,
        reserveKey4 = this.reserve_key_4,
        reserveKey5 = this.reserve_key_5,
        createdAt = this.created_at,
        updatedAt = this.updated_at,
        parentUniqueKey = this.parent_unique_key?.toDomain()
    )


    private fun WfmInformationDTO.toDomain(): WfmInformation = WfmInformation(
        id = this.id,
        videoItemId = null, wfmInformationId = null,
        createdAt = this.created_at,
        updatedAt = this.updated_at,
        uniqueKey = this.unique_key,
        typeId = this.type_id,
        detail = this.detail,
        parentUniqueKey = this.parent_unique_key?.toDomain(),
        parent = this.parent?.toDomain()
    )

    private fun IsgInformationDetailDTO.toDomain(): IsgInformationDetail = IsgInformationDetail(
        videoItemId = this.video_item_id,
        videoVerificationStatus = this.video_verification_status,
        controlStatus = this.control_status,
        pttUserId = this.ptt_user_id,
        createdAt = this.created_at,
        updatedAt = this.updated_at
    )

    private fun IsgControlDTO.toDomain(): IsgControl = IsgControl(
        id = this.id,
        isgInformationId = this.isg_information_id,
        isgCategoryId = this.isg_category_id,
        isgCategoryType = this.isg_category_type,
        userId = this.user_id,
        createdAt = this.created_at,
        updatedAt = this.updated_at,
        categoryName = this.category_name,
        isgCategoryTypeName = this.isg_category_type_name,
        userName = this.user_name
    )

    /**
     * A null categories becomes Category(null, "---"), so the domain label always carries a
     * Category object even when the DTO has none.
     */
    private fun LabelDTO.toDomain(): Label = Label(
        id = this.id,
        videoItemId = this.video_item_id,
        categoryId = this.category_id,
        status = this.status,
        categories = this.categories?.toDomain() ?: Category(null, "---")
    )

    private fun CategoryDTO.toDomain(): Category = Category(
        id = this.id,
        name = this.name
    )
}
