/*
 * Builds a fixed list of six goal categories, each made from Android string and drawable resource
 * ids plus a plain name. The JvmName annotation sets the class name that Java callers see for this
 * top-level property.
 */
@file:JvmName("GoalsListKt")

package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.R

/**
 * The id runs from 1 to 6 and goalType from 0 to 5, so goalType equals each entry's list index.
 * For example, Financial has goalType 2 and sits at index 2. The last two arguments fill
 * titlePlaceHolder and whyPlaceHolder. The list itself is read-only, but each GoalsList has var
 * fields, so changing an entry changes it for every reader.
 */
val goalsCardList = listOf(
    GoalsList(
        1,
        R.string.health_and_fitness,
        0,
        "Health & Fitness",
        R.drawable.fitness_center_weight_ic_svg,
        R.string.take_stair_case_instead_of_elevator,
        R.string.i_will_climb_stairs,

        ),

    GoalsList(
        2,
        R.string.career_and_education,
        1,
        "Career & Education",
        R.drawable.book_closed_ic_svg,
        R.string.complete_an_online_certification,
        R.string.by_studying_for,
        ),
    GoalsList(
        3,
        R.string.financial,
        2,
        "Financial",
        R.drawable.bank_finance_building_finance_ic_svg,
        R.string.save_each_month,
        R.string.by_automatically_transferring,

        ),

    GoalsList(
        4,
        R.string.recreational,
        3,
        "Recreational",
        R.drawable.interests_passions_category_ic_svg,
        R.string.learn_to_play_the_guitar,
        R.string.practicing_the_guitar_for,

        ),


    GoalsList(
        5,
        R.string.relationship,
        4,
        "Relationship",
        R.drawable.relax_heart_breathe_flow_ic_svg,
        R.string.have_a_weekly_date,
        R.string.dedicating_every_friday,
        ),
    GoalsList(
        6,
        R.string.societal_contribution,
        5,
        "Societal Contribution",
        R.drawable.social_connect_instagram_ic_svg,
        R.string.volunteer_at_a_local,
        R.string.by_volunteering_for,
        ),


    )
