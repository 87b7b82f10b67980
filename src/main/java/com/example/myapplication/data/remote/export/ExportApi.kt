/*
 * Retrofit calls that post inventory data to the server; the leading slash in each path resolves
 * against the base URL's host root.
 */
package com.example.myapplication.data.remote.export

import com.example.myapplication.ui.export.dto.ContagemImportIn
import com.example.myapplication.ui.export.dto.ImportResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ExportApi {
    /**
     * Returns the raw Response, so callers must check the HTTP status themselves.
     */
    @POST("/inventory/export")
    suspend fun exportInventory(
        @Header("X-DB-Host") host: String,
        @Header("X-DB-Name") dbName: String,
        @Body payload: InventoryExportPayload
    ): Response<Unit>

    /**
     * A null bearer leaves out the Authorization header, and a non-2xx reply throws.
     */
    @POST("/inventory/import")
    suspend fun importContagem(
        @Body body: ContagemImportIn,
        @Header("X-Api-Token") apiKey: String,
        @Header("Authorization") bearer: String?
    ): ImportResponse
}
