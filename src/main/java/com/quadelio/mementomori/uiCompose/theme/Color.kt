/*
 * Declares the app's palette as top-level Compose Color constants built from 32-bit ARGB hex
 * literals, where the top byte is alpha and the remaining three are red, green and blue. Several
 * names hold one value, such as purple_500 and first_paved_purple, or black and pure_black. Color
 * compares by value, so these twins test equal, but editing one constant leaves the other
 * unchanged.
 */
package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.ui.graphics.Color

val purple_50 = Color(0xFFF9E7FB)
val purple_200 = Color(0xFFBB86FC)
val purple_500 = Color(0xFF77077E)
/**
 * Same RGB as purple_500 with alpha 0x4D, which is 77 of 255, about 30 percent opacity.
 * purple_700_translucent applies the same alpha to purple_700.
 */
val purple_500_translucent = Color(0x4D77077E)
val purple_700 = Color(0xFF55065A)
val purple_700_translucent = Color(0x4D55065A)
val purple_900 = Color(0xFF2F0132)
val purple_1000 = Color(0xFF3F0A7D)

val teal_200 = Color(0xFF03DAC5)
val teal_700 = Color(0xFF018786)

val bottom_nav_text = Color(0xB82D2D2D)
val grey = Color(0xD2939393)
val faint_grey = Color(0x9CAEAEAE)
val img_btn_grey = Color(0xDFC3C3C3)
val search_bg_grey = Color(0x1A535353)
val off_white = Color(0xFFF1F1F1)
val cream_white = Color(0xFFFFF6E7)
val translucent_white = Color(0x1FFFFFFF)
val timer_purple = Color(0xFF481575)
val timer_red = Color(0xFFD2082A)
val faint_white = Color(0x99FFFFFF)
val card_bg_translucent = Color(0x4DFFFFFF)
val calm_pink = Color(0xFFDC1D4D)
val scrim_crimson_old = Color(0xFFB41646)
val splash_pink_to_offset = Color(0xFFFF002B)
val scrim_crimson = Color(0xFFCF002C)
val yellow = Color(0xFFFFA822)
val yellow_dark = Color(0xFFF6A62B)
val burnt_yellow = Color(0xFFD18D25)
val sepia = Color(0xFFF3D8AB)
val pink_vibrant = Color(0xFFD5043B)
val peach_pastel = Color(0xFFFF8484)
/**
 * Alpha steps down from 0xCC to 0x80 to 0x00 (about 80, 50 and 0 percent) across top, mid and end,
 * so blending the three runs from dark to fully see-through. white_fade_mid and white_fade_end
 * repeat this for white.
 */
val black_dark_top = Color(0xCC000000)
val black_dark_mid = Color(0x80000000)
/**
 * The literal fits in Int, so toInt() changes nothing and the Int overload of Color is chosen.
 * That overload also reads ARGB, so the colour is the same as without the call. Literals of
 * 0x80000000 and above exceed Int and use the Long overload.
 */
