/*
 * Renders a light-blue refresh text button in a row; a tap launches reload in the given scope with
 * the loading flag and both state holders. The button is disabled while isLoading is true, so it
 * cannot start another reload during that time.
 */
package com.example.myapplication.ui.contagem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.example.myapplication.data.local.ContagemEntity
import com.example.myapplication.data.local.ProductEntity
import com.example.myapplication.data.repo.ContagemRepository
import com.example.myapplication.data.repo.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared on RowScope, so it can only be called from inside a Row's content.
 */
@Composable
internal fun RowScope.RefreshButtonContent(
    scope: CoroutineScope,
    productRepo: ProductRepository,
    contagemRepo: ContagemRepository,
    isLoading: MutableState<Boolean>,
    produtos: MutableState<List<ProductEntity>>,
    contagens: MutableState<Map<Long, ContagemEntity>>
) {
    // Botão de recarregar
    TextButton(onClick = remember(scope, productRepo, contagemRepo) {
        {
            // The click lambda is remembered against scope and both repositories only, so it keeps
            // the state holders captured when it was first built.
            scope.launch {
                // reload gets the holders themselves, not their values, so it can update what the
                // screen reads.
                reload(isLoading, productRepo, contagemRepo, produtos, contagens)
            }
        }
    }, enabled = !isLoading.value, colors = ButtonDefaults.textButtonColors(
        contentColor = Color(0xFF64B5F6)
    ) ) {
        Icon(Icons.Outlined.Refresh, contentDescription = "Recarregar dados")
    }
}
