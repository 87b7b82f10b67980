package com.example.myapplication.ui.contagem

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.myapplication.data.local.ContagemEntity
import com.example.myapplication.data.local.ProductEntity
import com.example.myapplication.data.repo.ContagemRepository
import com.example.myapplication.data.repo.ProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ContagemViewModel @Inject constructor(
    val productRepo: ProductRepository,
    val contagemRepo: ContagemRepository
) : ViewModel() {
    val isLoading = mutableStateOf(false)
    val produtos = mutableStateOf<List<ProductEntity>>(emptyList())
    val contagens = mutableStateOf<Map<Long, ContagemEntity>>(emptyMap())

    init {
        viewModelScope.launch { reload(isLoading, productRepo, contagemRepo, produtos, contagens) }
    }

    /**
     * Saves the counted quantity typed for the product ("3", "2,5" or "2.5"). An empty or
     * non-numeric entry saves nothing and returns false.
     */
    fun setQuantity(product: ProductEntity, text: String): Boolean {
        val qty = text.trim().replace(',', '.').toDoubleOrNull() ?: return false
        viewModelScope.launch {
            contagemRepo.upsertForProduct(product.id, product.ean, qty)
            contagens.value = contagemRepo.getAll().associateBy { it.productId }
        }
        return true
    }

    fun clear() {
        viewModelScope.launch { clearContagens(contagemRepo, contagens) }
    }
}
