/*
 * Drives the real activity under Robolectric. It adds two branches, renames one and selects the
 * other, then launches the activity again and checks that the names, the current marker and the
 * database line come back from storage. addBranch, selectBranch and waitForText are helpers shared
 * by these tests.
 */
package com.example.myapplication

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BranchSettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun addedEditedAndSelectedBranchIsKeptForTheNextLaunch() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.addBranch("Centro", "http://127.0.0.1:8000/api/v1/", "loja1")
            rule.addBranch("Norte", "http://127.0.0.1:8001/api/v1/", "loja2")
            rule.onNodeWithText("Configurações").performClick()
            rule.waitForText("Centro")
            // editing keeps the branch's id, so Norte stays the current one under its new name
            rule.onNodeWithText("Norte").performClick()
            // hasSetTextAction picks the editable Nome field rather than any other node showing
            // that text.
            val nome = rule.onNode(hasText("Nome") and hasSetTextAction())
            nome.performTextClearance()
            nome.performTextInput("Norte 2")
            rule.onNodeWithText("Salvar").performClick()
            rule.waitForText("Norte 2")
            rule.selectBranch("Centro")
            // Selection is written in the background, so the test polls for up to five seconds
            // until the Atual marker sits inside the Centro card, before the first activity
            // closes.
            rule.waitUntil(5_000) {
                rule.onAllNodes(hasText("Atual") and hasAnyAncestor(hasText("Centro"))).fetchSemanticsNodes().isNotEmpty()
            }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Configurações").performClick()
            rule.waitForText("Norte 2")
            rule.onNode(hasText("Atual") and hasAnyAncestor(hasText("Centro"))).assertExists()
            // The renamed branch now offers Selecionar, which shows it is no longer current.
            rule.onNode(hasText("Selecionar") and hasAnyAncestor(hasText("Norte 2"))).assertExists()
            // The rename leaves that branch's database fields as they were, so it still shows
            // loja2.
            rule.onNodeWithText("DB: srv/loja2").assertExists()
        }
    }
}
