/*
 * Calls the repository's clearAll on the IO dispatcher, then replaces the shared counts state with
 * an empty map.
 */
package com.example.myapplication.ui.contagem

import androidx.compose.runtime.MutableState
import com.example.myapplication.data.local.ContagemEntity
import com.example.myapplication.data.repo.ContagemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearContagens(
    contagemRepo: ContagemRepository,
    contagens: MutableState<Map<Long, ContagemEntity>>
) {
    withContext(Dispatchers.IO) {
        contagemRepo.clearAll()
    }
    // Runs only after clearAll returns; if it throws, the state keeps its old entries.
    contagens.value = emptyMap()
}
