/*
 * Reads products from the Room product DAO and hands remote refresh to InventorySyncRepository,
 * which does the pulling and saving.
 */
package com.example.myapplication.data.repo

import com.example.myapplication.data.local.AppDb
import com.example.myapplication.data.local.ProductDao
import com.example.myapplication.data.local.ProductEntity
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogRepository @Inject constructor(
    private val db: AppDb,
    private val syncRepo: InventorySyncRepository
) {
    private val productDao: ProductDao = db.productDao()

    suspend fun getAllLocal(): List<ProductEntity> = productDao.getAll()

    /** Dispara uma sincronização full e PERSISTE no Room */
    @Throws(IOException::class)
    suspend fun refreshFromRemote(estoque: String, pageSize: Int = 500) {
        // pageSize is passed through unchanged, with 500 as the default. Errors from pullAndSave
        // reach the caller because nothing is caught here.
        syncRepo.pullAndSave(estoque, pageSize)
    }
}
