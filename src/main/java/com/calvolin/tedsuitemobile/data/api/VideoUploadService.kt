/*
 * Uploads one video segment as a multipart form. The form holds a form index plus fields nested
 * under UploadForm[0]: user, channel, date and timing, location, categories, a part index, and the
 * file part.
 */
package com.calvolin.tedsuitemobile.data.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VideoUploadService {
    /**
     * The file part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form-data name. Every other part is a RequestBody named by its annotation, and only
     * slot 0 of UploadForm is sent, so each call uploads a single entry.
     */
    @Multipart
    @POST("request/upload-video")
    suspend fun uploadVideo(
        @Part("form-index") formIndex: RequestBody,
        @Part("UploadForm[0][userId]") userId: RequestBody,
        @Part("UploadForm[0][channelId]") channelId: RequestBody,
        @Part("UploadForm[0][date]") date: RequestBody,
        @Part("UploadForm[0][hours]") hours: RequestBody,
        @Part("UploadForm[0][duration]") duration: RequestBody,
        @Part videoFile: MultipartBody.Part,
        @Part("UploadForm[0][data]") data: RequestBody,
        @Part("UploadForm[0][isg_categories]") categories: RequestBody,
        @Part("UploadForm[0][locationLat]") locationLat: RequestBody,
        @Part("UploadForm[0][locationLon]") locationLon: RequestBody,
        @Part("UploadForm[0][startTime]") startTime: RequestBody,
        @Part("UploadForm[0][createdTime]") createdTime: RequestBody,
        @Part("UploadForm[0][partIndex]") partIndex: RequestBody
    ): Response<ResponseBody>
}
