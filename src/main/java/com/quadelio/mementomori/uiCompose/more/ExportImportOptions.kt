/*
 * Holds one export/import entry as Android resource ids plus a plain name string.
 */
package com.quadelio.mementomori.uiCompose.more

data class ExportImportOptions(
    var id:Int,
    var image:Int,
    var titleStringResource: Int,
    var fileName:String
)
