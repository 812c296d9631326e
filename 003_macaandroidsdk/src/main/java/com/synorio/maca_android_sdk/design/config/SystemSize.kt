package com.synorio.maca_android_sdk.design.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Agrupa todos los valores de tamaño, espaciado y radios definidos para el sistema de diseño.
 *
 * Esto incluye:
 * - Iconografías (`image`)
 * - Separaciones entre elementos (`spacing`)
 * - Márgenes horizontales comunes (`marginHorizontal`)
 * - Espaciado inferior para botones (`marginBottom`)
 * - Radios de borde (`cornerRadius`)
 * - Separación entre columnas (`gapGutter`)
 */
@Immutable
data class SystemSize(
    /**
     * Conjunto definido para iconografías y su tamaño (ImageSize).
     */
    val image: ImageSize = ImageSize(),

    /**
     * Escala de espaciamientos internos basada en Tailwind CSS (Spacing).
     */
    val spacing: Spacing = Spacing(),

    /**
     * Espaciado horizontal estándar para contenedores principales (20dp)
     * utilizado en margenes, vistas completas, formularios, encabezados, etc.
     */
    val marginHorizontal: Dp = 20.dp,

    /**
     * Espaciado inferior estándar (48dp) para separar el contenido principal del botón.
     */
    val marginBottom: Dp = 48.dp,

    /**
     * Radio de las esquinas redondeadas (12dp), compatible con botones, fondos y tarjetas.
     */
    val cornerRadius: Dp = 12.dp,

    /**
     * Separación entre columnas o elementos paralelos (8dp).
     */
    val gapGutter: Dp = 8.dp
)

/** Same as [systemSize]; for callers that ask for it by function. */
fun getSystemSize(): SystemSize = systemSize
