/*
 * Thin layer over ContagemDao for reading, clearing and upserting the per-product count entries.
 */
package com.example.myapplication.data.repo

import com.example.myapplication.data.local.ContagemDao
import com.example.myapplication.data.local.ContagemEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContagemRepository @Inject constructor(
    private val dao: ContagemDao
) {
    suspend fun getAll(): List<ContagemEntity> = dao.getAll()
    suspend fun clearAll() = dao.clearAll()

    /**
     * ean may be null. The quantity is stored as a Double.
     */
    suspend fun upsertForProduct(productId: Long, ean: String?, qty: Double) {
        dao.upsert(ContagemEntity(productId = productId, ean = ean, qtyCounted = qty))
    }
}
