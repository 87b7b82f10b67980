/*
 * Lists the configured branches and edits them in a dialog, working through the same InventoryVm
 * as the sync screen. editing holds the branch open in the editor. The top bar's add button opens
 * a blank branch, tapping a card opens that branch, and saving or dismissing sets editing back to
 * null. On save, a branch with an empty id gets a random UUID before it goes to saveBranch, so an
 * edited branch keeps its id. The select action on a card goes to selectBranch.
 */
package com.example.myapplication.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.myapplication.data.settings.BranchConfig
import com.example.myapplication.ui.components.BackTopBar
import com.example.myapplication.ui.inventory.InventoryVm
import java.util.UUID

@Composable
fun ConfigFiliaisScreen(onBack: () -> Unit) {
    val vm: InventoryVm = hiltViewModel()
    val settings by vm.branches.collectAsStateWithLifecycle()
    // the branch in the editor: a new one has an empty id
    var editing by remember { mutableStateOf<BranchConfig?>(null) }

    Scaffold(topBar = {
        BackTopBar("Filiais", onBack) {
            // The empty id marks this branch as new, both for the dialog title and for the id
            // check on save.
            IconButton(onClick = { editing = BranchConfig("", "", "", "", "") }) {
                Icon(Icons.Filled.Add, contentDescription = "Adicionar filial")
            }
        }
    }) { pad ->
        val branches = settings?.branches.orEmpty()
        // A null settings value means the settings are still loading, so the empty message waits
        // for the first read instead of flashing at start.
        if (settings != null && branches.isEmpty()) {
            Text("Nenhuma filial cadastrada.", Modifier.padding(pad).padding(16.dp))
        }
        LazyColumn(
            Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The key lambda is cast to (Int) -> Any unchecked, and the Suppress annotation
            // silences that warning.
            @Suppress("UNCHECKED_CAST")
            items(
                count = branches.size,
                key = BranchListKey({ it.id }, branches) as (Int) -> Any,
                contentType = BranchListContentType(BranchListDefaultContentType, branches)
            ) { index ->
                val branch = branches[index]
                Card(
                    onClick = BranchEditAction({ editing = it }, branch),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    BranchCardContent(
                        branch = branch,
                        bodyColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        titleColor = MaterialTheme.colorScheme.onSurface,
                        isCurrent = branch.id == settings?.currentId,
                        onSelect = vm::selectBranch
                    ).invoke(this)
                }
            }
        }
    }

    // The dialog is composed only while editing is non-null.
    editing?.let { start ->
        BranchEditor(start, onDismiss = { editing = null }) { edited ->
            vm.saveBranch(if (edited.id.isEmpty()) edited.copy(id = UUID.randomUUID().toString()) else edited)
            editing = null
        }
    }
}

@Composable
private fun BranchEditor(start: BranchConfig, onDismiss: () -> Unit, onSave: (BranchConfig) -> Unit) {
    // Keying remember on start resets the draft whenever a different branch is opened, while typed
    // edits survive recomposition.
    var branch by remember(start) { mutableStateOf(start) }
    // Saving needs a non-blank name and backend URL. Only the URL is trimmed before leaving the
    // dialog; the other fields keep any spaces that were typed.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (start.id.isEmpty()) "Nova filial" else "Editar filial") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                BranchField("Nome", branch.nome) { branch = branch.copy(nome = it) }
                BranchField("URL do backend", branch.backendUrl) { branch = branch.copy(backendUrl = it) }
                BranchField("Servidor do banco", branch.dbServer) { branch = branch.copy(dbServer = it) }
                BranchField("Nome do banco", branch.dbName) { branch = branch.copy(dbName = it) }
                BranchField("Token da API", branch.apiToken) { branch = branch.copy(apiToken = it) }
            }
        },
        confirmButton = {
            TextButton(
                onClick = { onSave(branch.copy(backendUrl = branch.backendUrl.trim())) },
                enabled = branch.nome.isNotBlank() && branch.backendUrl.isNotBlank()
            ) { Text("Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } }
    )
}

@Composable
private fun BranchField(label: String, value: String, onChange: (String) -> Unit) {
    // singleLine keeps the Enter key from adding a newline to names, URLs and tokens.
    OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) }, singleLine = true)
}
