package com.example.myapplication.ui.sync

import com.example.myapplication.data.repo.InventorySyncRepository
import com.example.myapplication.data.settings.SettingsRepository
import com.example.myapplication.ui.inventory.InventoryVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** InventoryVm under the name the sync package registers. */
@HiltViewModel
class SyncViewModel @Inject constructor(
    settingsRepo: SettingsRepository,
    inventorySyncRepo: InventorySyncRepository
) : InventoryVm(settingsRepo, inventorySyncRepo)
