/*
 * Holds six Int arrow values, one per FAQ entry, none defaulted.
 */
package com.quadelio.mementomori.uiCompose.more.uiStates

data class MoreFAQsUiStates(
    var faq1Arrow: Int ,
    var faq2Arrow: Int ,
    var faq3Arrow: Int ,
    var faq4Arrow: Int ,
    var faq5Arrow: Int ,
    var faq6Arrow: Int
)
