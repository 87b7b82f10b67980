package com.example.myapplication.data.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

/** The saved branches and which one is current. */
data class BranchSettings(val branches: List<BranchConfig>, val currentId: String?) {
    val current: BranchConfig? get() = branches.firstOrNull { it.id == currentId }
}

/**
 * Keeps the branch list, as JSON, and the current branch's id in the app's DataStore.
 */
@Singleton
class SettingsRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    private val branchesKey = stringPreferencesKey("branches")
    private val currentKey = stringPreferencesKey("current_branch_id")

    private fun Preferences.branches(): List<BranchConfig> =
        this[branchesKey]?.let { Json.decodeFromString<List<BranchConfig>>(it) }.orEmpty()

    val settings: Flow<BranchSettings> = dataStore.data.map { BranchSettings(it.branches(), it[currentKey]) }

    suspend fun currentBranch(): BranchConfig? = settings.first().current

    /** Adds the branch, or replaces the saved one with the same id. */
    suspend fun saveBranch(branch: BranchConfig) {
        dataStore.edit { prefs ->
            val saved = prefs.branches()
            val updated = if (saved.any { it.id == branch.id }) {
                saved.map { if (it.id == branch.id) branch else it }
            } else saved + branch
            prefs[branchesKey] = Json.encodeToString(updated)
        }
    }

    suspend fun selectBranch(id: String) {
        dataStore.edit { it[currentKey] = id }
    }
}