val black_dark_end =  Color(0x00000000.toInt())
val black_subtle_background = Color(0x1A000000.toInt())
val white_fade_mid = Color(0x80FFFFFF)
val white_fade_end =  Color(0x00FFFFFF.toInt())
val cyan_50 = Color(0xFFE1F9F1)
val cyan_100 = Color(0xFFB5F0DB)
val cyan_300 = Color(0xFF1DDCAC)
val cyan_500 = Color(0xFF00C987)
val cyan_700 = Color(0xFF00A56B)
val cyan_900 = Color(0xFF007345)
val button_green = Color(0xFF4CAF50)
val calm_green = Color(0xFF66BB6A)
val light_blue_50 = Color(0xFFE1F5FE)
val light_blue_200 = Color(0xFF81D4FA)
val light_blue_600 = Color(0xFF039BE5)
val light_blue_900 = Color(0xFF01579B)
val gem_color_blue = Color(0xFF33FFFF)
val pink_50 = Color(0xFFFCE3E9)
val pink_100 = Color(0xFFF7B8C7)
val pink_300 = Color(0xFFE95D7F)
val pink_500 = Color(0xFFDC1D4D)
val pink_700 = Color(0xFFB71447)
val pink_900 = Color(0xFF80053E)
val pink_300_trans = Color(0x4DE95D7F)
val green_50 = Color(0xFFE8F5E9)
val green_100 = Color(0xFFC8E6C9)
val green_300 = Color(0xFF81C784)
val green_500 = Color(0xFF4CAF50)
val green_700 = Color(0xFF388E3C)
val green_900 = Color(0xFF1B5E20)
val promptJournalCardColor = Color(0x1A9ADCA5)
val promptJournalCardListBgColor = Color(0xFF123D19)
val yellow_50 = Color(0xFFFFFDE7)
val yellow_100 = Color(0xFFFFF9C4)
val yellow_300 = Color(0xFFFFF176)
val yellow_500 = Color(0xFFFFEB3B)
val yellow_700 = Color(0xFFFBC02D)
val yellow_900 = Color(0xFFF57F17)
val brown_50 = Color(0xFFEFEBE9)
val brown_100 = Color(0xFFD7CCC8)
val brown_300 = Color(0xFFA1887F)
val brown_500 = Color(0xFF795548)
val brown_700 = Color(0xFF5D4037)
val brown_900 = Color(0xFF3E2723)
val black = Color(0xFF000000)
/**
 * The number after trans is opacity in rounded percent: 0x1A is 26/255, about 10; 0x4D is about
 * 30; 0x66 is 40; 0x80 is about 50; 0x99 is 60; 0xB3 is about 70. white_trans_* uses the same
 * bytes, adding 0xE6 for about 90.
 */
val black_trans_10 = Color(0x1A000000.toInt())
val black_trans_30 = Color(0x4D000000.toInt())
val black_trans_40 = Color(0x66000000.toInt())
val black_trans_50 = Color(0x80000000)
val black_trans_60 = Color(0x99000000)
val black_trans_70 = Color(0xB3000000)
val white = Color(0xFFFFFFFF)
val white_trans_10 = Color(0x1AFFFFFF.toInt())
val white_trans_30 = Color(0x4DFFFFFF.toInt())
val white_trans_50 = Color(0x80FFFFFF)
val white_trans_70 = Color(0xB3FFFFFF)
val white_trans_90 = Color(0xE6FFFFFF)
val grey_50 = Color(0xFFF5F5F5)
val grey_100 = Color(0xFFE9E9E9)
val grey_300 = Color(0xFFC4C4C4)
val grey_500 = Color(0xFF6C6C6C)
val grey_700 = Color(0xFF434343)
val grey_900 = Color(0xFF262626)
val transparent = Color(0x00000000)

val timer_red_trans_30 = Color(0x4DD2082A.toInt())

val purple_50_trans_50 = Color(0x80F9E7FB)

val amaranth = Color(0xFFE5174B)
val good_green = Color(0xFF4DA167)
val russian_violet = Color(0xFF2F0147)

val midnight_green = Color(0xFF005256)

val burnt_cream = Color(0xFF8C897D)

val charcoal = Color(0xFF2C2C2C)

val pop_peach = Color(0xFFFF4263)
val mellow_yellow = Color(0xFFE5A82E)
val pure_black = Color(0xFF000000)
val pure_white = Color(0xFFFFFFFF)
val dream_cream = Color(0xFFF3EED9)
/**
 * Same RGB as dream_cream, with alphas 0x1a, 0x33, 0x66 and 0x99 for about 10, 20, 40 and 60
 * percent. Lowercase hex digits parse the same as uppercase.
 */
val dream_cream_10 = Color(0x1af3eed9)
val dream_cream_20 = Color(0x33f3eed9)
val dream_cream_40 = Color(0x66f3eed9)
val dream_cream_60 = Color(0x99f3eed9)
val green_lush = Color(0xFF1C3B26)
val green_midnight = Color(0xFF005256)
val dream_cream_30 = Color(0xFF817F76)


/**
 * Each XPrimary pairs by name with an XSecondary below, a darker shade in which no channel is
 * higher than its Primary's. Rain1Primary holds the same value as green_lush.
 */
