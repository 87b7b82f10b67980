/*
 * Immutable state made of two flags and an optional message, defaulting to false, false and null.
 */
package com.example.myapplication.ui.export

data class ExportUi(
    val loading: Boolean = false,
    val ok: Boolean = false,
    val message: String? = null
)
