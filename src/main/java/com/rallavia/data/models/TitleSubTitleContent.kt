/*
 * A serializable title, content and subtitle; unlike the data classes, it compares by identity.
 */
package com.rallavia.data.models

import java.io.Serializable

class TitleSubTitleContent(val title: String, val content: String, val subtitle: String) : Serializable{}
