/*
 * Lists every logo a routine can use, as id and drawable pairs, in a fixed order. The ids run from
 * 1 to 30 in list order, so the logo with id n sits at index n - 1. The list is built once, when
 * the file's properties are first initialized. It is shared through a public property typed as a
 * read-only List.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo

import com.quadelio.mementomori.R

/**
 * A new logo that continues the sequence of ids keeps the rule that id n sits at index n - 1.
 */
private val _allRoutineLogoList = listOf(
    RoutineLogoPojo(1, R.drawable.air_breathe_flow_ic_svg),
    RoutineLogoPojo(2, R.drawable.bank_finance_building_finance_ic_svg),
    RoutineLogoPojo(3, R.drawable.bolt_energy_ic_svg),
    RoutineLogoPojo(4, R.drawable.book_bookmark_ic_svg),
    RoutineLogoPojo(5, R.drawable.book_closed_ic_svg),
    RoutineLogoPojo(6, R.drawable.clear_day_sun_ic_svg),
    RoutineLogoPojo(7, R.drawable.eco_leaves_environment_green_ic_svg),
    RoutineLogoPojo(8, R.drawable.favorite_heart_love_like_ic_svg),
    RoutineLogoPojo(9, R.drawable.fitness_center_weight_ic_svg),
    RoutineLogoPojo(10, R.drawable.flower_daisy_bloom_ic_svg),
    RoutineLogoPojo(11, R.drawable.flower_plant_green_ic_svg),
    RoutineLogoPojo(12, R.drawable.goal_target_circle_ic_svg),
    RoutineLogoPojo(13, R.drawable.health_fitness_cycle_bike_person_ic_svg),
    RoutineLogoPojo(14, R.drawable.health_fitness_run_walk_person_ic_svg),
    RoutineLogoPojo(15, R.drawable.interests_passions_category_ic_svg),
    RoutineLogoPojo(16, R.drawable.laurel_fill_ic_svg),
    RoutineLogoPojo(17, R.drawable.lightbulb_idea_ic_svg),
    RoutineLogoPojo(18, R.drawable.music_note_on_ic_svg),
    RoutineLogoPojo(19, R.drawable.palette_theme_color_style_ic_svg),
    RoutineLogoPojo(20, R.drawable.partly_cloudy_moon_night_ic_svg),
    RoutineLogoPojo(21, R.drawable.pet_paw_animal_ic_svg),
    RoutineLogoPojo(22, R.drawable.psychiatry_plant_grow_ic_svg),
    RoutineLogoPojo(23, R.drawable.quill_feather_story_write_ic_svg),
    RoutineLogoPojo(24, R.drawable.quote_fill_ic_svg),
    RoutineLogoPojo(25, R.drawable.rate_multi_star_ic_svg),
    RoutineLogoPojo(26, R.drawable.routine_sun_moon_ic_svg),
    RoutineLogoPojo(27, R.drawable.scene_moment_ic_svg),
    RoutineLogoPojo(28, R.drawable.self_improvement_meditate_ic_svg),
    RoutineLogoPojo(29, R.drawable.spa_ic_svg),
    RoutineLogoPojo(30, R.drawable.water_drop_ic_svg),
)

/**
 * The public property exposes the private list with the read-only List type, so callers cannot add
 * or remove logos through it.
 */
val allRoutineLogoList: List<RoutineLogoPojo> = _allRoutineLogoList
