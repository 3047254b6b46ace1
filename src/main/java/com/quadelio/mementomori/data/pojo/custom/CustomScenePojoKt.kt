/*
 * Keeps the scene catalog as one shared mutable list plus two color lists that line up with it by
 * position. The scene at index i uses the primary and secondary colors at index i. At start, only
 * Nebula_1 is active, and only the first four scenes are available; the rest fall back to the
 * default false. Without this JvmName, Java would see the facade class as CustomScenePojoKtKt;
 * with it, Java sees CustomScenePojoKt.
 */
@file:JvmName("CustomScenePojoKt")

package com.quadelio.mementomori.data.pojo.custom

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.Beach1Primary as beach1Primary
import com.quadelio.mementomori.uiCompose.theme.Beach1Secondary as beach1Secondary
import com.quadelio.mementomori.uiCompose.theme.Galaxy1Primary as galaxy1Primary
import com.quadelio.mementomori.uiCompose.theme.Galaxy1Secondary as galaxy1Secondary
import com.quadelio.mementomori.uiCompose.theme.Grass1Primary as grass1Primary
import com.quadelio.mementomori.uiCompose.theme.Grass1Secondary as grass1Secondary
import com.quadelio.mementomori.uiCompose.theme.Grass2Primary as grass2Primary
import com.quadelio.mementomori.uiCompose.theme.Grass2Secondary as grass2Secondary
import com.quadelio.mementomori.uiCompose.theme.Moon1Primary as moon1Primary
import com.quadelio.mementomori.uiCompose.theme.Moon1Secondary as moon1Secondary
import com.quadelio.mementomori.uiCompose.theme.Mountain1Primary as mountain1Primary
import com.quadelio.mementomori.uiCompose.theme.Mountain1Secondary as mountain1Secondary
import com.quadelio.mementomori.uiCompose.theme.Mountain2Primary as mountain2Primary
import com.quadelio.mementomori.uiCompose.theme.Mountain2Secondary as mountain2Secondary
import com.quadelio.mementomori.uiCompose.theme.Nebula1Primary as nebula1Primary
import com.quadelio.mementomori.uiCompose.theme.Nebula1Secondary as nebula1Secondary
import com.quadelio.mementomori.uiCompose.theme.Path1Primary as path1Primary
import com.quadelio.mementomori.uiCompose.theme.Path1Secondary as path1Secondary
import com.quadelio.mementomori.uiCompose.theme.Rain1Primary as rain1Primary
import com.quadelio.mementomori.uiCompose.theme.Rain1Secondary as rain1Secondary
import com.quadelio.mementomori.uiCompose.theme.Statue1Primary as statue1Primary
import com.quadelio.mementomori.uiCompose.theme.Statue1Secondary as statue1Secondary
import com.quadelio.mementomori.uiCompose.theme.Sun1Primary as sun1Primary
import com.quadelio.mementomori.uiCompose.theme.Sun1Secondary as sun1Secondary
import com.quadelio.mementomori.uiCompose.theme.Sun2Primary as sun2Primary
import com.quadelio.mementomori.uiCompose.theme.Sun2Secondary as sun2Secondary
import com.quadelio.mementomori.uiCompose.theme.Waterfall1Primary as waterfall1Primary
import com.quadelio.mementomori.uiCompose.theme.Waterfall1Secondary as waterfall1Secondary
import com.quadelio.mementomori.uiCompose.theme.Waterfall2Primary as waterfall2Primary
import com.quadelio.mementomori.uiCompose.theme.Waterfall2Secondary as waterfall2Secondary
import com.quadelio.mementomori.uiCompose.theme.Wave1Primary as wave1Primary
import com.quadelio.mementomori.uiCompose.theme.Wave1Secondary as wave1Secondary

/**
 * There are 16 scenes, in the same order as both color lists. Inserting, removing or reordering an
 * entry here without doing the same in `listOfPrimaryColors` and `listOfSecondaryColors` pairs
 * scenes with the wrong colors. Entries that omit `isAvailable` get false from the constructor
 * default.
 */
