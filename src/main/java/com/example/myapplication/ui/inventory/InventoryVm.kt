/*
 * Holds the catalogue sync state and forwards branch edits to SettingsRepository. The sync screen
 * and the branch settings screen both get it through Hilt. branches mirrors the stored settings.
 * sync() replaces the whole SyncUi when it starts, and once more when pullAndSave returns or
 * throws. Branch writes are launched and not awaited, so screens see a change only when it comes
 * back through branches.
 */
package com.example.myapplication.ui.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.myapplication.data.repo.InventorySyncRepository
import com.example.myapplication.data.settings.BranchConfig
import com.example.myapplication.data.settings.BranchSettings
import com.example.myapplication.data.settings.SettingsRepository
import com.example.myapplication.ui.components.errorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Sync state: running, how many products the last sync saved, or its error. */
data class SyncUi(
    val loading: Boolean = false,
    val saved: Int? = null,
    val error: String? = null
)

/**
 * Catalogue sync and the branch settings behind it (the settings screen works through this one too).
 */
@HiltViewModel
open class InventoryVm @Inject constructor(
    private val settings: SettingsRepository,
    private val syncRepo: InventorySyncRepository
) : ViewModel() {
    /** Null until the settings are read. */
    val branches: StateFlow<BranchSettings?> =
        settings.settings.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _ui = MutableStateFlow(SyncUi())
    val ui: StateFlow<SyncUi> = _ui

    /**
     * pageSize goes to pullAndSave unchanged. estoque is trimmed first, so " 01 " is sent as "01".
     */
    fun sync(estoque: String, pageSize: Int = 500) {
        if (_ui.value.loading) return
        // Replacing the state clears the previous saved count or error before the new run.
        _ui.value = SyncUi(loading = true)
        viewModelScope.launch {
            _ui.value = try {
                SyncUi(saved = syncRepo.pullAndSave(estoque.trim(), pageSize))
            } catch (e: Exception) {
                SyncUi(error = errorMessage(e))
            }
        }
    }

    /**
     * The caller assigns the id first; the settings screen gives a new branch a UUID before
     * calling this.
     */
    fun saveBranch(branch: BranchConfig) {
        viewModelScope.launch { settings.saveBranch(branch) }
    }

    fun selectBranch(id: String) {
        viewModelScope.launch { settings.selectBranch(id) }
    }
}
