/*
 * Implements the control repository on top of ControlApiService, turning request models into DTOs,
 * making one service call per method and mapping the returned DTOs to domain models through mapper
 * objects. Errors are handled in three ways: postControlFilter, sendControlData and getControlData
 * catch exceptions and return a Result; getControlList, deleteControl and fetchLogs throw when the
 * response is not successful; and the four lookup getters return mapped values directly. The
 * injected service is the only state, and the methods can be called in any order.
 */
package com.calvolin.tedsuitemobile.data.repositories

import com.calvolin.tedsuitemobile.data.api.control.ControlApiService
import com.calvolin.tedsuitemobile.data.mapper.IsgControlMapper
import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.data.mappers.toDTO
import com.calvolin.tedsuitemobile.domain.mappers.ControlTypeMapper
import com.calvolin.tedsuitemobile.domain.mappers.IsgControlListMapper
import com.calvolin.tedsuitemobile.domain.mappers.LogEntryMapper
import com.calvolin.tedsuitemobile.domain.mappers.PaginationInfoMapper
import com.calvolin.tedsuitemobile.domain.mappers.UserTopLevelWfmMapper
import com.calvolin.tedsuitemobile.domain.mappers.VideoModelMapper
import com.calvolin.tedsuitemobile.domain.mappers.VideoTypesMapper
import com.calvolin.tedsuitemobile.domain.mappers.VideoVerificationStatusMapper
import com.calvolin.tedsuitemobile.domain.models.ControlTypes
import com.calvolin.tedsuitemobile.domain.models.ControlWfmRequest
import com.calvolin.tedsuitemobile.domain.models.DeleteControlRequest
import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest
import com.calvolin.tedsuitemobile.domain.models.IsgControlList
import com.calvolin.tedsuitemobile.domain.models.LogEntry
import com.calvolin.tedsuitemobile.domain.models.PaginationInfo
import com.calvolin.tedsuitemobile.domain.models.UserTopLevelWfm
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.VideoTypes
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository
import com.calvolin.tedsuitemobile.data.dto.VideoItemIdRequest

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class ControlRepositoryImpl(private val service: ControlApiService) : ControlRepository {

    // Kontrol filtreleme işlemi
    override suspend fun postControlFilter(request: ControlFilterRequest): Result<Pair<List<VideoModel>, PaginationInfo>> {
        return try {
            // Request'i DTO'ya dönüştür
            val requestDTO = request.toDTO()

            // API çağrısını yap
            val response = service.postControlFilterRequest(requestDTO)

            // A successful response with no body also goes to the failure branch, so the !! below
            // cannot throw.
            if (response.isSuccessful && response.body() != null) {
                // DTO'dan Domain modele dönüşüm yap
                val controlFilterResponseDTO = response.body()!!
                val videoModels = controlFilterResponseDTO.data.models.map { with(VideoModelMapper) { it.toDomain() } }
                val paginationInfo = with(PaginationInfoMapper) { controlFilterResponseDTO.data.pagination_info.toDomain() }

                Result.success(videoModels to paginationInfo)
            } else {
                // For example, a 404 response yields a message that starts with "Error: 404 - ",
                // followed by the reason phrase Retrofit reports.
                Result.failure(Exception("Error: ${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            // This catches exceptions from DTO conversion, the network call and mapping alike, and
            // returns them as failures instead of rethrowing.
            Result.failure(e)
        }
    }

    // Kontrol türlerini getirme işlemi
    override suspend fun getControlTypes(): ControlTypes {
        // There is no try here, so any exception from the service or the mapper reaches the
        // caller.
        val controlTypeDTO = service.getControlTypes()
        return ControlTypeMapper.mapFromDTO(controlTypeDTO)
    }

    // Kontrol verilerini gönderme işlemi
    override suspend fun sendControlData(request: IsgControlFormRequest): Result<Unit> {
        return try {
            // Domain'den DTO'ya dönüşüm yapılıyor
            val requestDTO = with(IsgControlMapper) { request.toDto() }  // IsgControlFormRequestDto request'e dönüşüm yapan bir mapper

            // API çağrısı yapılıyor
            val response = service.sendControlData(requestDTO)

            // On success the response body is ignored, and only Unit is reported.
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // Sunucudan dönen hata gövdesi okunuyor
                response.errorBody()?.string()
                // The failure message holds only the status code and reason phrase.
                Result.failure(Exception("Error: ${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Video türlerini getirme işlemi
    override suspend fun getVideoTypes(): VideoTypes {
        val videoTypeDTO = service.getVideoTypes()

        return VideoTypesMapper.mapFromDTO(videoTypeDTO)
    }

    // Video doğrulama durumunu getirme işlemi
    override suspend fun getVideoVerificationStatus(): VideoVerificationStatus {
        return VideoVerificationStatusMapper.mapFromDTO(service.getVideoVerificationStatus())
    }

    // Kullanıcı üst düzey WFM bilgilerini getirme işlemi
    override suspend fun getAllUserTopLevelWfm(): UserTopLevelWfm {
        return UserTopLevelWfmMapper.mapFromDTO(service.getAllUserTopLevelWfm())
    }

    // Kontrol listesini getirme işlemi
    override suspend fun getControlList(videoItemId: Int): List<IsgControlList> {
        val response = service.getVideoItemIsgControls(VideoItemIdRequest(videoItemId))
        // A non-successful response throws instead of returning a Result. Callers must catch the
        // exception.
        if (!response.isSuccessful) throw Exception("Hata: ${response.code()} - ${response.message()}")

        // A missing body or missing data throws. The message means "response empty".
        val data = response.body()?.data ?: throw Exception("Yanıt boş!")
        return IsgControlListMapper.mapFromDtoList(data)
    }

    /**
     * Returns nothing on success. Any non-2xx status throws, with a message that means "delete
     * failed" plus the code and reason phrase.
     */
    override suspend fun deleteControl(controlId: Int)  {
        val request = DeleteControlRequest(id = controlId)
        val response = service.deleteControl(request)

        if (!response.isSuccessful) {
            throw Exception("Silme işlemi başarısız: ${response.code()} - ${response.message()}")
        }

    }

    // Kontrol verilerini apiden JSONObject olarak getirme işlemi
    override suspend fun getControlData(request: ControlWfmRequest): Result<JSONObject> {
        return try {
            // The request body is a single-key map, which the service serializes as {"id": …}.
            val requestBody = mapOf("id" to request.id)
            val response: Response<ResponseBody> = service.getControlData(requestBody)

            if (response.isSuccessful) {
                response.body()?.let {
                    // string() reads the whole body. If the text is not a JSON object, JSONObject
                    // throws, and the catch below turns that into a failure.
                    val jsonObject = JSONObject(it.string())
                    Result.success(jsonObject)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                val errorBody = response.errorBody()
                // If there is no error body, the message reads "API error: null".
                Result.failure(Exception("API error: ${errorBody?.string()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // logları getirme işlemi
    override suspend fun fetchLogs(videoItemId: Int): List<LogEntry> {
        val response = service.getLogs(VideoItemIdRequest(videoItemId))
        // Unlike getControlList, this message uses the server's error body text instead of the
        // status code.
        if (!response.isSuccessful) throw Exception("Failed to fetch logs: ${response.errorBody()?.string()}")

        // A missing body or data gives an empty list instead of an exception, so an empty log and
        // an empty response look the same to callers.
        val data = response.body()?.data ?: emptyList()
        return data.map { with(LogEntryMapper) { it.toDomain() } }
    }



}
