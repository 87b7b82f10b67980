/*
 * Draws a check-mark icon button that passes its click straight to the caller's onDone callback,
 * with an accessibility label.
 */
package com.example.myapplication.ui.contagem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun NavigationIconContent(onDone: () -> Unit) {
    IconButton(
        onClick = onDone
    ) {
        Icon(Icons.Outlined.Check, contentDescription = "Concluir")
    }
}
