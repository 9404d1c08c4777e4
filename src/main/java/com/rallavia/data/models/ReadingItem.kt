package com.rallavia.data.models

import java.io.Serializable

/**
 * One entry of a reading menu. An entry with children opens a nested list; a leaf opens its text.
 */
class ReadingItem(val title: String, val text: String? = null) : Serializable {
    var children: List<ReadingItem>? = null
    var subTitle: String? = null
    var image: String? = null

    constructor(titleContent: TitleContent) : this(titleContent.title, titleContent.content)

    constructor(prayer: TitleContentUseType) : this(prayer.title, prayer.content) {
        subTitle = prayer.subtitle
        image = prayer.image
    }
}
