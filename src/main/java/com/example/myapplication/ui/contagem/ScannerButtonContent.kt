/*
 * Shows a scanner icon button whose tap sets the shared showScanner flag to true; this code never
 * sets it back to false.
 */
package com.example.myapplication.ui.contagem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * The click lambda is remembered without keys, so it keeps the showScanner holder from the first
 * composition.
 */
@Composable
internal fun ScannerButtonContent(showScanner: MutableState<Boolean>) {
    // Botão para abrir scanner
    IconButton(onClick = remember { { showScanner.value = true } }
    ) { Icon(Icons.Outlined.QrCodeScanner, contentDescription = "Ler EAN") }
}
