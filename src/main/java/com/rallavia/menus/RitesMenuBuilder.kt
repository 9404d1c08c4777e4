/*
 * Turns each rite of the fixed texts into a reading item, in their order. It returns an empty list
 * when the texts or their rites are null.
 */
package com.rallavia.menus

import com.rallavia.data.models.ReadingItem
import com.rallavia.data.models.fixedtexts.FixedTexts

class RitesMenuBuilder {

    companion object {
        fun build(fixedTexts: FixedTexts?): List<ReadingItem> {
            val list = ArrayList<ReadingItem>()
            fixedTexts?.rites?.let { rites ->
                rites.forEach { item ->
                    list.add(ReadingItem(item))
                }
            }
            return list
        }
    }
}
