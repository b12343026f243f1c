/*
 * Wraps RoomApiService calls behind RoomRepository and turns the replies into domain models or
 * thrown exceptions. createRoom and getRoomToken pass the service result straight to the same
 * mapper, so both yield a CreateRoomModel. The methods that get a Response check isSuccessful
 * before reading the body, and otherwise throw an Exception carrying the error text.
 * getRawRoomTokenResponse skips mapping and returns the parsed JSON tree. No state is kept between
 * calls beyond the injected service.
 */
package com.calvolin.tedsuitemobile.data.repositories

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.calvolin.tedsuitemobile.data.api.RoomApiService
import com.calvolin.tedsuitemobile.data.dto.CreateRoomRequestDTO
import com.calvolin.tedsuitemobile.data.dto.GetRoomRequestDTO
import com.calvolin.tedsuitemobile.domain.mappers.CreateRoomMapper
import com.calvolin.tedsuitemobile.domain.mappers.RoomMapper
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.models.RoomViewer
import com.calvolin.tedsuitemobile.domain.models.RoomViewerRequest
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository

import javax.inject.Inject

class RoomRepositoryImpl @Inject constructor(
    private val roomService: RoomApiService
) : RoomRepository {

    /**
     * There is no status check here, so whatever the service call throws reaches the caller
     * unchanged.
     */
    override suspend fun createRoom(request: CreateRoomRequestDTO): CreateRoomModel {
        // API'den gelen DTO cevabını al
        val dto = roomService.createRoom(request)

        // DTO'yu Domain Model'e dönüştür (Mapper kullanarak)
        return CreateRoomMapper.mapFromDTO(dto)
    }

    /**
     * Var olan bir oda için token alır.
     */
    override suspend fun getRoomToken(request: GetRoomRequestDTO): CreateRoomModel {
        // API'den gelen DTO cevabını al
        val dto = roomService.getRoomToken(request)

        // DTO'yu aynı model sınıfına (CreateRoomModel) dönüştür
        return CreateRoomMapper.mapFromDTO(dto)
    }

    override suspend fun getAllRooms(): List<Room> {
        val response = roomService.getAllRooms()

        // A 2xx reply with an empty body also counts as failure, which is what lets the later !!
        // hold.
        if (response.isSuccessful && response.body() != null) {
            // Mapper'ı kullanarak API modelini Domain modeline çevir
            return RoomMapper.mapToDomainModel(response.body()!!)
        } else {
            throw Exception("Failed to fetch rooms: ${response.errorBody()?.string()}")
        }
    }

    override suspend fun fetchUsersInRoom(roomId: String): List<RoomViewer> {
        try {
            // 1. İstek objesini hazırla
            val requestBody = RoomViewerRequest(roomId)

            // 2. API servisini çağır
            val response = roomService.getUsersInRoom(requestBody)

            // 3. Başarı kontrolü
            if (response.isSuccessful) {
                // A successful reply with no body or no data field gives an empty list rather than
                // an error, unlike getAllRooms.
                val apiData = response.body()?.data

                // Liste yoksa boş liste döndür
                return apiData ?: emptyList()
            } else {
                throw Exception("Error fetching users: ${response.message()}")
            }
        } catch (e: Exception) {
            throw e
        }
    }

    override suspend fun getRawRoomTokenResponse(request: GetRoomRequestDTO): JsonObject {
        // Servis üzerinden metodu çağırıyoruz
        val response = roomService.getRoomTokenRaw(request)

        if (response.isSuccessful && response.body() != null) {
            val jsonString = response.body()!!.string()
            // parseString throws on malformed text, and asJsonObject throws if the top-level JSON
            // is not an object, such as an array.
            return JsonParser.parseString(jsonString).asJsonObject
        } else {
            throw Exception("Oda bilgisi alınamadı: ${response.errorBody()?.string()}")
        }
    }

}
