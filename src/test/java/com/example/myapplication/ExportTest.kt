/*
 * Stores two products with counts and exports them to a local backend that accepts the token
 * "tok". One test uses the right token and checks the answer shown and the items the backend
 * recorded under a file name. The other uses a wrong token and checks that the refusal shows HTTP
 * 401 and nothing is recorded.
 */
package com.example.myapplication

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.myapplication.data.local.ContagemEntity
import com.example.myapplication.data.local.ProductEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val backend = startBackend(token = "tok")
    private val db = emptyDb()

    @Before
    fun counted() = runBlocking {
        db.productDao().upsertAll(
            listOf(
                ProductEntity(1001, "7891000100103", "Arroz Branco 5kg", "UN", 40.0),
                ProductEntity(1002, "7891000053508", "Feijão Carioca 1kg", "UN", 25.0)
            )
        )
        db.contagemDao().upsert(ContagemEntity(1001, "7891000100103", 38.0))
        // The second count, 25.5, differs from that product's stock of 25.0, so the test can tell
        // the two fields apart.
        db.contagemDao().upsert(ContagemEntity(1002, "7891000053508", 25.5))
    }

    @After
    fun stop() = backend.stop()

    private fun export() {
        rule.onNodeWithText("Exportar contagem").performClick()
        // Waiting for "Itens contados: 2" makes sure the view model has read counted before the
        // send.
        rule.waitForText("Itens contados: 2")
        rule.onNodeWithText("Enviar contagem").performClick()
    }

    @Test
    fun countsAreSentAndTheAnswerShown() {
        rule.addBranch("Centro", backend.url(), "loja1", token = "tok")
        export()
        rule.waitForText("2 itens importados na contagem 1", substring = true)
        // single() fails unless exactly one import was recorded.
        val (name, items) = backend.imports.entries.single()
        assertEquals(true, name.startsWith("contagem_loja1_"))
        // The recorded numbers come back as Double, so the ids are compared as 1001.0 and 1002.0.
        val sent = items.map { it as Map<*, *> }.sortedBy { it["produto_id"] as Double }
        assertEquals(listOf(1001.0, 1002.0), sent.map { it["produto_id"] })
        assertEquals(listOf(38.0, 25.5), sent.map { it["qtd_contada"] })
        assertEquals("Feijão Carioca 1kg", sent[1]["nome"])
        // estoque_importado carries the product's stock of 25.0, not the counted 25.5.
        assertEquals(25.0, sent[1]["estoque_importado"])
    }

    @Test
    fun refusedTokenIsShown() {
        rule.addBranch("Centro", backend.url(), "loja1", token = "outro")
        export()
        rule.waitForText("HTTP 401", substring = true)
        // A refused token means the backend records nothing at all.
        assertEquals(0, backend.imports.size)
    }
}
