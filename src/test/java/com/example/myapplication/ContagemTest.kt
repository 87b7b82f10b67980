/*
 * Exercises the count screen under Robolectric, with three products stored before each test. It
 * covers searching by EAN and by name, saving counts typed with a decimal comma, reloading,
 * leaving and returning, and clearing. It also checks that empty or non-numeric quantities are
 * refused. Counts are read back from contagemDao as a map from product id to counted quantity.
 */
package com.example.myapplication

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.example.myapplication.data.local.ProductEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContagemTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val db = emptyDb()

    @Before
    fun products() = runBlocking {
        db.productDao().upsertAll(
            listOf(
                ProductEntity(1, "7891000100103", "Arroz Branco 5kg", "UN", 40.0),
                ProductEntity(2, "7891000053508", "Feijão Carioca 1kg", "UN", 25.0),
                ProductEntity(3, null, "Gelo 5kg", "SC", 8.0)
            )
        )
    }

    /**
     * associate keeps one entry per product id, so the map holds the last count read for each
     * product.
     */
    private fun counts() = runBlocking { db.contagemDao().getAll() }.associate { it.productId to it.qtyCounted }

    /**
     * Each count replaces the search text, types the quantity into Qtd and taps Salvar.
     */
    private fun count(search: String, qty: String) {
        rule.onNodeWithText("Buscar por nome ou EAN").performTextClearance()
        rule.onNodeWithText("Buscar por nome ou EAN").performTextInput(search)
        rule.onNodeWithText("Qtd").performTextInput(qty)
        rule.onNodeWithText("Salvar").performClick()
    }

    @Test
    fun countsAreSearchedSavedReloadedKeptAndCleared() {
        rule.onNodeWithText("Contagem").performClick()
        rule.waitForText("Gelo 5kg")
        // search by EAN, then by name
        rule.onNodeWithText("Buscar por nome ou EAN").performTextInput("7891000053508")
        rule.onNodeWithText("Arroz Branco 5kg").assertDoesNotExist()
        rule.onNodeWithText("Feijão Carioca 1kg").assertExists()
        count("arroz", "3")
        // "2,5" is saved as 2.5, so a decimal comma is accepted.
        count("Feijão", "2,5")
        // Saves finish in the background, so the test polls the database for up to five seconds.
        rule.waitUntil(5_000) { counts() == mapOf(1L to 3.0, 2L to 2.5) }
        rule.onNodeWithText("Buscar por nome ou EAN").performTextClearance()
        rule.onNodeWithContentDescription("Recarregar dados").performClick()
        // After a reload, counts are shown with a dot, as 3.0 and 2.5.
        rule.waitForText("Contado: 3.0")
        rule.onNodeWithText("Contado: 2.5").assertExists()
        // leaving and coming back shows them again
        rule.onNodeWithContentDescription("Concluir").performClick()
        rule.onNodeWithText("Contagem").performClick()
        rule.waitForText("Contado: 2.5")
        rule.onNodeWithContentDescription("Limpar contagens").performClick()
        // Clearing empties the counts table, but the products stay, so Gelo 5kg is still listed.
        rule.waitUntil(5_000) { counts().isEmpty() }
        rule.waitForText("Gelo 5kg")
        rule.onNodeWithText("Contado: 3.0").assertDoesNotExist()
    }

    @Test
    fun emptyOrNonNumericQuantityIsNotSaved() {
        rule.onNodeWithText("Contagem").performClick()
        rule.waitForText("Gelo 5kg")
        // Neither the empty quantity nor "abc" reaches the table, and the product keeps showing
        // "Contado: -".
        count("Gelo", "")
        count("Gelo", "abc")
        rule.waitForIdle()
        assertEquals(emptyMap<Long, Double>(), counts())
        rule.onNodeWithText("Contado: -").assertExists()
    }
}
