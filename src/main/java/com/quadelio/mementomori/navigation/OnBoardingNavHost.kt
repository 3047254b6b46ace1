/*
 * Defines the onboarding navigation graph and hosts it. A single NavController is created here and
 * handed to every screen so that each can move between the route strings registered below. There
 * are thirteen destinations, and all use the same transitions. A screen entered going forward
 * slides in from the right. A screen revealed by going back fades in. A screen being popped slides
 * out to the right. Routes are plain strings with no shared constants, so any route named when
 * navigating must match one of these strings exactly.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quadelio.mementomori.uiCompose.goInfinte.BeInfiniteScreen
import com.quadelio.mementomori.uiCompose.goInfinte.GoInfiniteScreen
import com.quadelio.mementomori.uiCompose.onBoarding.Onboarding1
import com.quadelio.mementomori.uiCompose.onBoarding.Onboarding10
import com.quadelio.mementomori.uiCompose.onBoarding.Onboarding11
import com.quadelio.mementomori.uiCompose.onBoarding.Onboarding3DontFear
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingProfile4
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingReminders8
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingSocialProofScreen
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingStoicismScience6
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingThemeScreen
import com.quadelio.mementomori.uiCompose.onBoarding.WelcomeOnBoardingScreen
import com.quadelio.mementomori.uiCompose.onBoarding.WhatBringsYouOnboardingScreen

/**
 * Hosts the onboarding flow as string-routed destinations, starting at Onboarding01.
 */
@Composable
fun OnBoardingNavHost() {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // built while moving through the flow survives redraws. Every content lambda below captures
    // this one instance.
    val navController = rememberNavController()
    // Offset used to slide screens fully in and out horizontally
    val screenWidth = LocalConfiguration.current.screenWidthDp * 4
    // The start destination must equal one of the route strings registered below, character for
    // character. The NavHost resolves the start destination and every navigation target against
    // this set of thirteen routes.
    NavHost(navController, startDestination = "Onboarding01") {
        // Each destination sets enter, pop-enter and pop-exit transitions but no exit transition,
        // so a screen left by navigating forward uses the NavHost default. The positive offset
        // starts the incoming screen off to the right. The offset lambdas ignore the full width
        // they receive and return the captured value instead: on a screen 400 dp wide, that value
        // is 1600.
        composable(
            route = "Onboarding01",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                WelcomeOnBoardingScreen(navController = navController)
            }
        )
        // Route numbers follow position in the flow, not the screen names, so "Onboarding02" shows
        // Onboarding1.
        composable(
            route = "Onboarding02",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                Onboarding1(navController = navController)
            }
        )
        // Here the route number and the screen name both say 3, but that agreement is not a rule
        // of the graph, as "Onboarding02" shows.
        composable(
            route = "Onboarding03",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                Onboarding3DontFear(navController = navController)
            }
        )
        // "Onboarding04" shows OnboardingProfile4, so renaming or reordering screens means
        // checking both the route string and the composable it renders.
        composable(
            route = "Onboarding04",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                OnboardingProfile4(navController = navController)
            }
        )
        // Position five in the flow shows a screen with no number in its name. It is reachable
        // only through the string "Onboarding05".
        composable(
            route = "Onboarding05",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                WhatBringsYouOnboardingScreen(navController = navController)
            }
        )
        // Route six shows OnboardingStoicismScience6, and the same route-to-screen pairing
        // applies.
        composable(
            route = "Onboarding06",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                OnboardingStoicismScience6(navController = navController)
            }
        )
        // Route seven shows OnboardingThemeScreen. As with every destination here, the route
        // string, not the composable name, is what navigation targets.
        composable(
            route = "Onboarding07",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                OnboardingThemeScreen(navController = navController)
            }
        )
        // Route eight shows OnboardingReminders8, with the same transitions as the other
        // destinations.
        composable(
            route = "Onboarding08",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                OnboardingReminders8(navController = navController)
            }
        )
        // "Onboarding09" is the last zero-padded route. The later routes "Onboarding10" and
        // "Onboarding11" have two digits anyway, and "Onboarding09" and "Onboarding9" would be
        // different strings to the NavHost.
        composable(
            route = "Onboarding09",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                OnboardingSocialProofScreen(navController = navController)
            }
        )
        // This ends the flow and is the only step outside the numbered naming. It still gets
        // the shared controller, so it can navigate on from here.
        composable(
            route = "GoInfinite",
            enterTransition = {
                slideInHorizontally(initialOffsetX = { screenWidth })
            },
            popEnterTransition = {
                fadeIn()
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = { screenWidth }
                )
            },
            content = {
                GoInfiniteScreen(navController = navController)
            }
        )
        // Routes the screens navigate to: Onboarding9 goes to "Onboarding10", Onboarding10 to
        // "Onboarding11" and Onboarding11 to "BeInfinite".
        composable("Onboarding10", enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
            popEnterTransition = { fadeIn() }, popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }) {
            // In this compact form, the trailing lambda is the destination content. The
            // transitions match the long-form entries above.
            Onboarding10(navController = navController)
        }
        // "Onboarding11" uses the same compact registration and transitions as "Onboarding10".
        composable("Onboarding11", enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
            popEnterTransition = { fadeIn() }, popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }) {
            // Like every screen in the graph, Onboarding11 gets the shared controller rather than
            // one of its own, so its navigation acts on the same back stack.
            Onboarding11(navController = navController)
        }
        // "BeInfinite" is the last route registered in this graph.
        composable("BeInfinite", enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
            popEnterTransition = { fadeIn() }, popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }) {
            // BeInfiniteScreen also gets the shared controller, so popping from it returns through
            // the same back stack built by the earlier screens.
            BeInfiniteScreen(navController = navController)
        }
    }
}
