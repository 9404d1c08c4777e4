/*
 * Builds the reading items for a day and its chosen variant: the matching memory reading for a
 * saint, the event's own missal reading for an event, or otherwise every missal of the day. A null
 * day gives an empty list.
 */
package com.rallavia.menus

import com.rallavia.data.models.IVariant
import com.rallavia.data.models.ReadingItem
import com.rallavia.data.models.day.Day
import com.rallavia.data.models.day.Event
import com.rallavia.data.models.day.Saint

class ReadingsMenuBuilder {
    companion object {
        fun build(day: Day?, variant: IVariant?): List<ReadingItem> {
            val list = ArrayList<ReadingItem>()
            day?.let {
                val memories = it.missalMemories
                // The saint branch is taken only when the day has memories. A saint with null or
                // empty memories skips the Event check and falls through to the day's missals.
                if (variant is Saint && !memories.isNullOrEmpty()) {
                    // Precondition: some memory must carry the saint's id, because first throws
                    // NoSuchElementException otherwise. If several memories match, the earliest
                    // one wins.
                    val memory = memories.first { memory ->
                        memory.saintId == variant.id
                    }
                    list.add(ReadingItem("", memory.reading))
                } else if (variant is Event) {
                    list.add(ReadingItem("", variant.missal.reading))
                } else {
                    // Null missals leave the list empty, and a missal without a variant name gets
                    // an empty label.
                    it.missals?.forEach { item ->
                        list.add(ReadingItem(item.variant ?: "", item.reading))
                    }
                }
            }

            return list
        }
    }
}
