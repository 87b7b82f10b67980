package com.example.myapplication.ui.export

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.myapplication.ui.components.BackTopBar

@Composable
fun ExportContagemScreen(onBack: () -> Unit) {
    val vm: ExportVm = hiltViewModel()
    val ui by vm.ui.collectAsStateWithLifecycle()
    val counted by vm.counted.collectAsStateWithLifecycle()

    Scaffold(topBar = { BackTopBar("Exportar contagem", onBack) }) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Itens contados: ${counted ?: "…"}", style = MaterialTheme.typography.titleMedium)
            Button(onClick = vm::export, enabled = !ui.loading && (counted ?: 0) > 0) {
                Text("Enviar contagem")
            }
            if (ui.loading) CircularProgressIndicator()
            ui.message?.let {
                Text(it, color = if (ui.ok) Color(0xFF2E7D32) else MaterialTheme.colorScheme.error)
            }
        }
    }
}
