/*
 * Defines a reassignable top-level list of three Stoic philosophers, each paired with a drawable
 * resource id from R.
 */
@file:JvmName("PhilosopherKt")

package com.quadelio.mementomori.data.pojo

import com.quadelio.mementomori.R

var stoicPhilosophers: List<Philosopher> = mutableListOf(
    Philosopher("Seneca", R.drawable.img_seneca_1x1),
    Philosopher("Marcus Aurelius", R.drawable.img_marcus_aurelius_1x1),
    Philosopher("Epictetus", R.drawable.img_epictetus_1x1),
)