private var _customSceneList= mutableListOf(
    CustomScenePojo(
        imageName = "Nebula_1",
        imagePath = R.drawable.wp_img_nebula_1,
        isActive = true,
        isAvailable = true
    ),
    CustomScenePojo(
        imageName = "Beach_1",
        imagePath = R.drawable.wp_img_beach_1,
        isActive = false,
        isAvailable = true
    ),
    CustomScenePojo(
        imageName = "Rain_1",
        imagePath = R.drawable.wp_img_rain_1,
        isActive = false,
        isAvailable = true
    ),
    CustomScenePojo(
        imageName = "Waterfall_1",
        imagePath = R.drawable.wp_img_waterfall_1,
        isActive = false,
        isAvailable = true
    ),
    CustomScenePojo(
        imageName = "Galaxy_1",
        imagePath = R.drawable.wp_img_galaxy_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Grass_1",
        imagePath = R.drawable.wp_img_grass_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Grass_2",
        imagePath = R.drawable.wp_img_grass_2,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Moon_1",
        imagePath = R.drawable.wp_img_moon_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Mountain_1",
        imagePath = R.drawable.wp_img_mountain_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Mountain_2",
        imagePath = R.drawable.wp_img_mountain_2,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Path_1",
        imagePath = R.drawable.wp_img_path_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Statue_1",
        imagePath = R.drawable.wp_img_statue_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Sun_1",
        imagePath = R.drawable.wp_img_sun_1,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Sun_2",
        imagePath = R.drawable.wp_img_sun_2,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Waterfall_2",
        imagePath = R.drawable.bg_img_waterfall_2,
        isActive = false
    ),
    CustomScenePojo(
        imageName = "Wave_1",
        imagePath = R.drawable.wp_img_wave_1,
        isActive = false
    )
)
/**
 * Hands out the backing list itself, not a copy. Any caller that adds, removes or edits entries
 * through it changes the catalog seen by every other caller for the life of the process.
 */
val customSceneList : MutableList<CustomScenePojo>
    get() = _customSceneList

/**
 * Index-aligned with `customSceneList`. For example, index 1 is Beach_1, so its primary color is
 * `beach1Primary`, and index 15 is Wave_1 with `wave1Primary`.
 */
val listOfPrimaryColors = listOf(
    nebula1Primary,
    beach1Primary,
    rain1Primary,
    waterfall1Primary,
    galaxy1Primary,
    grass1Primary,
    grass2Primary,
    moon1Primary,
    mountain1Primary,
    mountain2Primary,
    path1Primary,
    statue1Primary,
    sun1Primary,
    sun2Primary,
    waterfall2Primary,
    wave1Primary,
)

/**
 * Index-aligned with `customSceneList` and `listOfPrimaryColors`, also 16 entries. Index 0 pairs
 * Nebula_1 with `nebula1Secondary`.
 */
val listOfSecondaryColors = listOf(
    nebula1Secondary,
    beach1Secondary,
    rain1Secondary,
    waterfall1Secondary,
    galaxy1Secondary,
    grass1Secondary,
    grass2Secondary,
    moon1Secondary,
    mountain1Secondary,
    mountain2Secondary,
    path1Secondary,
    statue1Secondary,
    sun1Secondary,
    sun2Secondary,
    waterfall2Secondary,
    wave1Secondary,
)

/**
 * The public val `listOfPrimaryColors` already compiles to a JVM getter named
 * `getListOfPrimaryColors()`. This function would produce the same signature, so the rename to
 * `primaryColorList` avoids the platform declaration clash. Kotlin callers still use
 * `getListOfPrimaryColors()`.
 */
@JvmName("primaryColorList")
fun getListOfPrimaryColors() = listOfPrimaryColors

/**
 * Same clash as above with the getter generated for `listOfSecondaryColors`, so Java sees this
 * function as `secondaryColorList()`. Like its primary counterpart, it returns the same list
 * instance each time.
 */
@JvmName("secondaryColorList")
fun getListOfSecondaryColors() =  listOfSecondaryColors
