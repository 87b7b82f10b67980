/*
 * Draws the start menu: a logo and the app name above four full-width buttons. Each button hands
 * its click to one of the navigation callbacks the caller passes in. MenuButton gives every entry
 * the same height, shape and colours from MenuButtonStyle, so only the label, icon and tint
 * differ. The three drawable icons keep their own colours, while the vector settings icon is
 * tinted with the menu's content colour.
 */
package com.example.myapplication.ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.myapplication.R
import com.example.myapplication.ui.components.MenuButtonStyle

@Composable
fun HomeMenuScreen(
    onOpenSync: () -> Unit,
    onOpenCount: () -> Unit,
    onOpenExport: () -> Unit,
    onOpenSettings: () -> Unit
) {
    // spacedBy with CenterVertically puts 12dp between children and also centres the whole group
    // vertically on the screen.
    Column(
        Modifier.fillMaxSize().background(Color(0xFF06201C)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        Image(painterResource(R.drawable.sgc), contentDescription = "SGC", modifier = Modifier.size(96.dp))
        Text(stringResource(R.string.app_name), color = MenuButtonStyle.Content, style = MaterialTheme.typography.headlineSmall)
        // Together with the column spacing, this adds extra room between the title and the first
        // button.
        Spacer(Modifier.height(12.dp))
        MenuButton("Sincronizar catálogo", painterResource(R.drawable.ic_estoque), onOpenSync)
        MenuButton("Contagem", painterResource(R.drawable.ic_contagem), onOpenCount)
        MenuButton("Exportar contagem", painterResource(R.drawable.ic_exportar), onOpenExport)
        // Only this entry passes a tint. The others keep Color.Unspecified, which leaves a
        // painter's own colours as they are.
        MenuButton("Configurações", rememberVectorPainter(Icons.Outlined.Settings), onOpenSettings, MenuButtonStyle.Content)
    }
}

/**
 * The tint default is Color.Unspecified, which Icon treats as no tint.
 */
@Composable
private fun MenuButton(label: String, icon: Painter, onClick: () -> Unit, tint: Color = Color.Unspecified) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        shape = MenuButtonStyle.Shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MenuButtonStyle.Container,
            contentColor = MenuButtonStyle.Content
        )
    ) {
        // contentDescription is null because the label beside the icon already names the entry.
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the label the rest of the row, so every label starts after the same
        // 24dp icon and 12dp gap.
        Text(label, modifier = Modifier.weight(1f))
    }
}
