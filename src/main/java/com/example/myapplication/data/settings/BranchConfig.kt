/*
 * Holds one branch's backend and database connection settings as a kotlinx-serializable value.
 */
package com.example.myapplication.data.settings

import kotlinx.serialization.Serializable

/**
 * Only apiToken has a default, so input may omit it when decoded.
 */
@Serializable
data class BranchConfig(
    val id: String,
    val nome: String,
    val backendUrl: String,
    val dbServer: String,
    val dbName: String,
    val apiToken: String = ""
)
