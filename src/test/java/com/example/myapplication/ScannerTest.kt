/*
 * Checks the scanner's camera permission flow under Robolectric, where there is no camera. The
 * count screen's scan button and ScannerScreen both ask for CAMERA. The scanner sheet opens once
 * the permission is granted and the activity is recreated. A shadow ToneGenerator counts release()
 * calls, to show that leaving ScannerScreen releases its tone generator exactly once.
 */
package com.example.myapplication

import android.Manifest
import android.media.ToneGenerator
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.example.myapplication.ui.scanner.ScannerScreen
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** No camera here: the scanners open and ask for it. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Robolectric starts none of the manifest's content providers: ML Kit's, once a sandbox, as it would. */
    @Before
    fun startMlKit() {
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
    }

    /**
     * Returns the permissions from the last request, or null when nothing was requested.
     */
    private fun askedFor() = shadowOf(rule.activity).lastRequestedPermission?.requestedPermissions?.toList()

    @Test
    fun scannerSheetAsksForTheCameraThenOpens() {
        rule.onNodeWithText("Contagem").performClick()
        rule.onNodeWithContentDescription("Ler EAN").performClick()
        rule.waitForIdle()
        assertEquals(listOf(Manifest.permission.CAMERA), askedFor())
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Recreating the activity starts the screen again with the permission already granted, so
        // the second tap opens the sheet.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithContentDescription("Ler EAN").performClick()
        rule.waitForText("Aponte para o EAN", substring = true)
    }

    @Test
    fun scannerScreenAsksForTheCamera() {
        rule.runOnUiThread { rule.activity.setContent { ScannerScreen(onCode = {}) } }
        rule.waitForText("Precisamos da permissão de Câmera para continuar.")
        assertEquals(listOf(Manifest.permission.CAMERA), askedFor())
    }

    @Test
    @Config(shadows = [CountingToneGenerator::class])
    fun leavingTheScannerScreenReleasesItsToneGenerator() {
        // The counter is shared across the class, so it is reset before this test uses it.
        CountingToneGenerator.released = 0
        rule.runOnUiThread { rule.activity.setContent { ScannerScreen(onCode = {}) } }
        rule.waitForText("Precisamos da permissão de Câmera para continuar.")
        // Replacing the content with nothing disposes ScannerScreen, which is when the release
        // should happen.
        rule.runOnUiThread { rule.activity.setContent {} }
        rule.waitForIdle()
        assertEquals(1, CountingToneGenerator.released)
    }
}

/** Counts releases, which Robolectric's own tone generator leaves as a no-op. */
@Implements(ToneGenerator::class)
class CountingToneGenerator {
    @Implementation
    protected fun release() {
        released++
    }

    companion object {
        /**
         * Shared by every shadow instance and read by the test after the screen is disposed.
         */
        var released = 0
    }
}
