package com.example.myapplication.ui.export

import android.os.Build
import com.example.myapplication.data.local.AppDb
import com.example.myapplication.data.remote.export.ExportApi
import com.example.myapplication.data.settings.SettingsRepository
import com.example.myapplication.ui.export.dto.ContagemImportIn
import com.example.myapplication.ui.export.dto.ContagemItemIn
import com.example.myapplication.ui.export.dto.ImportResponse
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the counts, joined with their products, to the current branch's import.
 */
@Singleton
class ExportRepository @Inject constructor(
    private val db: AppDb,
    private val api: ExportApi,
    private val settings: SettingsRepository
) {
    suspend fun countedItems(): Int = db.contagemDao().getAll().size

    suspend fun export(): ImportResponse {
        val branch = settings.currentBranch() ?: throw IllegalStateException("Nenhuma filial selecionada")
        val products = db.productDao().getAll().associateBy { it.id }
        val items = db.contagemDao().getAll().map { c ->
            val p = products[c.productId]
            ContagemItemIn(
                produto_id = c.productId,
                ean = c.ean ?: p?.ean,
                nome = p?.nome,
                unidade = p?.uom,
                estoque_importado = p?.stq,
                qtd_contada = c.qtyCounted
            )
        }
        val body = ContagemImportIn(
            loja = branch.nome,
            device_id = Build.MODEL,
            // one file a branch and day: sending again the same day replaces it
            nome_arquivo = "contagem_${branch.dbName}_${LocalDate.now()}",
            items = items
        )
        val token = branch.apiToken
        return api.importContagem(body, token, token.takeIf { it.isNotBlank() }?.let { "Bearer $it" })
    }
}
