package com.example.myapplication

import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import backend.BackendStub
import com.example.myapplication.data.local.AppDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.nio.file.Path

/** The backend stand-in from stubs/, on a free port of 127.0.0.1. */
fun startBackend(token: String = "tok", maxPage: Int = 100): BackendStub =
    BackendStub.start(0, Path.of("../stubs/catalogo.tsv"), token, maxPage)

fun BackendStub.url() = "http://127.0.0.1:${port()}/api/v1/"

/** The app's database, emptied: it outlives one test in Robolectric's sandbox. */
fun emptyDb(): AppDb = AppDb.getDatabase(ApplicationProvider.getApplicationContext()).also {
    runBlocking(Dispatchers.IO) { it.clearAllTables() }
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

/** From the home menu, adds a branch on the settings screen, selects it and goes back home. */
fun ComposeTestRule.addBranch(nome: String, url: String, dbName: String, token: String = "", dbServer: String = "srv") {
    onNodeWithText("Configurações").performClick()
    onNodeWithContentDescription("Adicionar filial").performClick()
    onNodeWithText("Nome").performTextInput(nome)
    onNodeWithText("URL do backend").performTextInput(url)
    if (dbServer.isNotEmpty()) onNodeWithText("Servidor do banco").performTextInput(dbServer)
    onNodeWithText("Nome do banco").performTextInput(dbName)
    if (token.isNotEmpty()) onNodeWithText("Token da API").performTextInput(token)
    onNodeWithText("Salvar").performClick()
    waitForText(nome)
    selectBranch(nome)
    onNodeWithContentDescription("Voltar").performClick()
    waitForText("Configurações")
}

fun SemanticsNodeInteractionsProvider.selectBranch(nome: String) {
    onNode(hasText("Selecionar") and hasAnyAncestor(hasText(nome))).performClick()
}
