package com.quadelio.mementomori.uiCompose.muse.muse

/**
 * This function opens up the bottom sheet
 * of type 2 when invoked.
 * */
internal fun MuseViewModel.savedQuoteCardOpenSheet() {

    // true with type 2 asks showBtmSheet for the sheet of that type.
    this.showBtmSheet(true, 2)

}
