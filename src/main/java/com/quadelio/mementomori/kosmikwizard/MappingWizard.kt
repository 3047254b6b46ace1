/*
 * Maps numeric stoic virtue types to their names.
 */
package com.quadelio.mementomori.kosmikwizard

object MappingWizard {

    fun getStoicVirtueTypeName(type: Int) : String{
        // The type is 1-based: 1 gives "Wisdom" and 4 gives "Temperance", while values outside
        // 1..4 throw IndexOutOfBoundsException.
        return getStoicVirtueList()[type-1]
    }

    fun getStoicVirtueList() : List<String>{
        return listOf("Wisdom", "Courage", "Justice", "Temperance")
    }
}
