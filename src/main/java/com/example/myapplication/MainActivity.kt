/*
 * Hosts the whole Compose UI in one activity, where a NavHost maps five string routes to screens
 * and starts at "home". The home menu navigates forward to each of the other four, and each of
 * those leaves through a back callback that pops the stack. The sync screen can also push settings
 * directly.
 */
package com.example.myapplication

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.myapplication.ui.contagem.ContagemScreen
import com.example.myapplication.ui.export.ExportContagemScreen
import com.example.myapplication.ui.inventory.InventorySyncScreen
import com.example.myapplication.ui.menu.HomeMenuScreen
import com.example.myapplication.ui.settings.ConfigFiliaisScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the activity sets up its window.
        setTheme(R.style.Theme_SGCContar)
        super.onCreate(savedInstanceState)
        setContent {
            // Remembered, so the same controller and back stack survive recomposition.
            val navController = rememberNavController()
            // Each navigate call must use one of these exact route strings, or navigation fails at
            // runtime.
            NavHost(navController, startDestination = "home") {
                composable("home") {
                    HomeMenuScreen(
                        onOpenSync = { navController.navigate("sync") },
                        onOpenCount = { navController.navigate("count") },
                        onOpenExport = { navController.navigate("export") },
                        onOpenSettings = { navController.navigate("settings") }
                    )
                }
                composable("sync") {
                    // Settings is pushed above sync, so its back callback returns to sync, not
                    // home.
                    InventorySyncScreen(
                        onBack = { navController.popBackStack() },
                        onGoSettings = { navController.navigate("settings") }
                    )
                }
                composable("count") {
                    ContagemScreen(
                        onBack = { navController.popBackStack() }
                    )
                }
                composable("export") {
                    ExportContagemScreen(
                        onBack = { navController.popBackStack() }
                    )
                }
                composable("settings") {
                    ConfigFiliaisScreen(
                        onBack = { navController.popBackStack() }
                    )
                }
            }
        }
    }
}
