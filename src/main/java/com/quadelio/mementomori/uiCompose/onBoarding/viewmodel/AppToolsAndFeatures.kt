/*
 * Immutable record grouping one entry's id, header, two image-and-title pairs, description,
 * features, price and indicator icon and text; headers, descriptions and indicators are Int, while
 * titles, features and price are String.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.viewmodel

data class AppToolsAndFeatures (
    val id: Int,
    val header: Int,
    val image1: Int,
    val image1Title: String,
    val image2: Int,
    val image2Title: String,
    val description: Int,
    val features: String,
    val price: String,
    val indicatorIcon: Int,
    val indicatorText: Int,
)
