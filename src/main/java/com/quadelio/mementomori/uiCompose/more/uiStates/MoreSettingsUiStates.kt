package com.quadelio.mementomori.uiCompose.more.uiStates

import com.quadelio.mementomori.uiCompose.more.ExportImportOptions
import com.quadelio.mementomori.uiCompose.more.exportImportItemsList

/**
 * UI State for the More/Settings screen.
 * Holds BottomSheet visibility and the "Export/Import" dialog state.
 */
data class MoreSettingsUiStates(
    var isBtmSheetOpen: Boolean = false,
    var isUserInfinite: Boolean = false,
    var currentBg: Int? = null,
    var currentAppLanguage: Int = 1,
    var btmSheetId: Int = 0,
    var isExportAlertVisible: Boolean = false,
    var selectedOption: ExportImportOptions = exportImportItemsList[0],

    var petName: String = "",
    var tempPetName: String = ""
)
