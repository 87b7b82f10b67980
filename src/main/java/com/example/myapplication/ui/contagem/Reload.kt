package com.example.myapplication.ui.contagem

import androidx.compose.runtime.MutableState
import com.example.myapplication.data.local.ContagemEntity
import com.example.myapplication.data.local.ProductEntity
import com.example.myapplication.data.repo.ContagemRepository
import com.example.myapplication.data.repo.ProductRepository

/**
 * Loads the products and counts again, with isLoading set while it runs.
 */
suspend fun reload(
    isLoading: MutableState<Boolean>,
    productRepo: ProductRepository,
    contagemRepo: ContagemRepository,
    produtos: MutableState<List<ProductEntity>>,
    contagens: MutableState<Map<Long, ContagemEntity>>
) {
    isLoading.value = true
    try {
        loadContagemData(productRepo, contagemRepo, produtos, contagens)
    } finally {
        isLoading.value = false
    }
}