val Rain1Primary = Color(0xFF1C3B26)
val Rain2Primary = Color(0xFF683E3F)
val Path1Primary = Color(0xFF94630E)
val Path2Primary = Color(0xFF334209)
val Nebula1Primary = Color(0xFF01383D)
val Nebula2Primary = Color(0xFF3D0829)
val Statue1Primary = Color(0xFF66543E)
val Sun1Primary = Color(0xFF663406)
val Sun2Primary = Color(0xFF663123)
val Waterfall1Primary = Color(0xFF272B26)
val Waterfall2Primary = Color(0xFF315A66)
val Wave1Primary = Color(0xFF508D91)
val Beach1Primary = Color(0xFF715E3E)
val Galaxy1Primary = Color(0xFF091E2E)
val Galaxy2Primary = Color(0xFF292639)
val Grass1Primary = Color(0xFFA14B56)
val Grass2Primary = Color(0xFF929988)
val Moon1Primary = Color(0xFF002233)
val Moon2Primary = Color(0xFF663E41)
val Mountain1Primary = Color(0xFF0C2F43)
val Mountain2Primary = Color(0xFF464766)
val MountainClimb1Primary = Color(0xFF586566)




/**
 * Some Secondaries halve each Primary channel exactly, for example Sun1 goes from 0x66, 0x34, 0x06
 * to 0x33, 0x1A, 0x03. Others only come close, like Rain1's red going from 0x1C to 0x0C.
 */
val Rain1Secondary = Color(0xFF0C1A10)
val Rain2Secondary = Color(0xFF331E1F)
val Path1Secondary = Color(0xFF4D3307)
val Path2Secondary = Color(0xFF141A03)
val Nebula1Secondary = Color(0xFF00171A)
val Nebula2Secondary = Color(0xFF1A0311)
val Statue1Secondary = Color(0xFF332A1F)
val Sun1Secondary = Color(0xFF331A03)
val Sun2Secondary = Color(0xFF331812)
val Waterfall1Secondary = Color(0xFF171A17)
val Waterfall2Secondary = Color(0xFF192D33)
val Wave1Secondary = Color(0xFF2A4A4D)
val Beach1Secondary = Color(0xFF332A1C)
val Galaxy1Secondary = Color(0xFF05111A)
val Galaxy2Secondary = Color(0xFF12111A)
val Grass1Secondary = Color(0xFF4D2429)
val Grass2Secondary = Color(0xFF494D44)
val Moon1Secondary = Color(0xFF00111A)
val Moon2Secondary = Color(0xFF331F20)
val Mountain1Secondary = Color(0xFF05121A)
val Mountain2Secondary = Color(0xFF232433)
val MountainClimb1Secondary = Color(0xFF2C3233)

/**
 * dream_cream and white at alphas 0x80, 0xB3 and 0xCC (50, 70 and 80 percent).
 */
val dream_cream_50 = Color(0x80F3EED9)
val dream_cream_70 = Color(0xB3F3EED9)
val dream_cream_80 = Color(0xCCF3EED9)
val white_trans_80 = Color(0xCCFFFFFF)
/**
 * Holds the same value as dream_cream_70.
 */
val Color_alfa_1_C = Color(0xB3F3EED9)
val black_dark = Color(0xFF121212)
val dark_800 = Color(0xFF303030)
val blue_pastel_10 = Color(0x1AAEC6CF)
val blue_pastel_50 = Color(0x80AEC6CF)
val vibrantGreen = Color(0xFF39D353)
val primary_container = Color(0xFFEADDFF)

/**
 * Routine bubble gradients: each bubble colour fades into its translucent twin.
 */
val bg_bubble_smudge = Color(0xFFB41646)
/**
 * Alpha 0x33 is 51 of 255, 20 percent, applied to the RGB of bg_bubble_smudge. bg_trans_shadow and
 * bg_bubble_violet apply the same alpha to bg_bubble_shadow and first_paved_purple.
 */
val bg_trans_smudge = Color(0x33B41646)
/**
 * Equals peach_pastel, just as bg_bubble_smudge equals scrim_crimson_old and bg_bubble_shadow
 * equals charcoal.
 */
val bg_bubble_smudge_brighter = Color(0xFFFF8484)
val bg_bubble_shadow = Color(0xFF2C2C2C)
val bg_trans_shadow = Color(0x332C2C2C)
val first_paved_purple = Color(0xFF77077E)
val bg_bubble_violet = Color(0x3377077E)
