/*
 * Holds menu button container and content colors and a 16 dp rounded shape, so callers share one
 * style.
 */
package com.example.myapplication.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object MenuButtonStyle {
    val Container = Color(0xFF0F3A34)
    val Content   = Color(0xFFE6F2EF)
    val Shape: Shape = RoundedCornerShape(16.dp)
}
