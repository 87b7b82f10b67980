package com.example.myapplication.data.repo

import androidx.room.withTransaction
import com.example.myapplication.data.local.AppDb
import com.example.myapplication.data.local.ProductEntity
import com.example.myapplication.data.remote.inventory.InventoryApi
import com.example.myapplication.data.settings.SettingsRepository
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InventorySyncRepository @Inject constructor(
    private val db: AppDb,
    private val api: InventoryApi,
    private val settings: SettingsRepository
) {
    /**
     * Pulls the current branch's catalogue of [estoque], page by page, and makes it the products
     * table. Returns how many products were saved. An I/O failure reaches the caller, and the table
     * is left as it was.
     */
    @Throws(IOException::class)
    suspend fun pullAndSave(estoque: String, pageSize: Int): Int {
        val branch = settings.currentBranch() ?: throw IOException("Nenhuma filial selecionada")
        val token = branch.apiToken.takeIf { it.isNotBlank() }
        val products = mutableListOf<ProductEntity>()
        do {
            val page = api.syncInventory(
                dbHost = branch.dbServer,
                dbName = branch.dbName,
                estoque = estoque,
                limit = pageSize,
                offset = products.size,
                apiKey = token,
                bearer = token?.let { "Bearer $it" }
            )
            val items = page.items.orEmpty()
            items.mapTo(products) { ProductEntity(it.id, it.ean, it.nome, it.uom, it.stq ?: 0.0) }
            // The server may send fewer than asked for; total, where given, says when to stop.
            val more = items.isNotEmpty() && (page.total?.let { products.size < it } ?: (items.size >= pageSize))
        } while (more)
        db.withTransaction {
            db.productDao().clearAll()
            db.productDao().upsertAll(products)
        }
        return products.size
    }
}
