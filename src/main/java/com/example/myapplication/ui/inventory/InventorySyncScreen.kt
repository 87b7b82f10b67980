/*
 * Shows the catalogue sync screen. It reads the branch settings and the sync state from
 * InventoryVm, asks for an estoque code and passes it to vm.sync. While the settings are still
 * null the column stays empty. With no current branch it offers a button to the settings instead
 * of the form. Progress, saved count and error come straight from SyncUi; the view model sets only
 * one of saved or error per run, so only one of them shows.
 */
package com.example.myapplication.ui.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.myapplication.ui.components.BackTopBar

@Composable
fun InventorySyncScreen(onBack: () -> Unit, onGoSettings: () -> Unit) {
    val vm: InventoryVm = hiltViewModel()
    val settings by vm.branches.collectAsStateWithLifecycle()
    val ui by vm.ui.collectAsStateWithLifecycle()
    // rememberSaveable keeps the typed code across configuration changes, so rotating the screen
    // does not clear it.
    var estoque by rememberSaveable { mutableStateOf("") }

    Scaffold(topBar = { BackTopBar("Sincronizar catálogo", onBack) }) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Null means the settings have not been read yet. Returning from the Column lambda
            // leaves the screen blank rather than briefly showing the no-branch message.
            val loaded = settings ?: return@Column
            val branch = loaded.current
            // A branch list that has no current selection lands here, just as an empty list does.
            if (branch == null) {
                Text("Nenhuma filial selecionada.")
                Button(onClick = onGoSettings) { Text("Configurar filiais") }
                return@Column
            }
            Text("Filial: ${branch.nome} (${branch.dbServer}/${branch.dbName})")
            OutlinedTextField(
                value = estoque,
                onValueChange = { estoque = it },
                label = { Text("Estoque") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // The button is disabled during a run and for blank input. sync() also drops calls
            // while loading, so both guards stop a double start.
            Button(onClick = { vm.sync(estoque) }, enabled = !ui.loading && estoque.isNotBlank()) {
                Text("Sincronizar")
            }
            if (ui.loading) CircularProgressIndicator()
            ui.saved?.let { Text("$it produtos salvos") }
            ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
