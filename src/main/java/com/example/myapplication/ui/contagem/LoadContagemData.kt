/*
 * Reads both repositories in order and publishes the results into two Compose states; it suspends,
 * so callers run it from a coroutine.
 */
package com.example.myapplication.ui.contagem

import androidx.compose.runtime.MutableState
import com.example.myapplication.data.local.ContagemEntity
import com.example.myapplication.data.local.ProductEntity
import com.example.myapplication.data.repo.ContagemRepository
import com.example.myapplication.data.repo.ProductRepository

/**
 * Busca os produtos e contagens e atualiza os estados.
 */
suspend fun loadContagemData(
    productRepo: ProductRepository,
    contagemRepo: ContagemRepository,
    produtos: MutableState<List<ProductEntity>>,
    contagens: MutableState<Map<Long, ContagemEntity>>
) {
    // Sorting on the lowercased name ignores case, so "abc" comes before "Bcd".
    produtos.value = productRepo.getAll().sortedBy { it.nome.lowercase() }
    // associateBy keys each count by productId; for duplicate ids the last one returned wins.
    contagens.value = contagemRepo.getAll().associateBy { it.productId }
}
