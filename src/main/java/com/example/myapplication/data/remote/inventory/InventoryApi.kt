/*
 * Retrofit calls that name the target database through the X-DB-Host and X-DB-Name headers.
 * syncInventory fetches the catalog one page at a time by limit and offset, and exportCounting
 * posts a payload.
 */
package com.example.myapplication.data.remote.inventory

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

public interface InventoryApi {
  /**
   * When apiKey or bearer is null, Retrofit leaves that header out of the request.
   */
  @GET("inventory/sync")
  public suspend fun syncInventory(
    @Header("X-DB-Host") dbHost: String,
    @Header("X-DB-Name") dbName: String,
    @Query("estoque") estoque: String,
    @Query("limit") limit: Int,
    @Query("offset") offset: Int,
    @Header("X-Api-Token") apiKey: String? = null,
    @Header("Authorization") bearer: String? = null,
  ): CatalogResponse

  @POST("inventory/export")
  public suspend fun exportCounting(
    @Header("X-DB-Host") dbHost: String,
    @Header("X-DB-Name") dbName: String,
    @Body payload: ExportPayloadDto,
  ): ExportResultDto
}
