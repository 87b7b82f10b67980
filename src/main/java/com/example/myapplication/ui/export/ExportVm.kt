/*
 * Drives the export screen. On creation it reads the number of counted items into counted.
 * export() runs one repository export at a time and turns its result, or the exception it throws,
 * into an ExportUi message.
 */
package com.example.myapplication.ui.export

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.myapplication.ui.components.errorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ExportVm @Inject constructor(
    private val repo: ExportRepository
) : ViewModel() {
    private val _ui = MutableStateFlow(ExportUi())
    val ui: StateFlow<ExportUi> = _ui

    /** How many counted items an export would send; null until read. */
    private val _counted = MutableStateFlow<Int?>(null)
    val counted: StateFlow<Int?> = _counted

    init {
        viewModelScope.launch { _counted.value = repo.countedItems() }
    }

    fun export() {
        // A second tap while an export is running is ignored, so the repository gets no second
        // export call from this view model until the first has finished.
        if (_ui.value.loading) return
        _ui.value = ExportUi(loading = true)
        viewModelScope.launch {
            _ui.value = try {
                val r = repo.export()
                ExportUi(
                    ok = true,
                    message = "${r.imported} itens importados na contagem ${r.contagem_id} (${r.nome_arquivo})" +
                        if (r.upsert) ", substituindo o envio anterior" else ""
                )
            } catch (e: Exception) {
                // On failure only the message is set, and it comes from errorMessage.
                ExportUi(message = errorMessage(e))
            }
        }
    }
}
