/*
 * Hilt application class that opens the AppDb database lazily on first access.
 */
package com.example.myapplication

import com.example.myapplication.data.local.AppDb
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class InventoryApp : Hilt_InventoryApp() {
    val db: AppDb by lazy { AppDb.getDatabase(this) }
}
