/*
 * Runs the catalogue sync screen against a local backend and an empty database from emptyDb. It
 * checks what the products table holds after each sync, and what the screen shows on a server
 * error or when no branch is configured.
 */
package com.example.myapplication

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // pages of two at the most, so that an estoque of five products takes three calls
    private val backend = startBackend(maxPage = 2)
    /**
     * The tests read this database directly to check what the sync saved.
     */
    private val db = emptyDb()

    @After
    fun stop() = backend.stop()

    /**
     * The field is cleared first so a second sync does not append to the previous code; "01" and
     * then "02" would otherwise become "0102".
     */
    private fun sync(estoque: String) {
        rule.onNodeWithText("Estoque").performTextClearance()
        rule.onNodeWithText("Estoque").performTextInput(estoque)
        rule.onNodeWithText("Sincronizar").performClick()
    }

    @Test
    fun syncPullsEveryPageOfTheEstoqueIntoProducts() {
        rule.addBranch("Centro", backend.url(), "loja1")
        rule.onNodeWithText("Sincronizar catálogo").performClick()
        sync("01")
        // The count shown is the value pullAndSave returned for the five products of estoque 01.
        rule.waitForText("5 produtos salvos")
        // Ids are sorted before comparing, because getAll is not relied on for any order.
        assertEquals((1001L..1005L).toList(), runBlocking { db.productDao().getAll() }.map { it.id }.sorted())
        // another estoque replaces the products
        sync("02")
        rule.waitForText("3 produtos salvos")
        val products = runBlocking { db.productDao().getAll() }.sortedBy { it.id }
        assertEquals(listOf(2001L, 2002L, 2003L), products.map { it.id })
        // The last product of estoque 02 has no EAN and a stock of 8.5, which checks that null
        // EANs and fractional stock survive the save.
        assertEquals(null, products.last().ean)
        assertEquals(8.5, products.last().stq, 0.0)
    }

    @Test
    fun serverErrorIsShown() {
        // no database server: the backend refuses the call
        rule.addBranch("Centro", backend.url(), "loja1", dbServer = "")
        rule.onNodeWithText("Sincronizar catálogo").performClick()
        sync("01")
        // The shown error carries both the HTTP status and the backend's message about the missing
        // headers.
        rule.waitForText("HTTP 422", substring = true)
        rule.onNodeWithText("X-DB-Host e X-DB-Name são obrigatórios", substring = true).assertExists()
    }

    @Test
    fun withNoBranchTheScreenOffersSettings() {
        rule.onNodeWithText("Sincronizar catálogo").performClick()
        rule.waitForText("Nenhuma filial selecionada.")
        rule.onNodeWithText("Configurar filiais").performClick()
        // The settings button leads to the branch screen, which shows its empty message once the
        // settings are read.
        rule.waitForText("Nenhuma filial cadastrada.")
    }
}
