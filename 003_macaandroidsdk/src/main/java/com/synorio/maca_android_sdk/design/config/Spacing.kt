package com.synorio.maca_android_sdk.design.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Espaciados basados en Tailwind CSS pero con nombres semánticos.
 *
 * ✅ Los nombres (xxxs, xxs, xs, sm, md, etc.) son semánticos.
 * ✅ Los valores por defecto son:
 *    - xxxs = p-4   (16dp)
 *    - xxs  = p-5   (20dp)
 *    - xs   = p-6   (24dp)
 *    - sm   = p-8   (32dp)
 *    - md   = p-5   (20dp)
 *    - lg   = p-6   (24dp)
 *    - xl   = p-8   (32dp)
 *    - xxl  = p-10  (40dp)
 *    - xxxl = p-16  (64dp)
 *    - xxxxl= p-20  (80dp)
 *
 * ⚠️ Nota: Tailwind usa números (4, 5, 6, 8...) pero aquí se prefiere
 * nomenclatura más clara (xs, sm, md, lg...).
 */
@Immutable
data class Spacing(
    /**
     * Equivalente a p-4 de Tailwind (16dp).
     * Espaciado base para relleno en componentes interactivos (botones, campos de texto, tarjetas, etc.).
     */
    val xxxs: Dp = 16.dp,

    /**
     * Equivalente a p-5 de Tailwind (20dp).
     * Espaciado horizontal para contenedores principales (vistas completas, formularios, encabezados, etc.).
     */
    val xxs: Dp = 20.dp,


    /**
     * Equivalente a p-6 de Tailwind (24dp).
     * Espaciado horizontal interno para textos e iconografías.
     */
    val xs: Dp = 24.dp,

    /**
     * Equivalente a p-8 de Tailwind (32dp).
     * Espaciado vertical estándar para separar secciones grandes,
     * como entre el contenido principal y el botón inferior.
     */
    val sm: Dp = 32.dp,

    /**
     * Equivalente a p-5 de Tailwind (20dp).
     * Espaciado horizontal para contenedores principales (vistas completas, formularios, encabezados, etc.).
     */
    val md: Dp = 20.dp,

    /**
     * Equivalente a p-6 de Tailwind (24dp).
     * Espaciado horizontal interno para textos e iconografías.
     */
    val lg: Dp = 24.dp,

    /**
     * Equivalente a p-8 de Tailwind (32dp).
     * Espaciado vertical estándar para separar secciones grandes,
     * como entre el contenido principal y el botón inferior.
     */
    val xl: Dp = 32.dp,

    /**
     * Equivalente a p-10 de Tailwind (40dp).
     * Espaciado vertical estándar para separar secciones grandes,
     * como entre el contenido principal y el botón inferior.
     */
    val xxl: Dp = 40.dp,

    /**
     * Equivalente a p-16 de Tailwind (64dp).
     * Espaciado vertical estándar para separar secciones grandes,
     * como entre el contenido principal y el botón inferior.
     */
    val xxxl: Dp = 64.dp,

    /**
     * Equivalente a p-20 de Tailwind (80dp).
     * Espaciado generoso utilizado en espacios amplios o secciones de gran separación visual.
     */
    val xxxxl: Dp = 80.dp,


)
