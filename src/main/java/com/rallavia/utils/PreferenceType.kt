/*
 * Lists the preference keys; PreferenceHelper stores each under the constant's name, so renaming
 * one loses values already saved.
 */
package com.rallavia.utils

enum class PreferenceType {
    LanguageList,
    SystemLanguage, //default system language
    DefaultReadingLanguage,
    CurrentReadingLanguage,
    IsDefaultLanguageChanged,
    TextSize,
    Style,
    Contrast,
    TTS,
    TTSVelocity,
    AutoScroll,
    AutoScrollVelocity,
    Proper,
    AutoDownload,

    // fixed texts
    FixedTextsLastUpdate
}
