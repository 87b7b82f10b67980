/*
 * Starts MainActivity and writes a PNG of the home screen. It then opens each menu entry and goes
 * back, and finally checks that Hilt can build SyncViewModel.
 */
package com.example.myapplication

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.example.myapplication.ui.sync.SyncViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as its launcher would, writes what the home screen shows to target/home.png, and opens each route. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMenuTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeMenuOpensEachRoute() {
        rule.onNodeWithText("SGC Contar").assertExists()
        // The path is relative to the test's working directory.
        File("target/home.png").outputStream().use {
            rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Each entry is paired with a text its screen shows; Filiais is the title of the branch
        // settings screen.
        val routes = listOf(
            "Sincronizar catálogo" to "Nenhuma filial selecionada.",
            "Contagem" to "Buscar por nome ou EAN",
            "Exportar contagem" to "Enviar contagem",
            "Configurações" to "Filiais"
        )
        for ((entry, shown) in routes) {
            rule.onNodeWithText(entry).performClick()
            rule.waitForText(shown)
            // The back press runs on the UI thread, and the loop then waits for the home title
            // before the next entry.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            rule.waitForText("SGC Contar")
        }
    }

    @Test
    fun syncViewModelIsServedByHilt() {
        // throws where the view model is missing from Hilt's map
        rule.runOnUiThread { ViewModelProvider(rule.activity)[SyncViewModel::class.java] }
    }
}
