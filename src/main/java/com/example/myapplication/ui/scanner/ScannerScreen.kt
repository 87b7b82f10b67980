/*
 * Shows a camera preview that scans EAN-13 barcodes and hands the first confirmed code to onCode.
 * Camera permission is checked and requested on entry; while it is missing, the screen shows
 * either a request button or a Settings shortcut. Once permission is granted, a lifecycle-bound
 * CameraX controller feeds frames to an analyzer running on the main thread. The analyzer passes
 * each frame to ML Kit and validates the checksum. It emits only after two identical consecutive
 * reads, guarded by an atomic flag so that it fires once. Disposal unbinds the camera and releases
 * the scanner client and the tone generator.
 */
package com.example.myapplication.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(ExperimentalMaterial3Api::class, ExperimentalGetImage::class)
@Composable
fun ScannerScreen(
    onCode: (String) -> Unit,
    title: String = "Leitor de Códigos"
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Both the analyzer and the ML Kit listeners run on the main thread, so lastCode and
    // stableHits are only touched from there.
    val mainExecutor = remember { ContextCompat.getMainExecutor(context) }

    // --- estado de permissão ---
    var hasPerm by remember {
        // Seeded from the current grant, so an already-granted camera skips the launch in the
        // effect below.
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        )
    }
    // Stays false until a refusal is observed, so the first prompt is always the in-app request
    // button.
    var permanentlyDenied by remember { mutableStateOf(false) }
    val requestPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasPerm = granted
        // A refusal is permanent only once the system stops asking, that is when no rationale is
        // due; only then does the screen switch to the Settings prompt.
        if (!granted) {
            val pm = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            // If the context is not an Activity, the safe call yields null, the comparison is
            // false, and the screen keeps offering the request button.
            permanentlyDenied = pm != PackageManager.PERMISSION_GRANTED && (context as? Activity)
                ?.let { !ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CAMERA) } == true
        }
    }
    // Keyed on Unit, so the request fires only on the first composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { if (!hasPerm) requestPermission.launch(Manifest.permission.CAMERA) }

    // --- ML Kit (EAN-13 only) ---
    val scanner = remember {
        // Restricting the detector to one format keeps other symbologies out of the results.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_EAN_13)
            .build()
        BarcodeScanning.getClient(options)
    }

    // The second argument is the volume on ToneGenerator's 0 to 100 scale.
    val toneGen = remember { ToneGenerator(AudioManager.STREAM_MUSIC, 80) }
    // Shared across frames and listeners; once set, every later frame returns immediately.
    val didEmit = remember { AtomicBoolean(false) } // emite apenas 1x

    // --- preview/controller ---
    val previewView = remember {
        PreviewView(context).apply {
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }
    }
    val cameraController = remember {
        LifecycleCameraController(context).apply {
            // Of the optional use cases, only frame analysis is enabled; no capture or video use
            // case is bound.
            setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    // limpeza
    DisposableEffect(Unit) {
        // Unbinding releases the camera, and clearing the controller detaches the preview when the
        // screen leaves composition; the scanner client and the tone generator are released too.
        onDispose {
            cameraController.unbind()
            previewView.controller = null
            scanner.close()
            toneGen.release()
        }
    }

    // Together with stableHits, this tracks the latest valid code and how many reads of it came in
    // a row.
    var lastCode by remember { mutableStateOf<String?>(null) }
    var stableHits by remember { mutableStateOf(0) }

    // registra o analyzer 1x e SEM lambdas que causem recomposição atrapalharem
    LaunchedEffect(cameraController) {
        // Runs once per frame on mainExecutor; each frame must be closed before CameraX delivers
        // the next one.
        val analyze: (ImageProxy) -> Unit = analyzer@{ proxy ->
            if (didEmit.get()) return@analyzer

            val mediaImage = proxy.image
            // A proxy without a backing image is closed at once so that the frame stream does not
            // stall.
            if (mediaImage == null) {
                proxy.close()
                return@analyzer
            }

            // Passing the rotation lets ML Kit read the barcode upright, whatever the sensor
            // orientation.
            val image = InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees)
            // A frame narrower than 640 pixels, e.g. 480, asks for 1.3x zoom; before binding,
            // cameraControl is null and nothing happens.
            if (image.width < 640) cameraController.cameraControl?.setZoomRatio(1.3f)

            // Processing is asynchronous, so the proxy is closed in the complete listener, after
            // either success or failure.
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val raw = barcodes.firstOrNull { it.format == Barcode.FORMAT_EAN_13 }?.rawValue ?: return@addOnSuccessListener
                    if (!isValidEan13(raw)) return@addOnSuccessListener

                    // Reads A, A emit on the second frame; A, B, B emit B on the third; A, B, A, B
                    // never reach two hits.
                    if (lastCode == raw) stableHits += 1 else {
                        lastCode = raw; stableHits = 1
                    }
                    // 2 leituras idênticas consecutivas
                    if (stableHits >= 2 && didEmit.compareAndSet(false, true)) {
                        // compareAndSet lets only one listener win, even when several in-flight
                        // frames finish later; clearing the analyzer stops new frames.
                        cameraController.clearImageAnalysisAnalyzer()
                        toneGen.startTone(ToneGenerator.TONE_PROP_BEEP2, 150)
                        onCode(raw)
                    }
                }
                .addOnFailureListener { /* ignore */ }
                .addOnCompleteListener { proxy.close() }
        }
        // The controller is remembered, so this effect registers the analyzer only once.
        cameraController.setImageAnalysisAnalyzer(mainExecutor, analyze)
    }

    // bind quando tem permissão
    LaunchedEffect(hasPerm) {
        // Binding starts the camera and ties it to the owner's lifecycle; it happens only after
        // the grant.
        if (hasPerm) cameraController.bindToLifecycle(lifecycleOwner)
    }

    Scaffold(topBar = { TopAppBar(title = { Text(title) }) }) { pad ->
        Box(Modifier.fillMaxSize().padding(pad)) {
            // The preview and the frame overlay appear only with permission; otherwise the
            // permission prompt is shown.
            if (hasPerm) {
                AndroidView(
                    factory = {
                        previewView.apply { controller = cameraController }
                    },
                    modifier = Modifier.fillMaxSize()
                )
                // moldura sutil
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .size(260.dp, 140.dp)
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = .10f))
                )
            } else {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (permanentlyDenied) {
                        Text(
                            "Permissão de Câmera negada permanentemente.\n" +
                                    "Abra as Configurações do app para permitir."
                        )
                        Spacer(Modifier.height(12.dp))
                        // Opens this package's app details page, the only remaining way to grant a
                        // permanently refused permission.
                        Button(onClick = {
                            context.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null)
                                )
                            )
                        }) { Text("Abrir Configurações") }
                    } else {
                        Text("Precisamos da permissão de Câmera para continuar.")
                        Spacer(Modifier.height(12.dp))
                        Button(onClick = {
                            requestPermission.launch(Manifest.permission.CAMERA)
                        }) { Text("Permitir Câmera") }
                    }
                }
            }
        }
    }
}

/**
 * Checks EAN-13 form and check digit. Digits at even indexes 0 to 10 weigh 1, odd indexes weigh 3,
 * and the 13th digit must bring the sum up to a multiple of 10.
 */
private fun isValidEan13(code: String): Boolean {
    if (code.length != 13 || !code.all { it.isDigit() }) return false
    val d = code.map { it - '0' }
    // For 4006381333931, the weighted sum of the first twelve digits is 89.
    val sum = (0..11).sumOf { i -> if (i % 2 == 0) d[i] else d[i] * 3 }
    // 89 gives (10 - 9) % 10 = 1, which matches the last digit. The outer modulo turns a sum like
    // 90 into 0 rather than 10.
    val check = (10 - sum % 10) % 10
    return check == d[12]
}
