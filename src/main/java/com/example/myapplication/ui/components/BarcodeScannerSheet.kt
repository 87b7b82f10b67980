/*
 * Shows a bottom sheet with a live back-camera preview that reads retail barcode formats and
 * reports the first non-empty digit string once through onScanned. Camera permission is checked
 * first; if it is missing it is requested, and a refusal dismisses the sheet. Each frame goes from
 * the LifecycleCameraController analyzer, run on the main executor, to the ML Kit barcode client,
 * and is closed after processing. Leaving the sheet unbinds the camera and closes the scanner.
 */
package com.example.myapplication.ui.components

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarcodeScannerSheet(
    onScanned: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val ctx = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The state starts from the current grant so an already-granted camera skips the request; the
    // launcher callback updates it later.
    val hasCamera = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        )
    }
    val permLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasCamera.value = granted
        // Without the camera there is nothing to show, so a refusal closes the sheet through
        // onDismiss.
        if (!granted) onDismiss()
    }
    // The Unit key makes the request run once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        if (!hasCamera.value) permLauncher.launch(android.Manifest.permission.CAMERA)
    }

    // Nothing else composes until permission is granted; setting the flag in the callback
    // recomposes this function and continues past here.
    if (!hasCamera.value) return

    // Evita duplicados
    val emitted = remember { mutableStateOf(false) }

    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        val cameraController = remember {
            LifecycleCameraController(ctx).apply {
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            }
        }
        val scanner = remember {
            val opts = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_EAN_13,
                    Barcode.FORMAT_EAN_8,
                    Barcode.FORMAT_UPC_A,
                    Barcode.FORMAT_UPC_E,
                    Barcode.FORMAT_CODE_128
                ).build()
            BarcodeScanning.getClient(opts)
        }

        DisposableEffect(Unit) {
            val exec = ContextCompat.getMainExecutor(ctx)
            cameraController.setImageAnalysisAnalyzer(exec) { image: ImageProxy ->
                val media = image.image
                // Checking emitted here skips ML Kit work for frames after a code was reported;
                // the success listener checks again because several frames can be in flight when
                // the first result arrives.
                if (media != null && !emitted.value) {
                    val input = InputImage.fromMediaImage(media, image.imageInfo.rotationDegrees)
                    // The frame is closed in the completion listener, after success or failure,
                    // because CameraX holds back later frames until this one is closed.
                    scanner.process(input)
                        .addOnSuccessListener { barcodes ->
                            barcodes.firstOrNull()?.rawValue
                                ?.filter { it.isDigit() }
                                ?.let { ean ->
                                    if (ean.isNotEmpty() && !emitted.value) {
                                        // Only digits are kept: a raw value such as "A-123"
                                        // becomes "123", while one with no digits becomes empty
                                        // and is ignored, so later frames can still try.
                                        emitted.value = true
                                        onScanned(ean)
                                    }
                                }
                        }
                        .addOnCompleteListener { image.close() }
                } else {
                    // Frames with no media image, or that arrive after a code was reported, are
                    // closed at once so analysis keeps running.
                    image.close()
                }
            }
            // Binding to the lifecycle owner starts preview and analysis, and stops them when that
            // lifecycle stops.
            cameraController.bindToLifecycle(lifecycleOwner)
            onDispose {
                // The unbind call is wrapped so a failure during teardown still lets the scanner
                // close.
                try { cameraController.unbind() } catch (_: Throwable) {}
                scanner.close()
            }
        }

        // The preview uses the same controller, so preview and analysis share one camera binding.
        AndroidView(
            modifier = Modifier.fillMaxWidth().height(360.dp),
            factory = { c ->
                PreviewView(c).apply { controller = cameraController }
            }
        )
        Text("Aponte para o EAN. Ao ler, a busca será preenchida automaticamente.")
    }
}
