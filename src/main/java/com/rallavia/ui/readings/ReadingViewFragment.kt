/*
 * Shows an HTML reading, passed in the fragment arguments, inside a web view styled from stored
 * preferences, and offers text-to-speech, auto-scrolling and full-screen modes on top of it.
 * onCreate loads the preference values into fields. onViewCreated splits the text into the
 * paragraphs list used for speech, wires the buttons and renders the page with drawHtml. onStart
 * creates the speech engine when enabled and begins listening for preference changes; onStop turns
 * speech, scrolling, full screen and keep-screen-on back off. A preference changed while the
 * fragment is started updates its field and then redraws, re-creates the engine or restarts
 * scrolling.
 */
package com.rallavia.ui.readings

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.rallavia.R
import com.rallavia.databinding.FragmentReadingViewBinding
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import com.rallavia.utils.PreferenceType.AutoScroll
import com.rallavia.utils.PreferenceType.AutoScrollVelocity
import com.rallavia.utils.PreferenceType.Contrast
import com.rallavia.utils.PreferenceType.CurrentReadingLanguage
import com.rallavia.utils.PreferenceType.Style
import com.rallavia.utils.PreferenceType.TTS
import com.rallavia.utils.PreferenceType.TTSVelocity
import com.rallavia.utils.PreferenceType.TextSize
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Also a SharedPreferences listener, registered in onStart and unregistered in onStop, so settings
 * changed while the reading is visible take effect at once.
 */
@AndroidEntryPoint
class ReadingViewFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var _binding: FragmentReadingViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var preferences: SharedPreferences

    /**
     * Set by toggleTTS(true); toggleTTS(false) stops and shuts the engine down.
     */
    internal var textToSpeech: TextToSpeech? = null

    /**
     * Position in paragraphs of the paragraph to speak next; onDone advances it and wraps it to 0
     * after the last one, and a TTS preference change also resets it.
     */
    internal var paragraphIndex = 0

    /**
     * Delegates.notNull throws IllegalStateException if read before assignment; onCreate sets all
     * of these except html, which onViewCreated sets.
     */
    private var contrast: Int by Delegates.notNull()
    private var tts: Boolean by Delegates.notNull()
    private var ttsVelocity: Int by Delegates.notNull()
    private var autoScroll: Boolean by Delegates.notNull()
    private var autoScrollVelocity: Int by Delegates.notNull()
    private var textSize: Int by Delegates.notNull()
    private var style: String by Delegates.notNull()
    private var styleColor: String by Delegates.notNull()
    private var html: String by Delegates.notNull()

    /**
     * Holds one entry per text node, not per HTML paragraph, in element order: for
     * "<p>a<b>b</b>c</p>" the p element gives "a" and "c" before its child b gives "b".
     */
    internal val paragraphs = mutableListOf<String>()
    /**
     * True until the engine reports onStart for an utterance; onDone reads it to decide whether to
     * move on to the next paragraph.
     */
    internal var isInStop = true
    private var autoScrollingJob: Job? = null

    private var isTTSSpeaking = false
    private var isAutoScrollRunning = false
    private var isFullScreen = false
    private var isSettingShown = false
    private var isPreferencesShown = false

    // Reads a stored preference of the requested type, falling back to defaultValue when the key is absent
    private inline fun <reified T : Any> getValue(
        prefs: SharedPreferences,
        type: PreferenceType,
        defaultValue: T? = null
    ): T? {
        // A missing key returns the default, so the non-null defaults in onCreate make their !!
        // hold; the handler calls pass no default, so a missing key gives null there, and the !!
        // throws into its catch.
        if (!prefs.contains(type.toString())) return defaultValue
        // T is reified, so the branch is chosen by the requested type; a key stored under a
        // different type makes the typed getter throw ClassCastException.
        return when (T::class) {
            String::class -> prefs.getString(type.toString(), defaultValue as? String) as T?
            Int::class -> prefs.getInt(type.toString(), defaultValue as? Int ?: -1) as T?
            Boolean::class -> prefs.getBoolean(type.toString(), defaultValue as? Boolean ?: false) as T?
            Float::class -> prefs.getFloat(type.toString(), defaultValue as? Float ?: -1f) as T?
            Long::class -> prefs.getLong(type.toString(), defaultValue as? Long ?: -1L) as T?
            else -> {
                // Any other type is read as a JSON string and parsed with Moshi into T.
                val adapter = Moshi.Builder().build().adapter(T::class.java)
                adapter.fromJson(prefs.getString(type.toString(), defaultValue.toString())!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferenceHelper.defaultPrefs(context)
        // Defaults when nothing is stored: contrast 100, TTS off, speech velocity 30, auto-scroll
        // off with velocity 4, text size 16 px, and the first style name.
        contrast = getValue(preferences, Contrast, 100)!!
        tts = getValue(preferences, TTS, false)!!
        ttsVelocity = getValue(preferences, TTSVelocity, 30)!!
        autoScroll = getValue(preferences, AutoScroll, false)!!
        autoScrollVelocity = getValue(preferences, AutoScrollVelocity, 4)!!
        textSize = getValue(preferences, TextSize, 16)!!
        val styles = resources.getStringArray(R.array.settings_style_reading_style_items)
        style = getValue(preferences, Style, styles[0])!!
        // The two string arrays run in parallel: the stored style's position among the names picks
        // the colour at the same position. A name not in the array gives index -1 and the lookup
        // throws.
        styleColor = resources.getStringArray(R.array.settings_style_reading_style_values)[styles.indexOf(style)]

        // Registered with this fragment as lifecycle owner, so it only handles back while the
        // fragment is started; it stops scrolling, restores the system bars and shuts the engine
        // down before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            toggleAutoScroll(false)
            toggleFullScreen(false)
            toggleTTS(false)
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReadingViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Without a "reading" argument, a heading built from R.string.empty_html is shown and
        // spoken instead.
        html = arguments?.getString("reading") ?: "<h1>${getString(R.string.empty_html)}</h1>"

        val doc: org.jsoup.nodes.Document = org.jsoup.Jsoup.parse(html)

        // Only the parsed copy loses the rubrica elements, so they are left out of speech but
        // still drawn, because drawHtml uses the untouched html.
        doc.select("*.rubrica").remove()

        paragraphs.clear()
        for (elem in doc.select("*")) {
            for (child in elem.childNodes()) {
                if (child is org.jsoup.nodes.TextNode) {
                    // Asterisks are stripped so the engine does not read them aloud.
                    paragraphs += child.text().replace("*", "")
                }
            }
        }

        binding.apply {
            readingSettingsButton.setOnClickListener { slideReadingMenu() }
            ttsButton.visibility = if (tts) View.VISIBLE else View.GONE
            ttsButton.setOnClickListener {
                // Resuming speaks from the current paragraphIndex. stop() makes the listener's
                // onStop set isInStop, so the interrupted paragraph is not counted as done.
                isTTSSpeaking = !isTTSSpeaking
                if (isTTSSpeaking) synthesize()
                else textToSpeech?.stop()
            }
            autoScrollButton.visibility = if (!autoScroll) View.GONE else View.VISIBLE
            autoScrollButton.setOnClickListener {
                isAutoScrollRunning = !isAutoScrollRunning
                toggleAutoScroll(isAutoScrollRunning)
            }
            fullScreenButton.setOnClickListener {
                isFullScreen = !isFullScreen
                toggleFullScreen(isFullScreen)
                // The settings button is shown only in full screen, because the toolbar that
                // carries the settings menu item is hidden then.
                readingSettingsButton.visibility = if (isFullScreen) View.VISIBLE else View.GONE
            }
            openPreferencesButton.setOnClickListener {
                isPreferencesShown = !isPreferencesShown
                // Inside binding.apply this preferences resolves to the binding's view, not the
                // SharedPreferences field.
                preferences.visibility = if (isPreferencesShown) View.VISIBLE else View.GONE

            }
        }

        drawHtml()
    }

    /**
     * A 600 ms slide from the top animates only buttonsContainer; isSettingShown is flipped after
     * the visibility change so that the next call reverses it.
     */
    private fun slideReadingMenu() {
        TransitionManager.beginDelayedTransition(
            binding.readingContainer,
            Slide(Gravity.TOP).apply {
                duration = 600
                addTarget(binding.buttonsContainer)
            }
        )
        binding.buttonsContainer.visibility = if (!isSettingShown) View.VISIBLE else View.GONE
        isSettingShown = !isSettingShown
    }

    private fun toggleFullScreen(enabled: Boolean) {
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        if (enabled) {
            binding.fullScreenButton.setImageResource(R.drawable.ic_fullscreen_on)
            toolbar.visibility = View.GONE
            // From Android R the insets controller hides the system bars; older releases use the
            // deprecated systemUiVisibility flags for the same immersive layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().window.insetsController?.hide(WindowInsets.Type.systemBars())
            } else {
                requireActivity().window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            }
        } else {
            binding.fullScreenButton.setImageResource(R.drawable.ic_fullscreen_off)
            toolbar.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().window.insetsController?.show(WindowInsets.Type.systemBars())
            } else {
                // Leaving only LAYOUT_STABLE clears the hide and fullscreen flags, so the bars
                // come back.
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    private fun toggleTTS(enable: Boolean) {
        if (enable) {
            // The engine initialises asynchronously; language, rate and listener are set only if
            // it reports SUCCESS, otherwise the engine stays unconfigured.
            textToSpeech = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    // The stored reading language is used as a locale code, default "en"; missing
                    // data or no support for it falls back to English.
                    val language = getValue(preferences, CurrentReadingLanguage, "en")!!
                    val result = textToSpeech!!.setLanguage(Locale(language))

                    if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                        textToSpeech!!.setLanguage(Locale.ENGLISH)
                    }

                    // Rate 1.0 is normal speed, so the default velocity 30 gives 0.3.
                    textToSpeech!!.setSpeechRate(ttsVelocity.toFloat() / 100)

                    // The engine calls the listener on its own thread, so the button is changed on
                    // the main thread, and only while the view exists.
                    textToSpeech!!.setOnUtteranceProgressListener(object :
                        UtteranceProgressListener() {

                        override fun onStop(utteranceId: String?, interrupted: Boolean) {
                            super.onStop(utteranceId, interrupted)
                            isInStop = true
                            activity?.runOnUiThread { _binding?.ttsButton?.setImageResource(R.drawable.ic_tts_off) }
                        }

                        override fun onStart(utteranceId: String) {
                            isInStop = false
                            activity?.runOnUiThread { _binding?.ttsButton?.setImageResource(R.drawable.ic_tts_on) }
                        }

                        override fun onDone(utteranceId: String) {
                            // After a natural finish the index advances; after a stop, isInStop
                            // keeps it in place.
                            if (!isInStop) paragraphIndex++

                            if (paragraphIndex >= paragraphs.size) {
                                paragraphIndex = 0
                                textToSpeech!!.stop()
                                isInStop = true
                                isTTSSpeaking = false
                                activity?.runOnUiThread { _binding?.ttsButton?.setImageResource(R.drawable.ic_tts_off) }
                            }

                            // Chains the next paragraph, so each onDone starts the following speak
                            // call.
                            if (!isInStop) synthesize()
                        }

                        override fun onError(utteranceId: String) {}

                    })
                }
            }
        } else {
            textToSpeech?.stop()
            textToSpeech?.shutdown()
        }
    }

    /**
     * QUEUE_FLUSH drops anything still queued, and each call uses the same utterance id; an empty
     * paragraphs list makes the index lookup throw.
     */
    internal fun synthesize() {
        textToSpeech?.speak(
            paragraphs[paragraphIndex],
            TextToSpeech.QUEUE_FLUSH,
            null,
            "IBreviary"
        )
    }

    private fun toggleAutoScroll(enabled: Boolean) {
        if (enabled) {
            binding.autoScrollButton.setImageResource(R.drawable.ic_scroll_pause)
            // Runs in the fragment's lifecycleScope on the main thread and moves the web view
            // every 50 ms by autoScrollVelocity pixels, with 0 treated as 1; the default 4 gives
            // about 80 px per second.
            autoScrollingJob = lifecycleScope.launch {
                if (!isActive) return@launch
                delay(50L)
                do {
                    binding.readingText.scrollBy(0, if (autoScrollVelocity == 0) 1 else autoScrollVelocity)
                    delay(50L)
                } while (isActive)
            }
        } else {
            binding.autoScrollButton.setImageResource(R.drawable.ic_scroll_start)
            // Cancelling ends the loop at its next delay, which is where it suspends.
            if (autoScrollingJob?.isActive == true) autoScrollingJob?.cancel()
        }
    }

    private fun drawHtml() {
        // Contrast is read on a 0–255 scale against full opacity: 100 gives alpha of about 0.61,
        // 255 gives 0 and 0 gives 1.
        val alpha = 1f - (contrast.toFloat() / 255)
        val content =
            """
            <html>
                <head>
                    <link rel="stylesheet" type="text/css" href="$style.css" />
                    <style>body { font-size: ${textSize}px; background: rgba($styleColor, $alpha); padding-top: 20px }</style>
                </head>
                <body><div id="contentRoot">$html</div></body>
            </html>
        """
        // With the asset base URL, the "$style.css" link resolves to a stylesheet bundled in the
        // app's assets.
        binding.readingText.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_reading_view, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_reading_settings) {
            // The item still falls through to the super result, so the selection is not reported
            // as handled here.
            slideReadingMenu()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        if (tts) toggleTTS(true)
        preferences.registerOnSharedPreferenceChangeListener(this)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        preferences.unregisterOnSharedPreferenceChangeListener(this)

        // The flags are cleared along with the modes, so after a restart every button toggle
        // begins from off.
        isTTSSpeaking = false
        toggleTTS(false)
        isAutoScrollRunning = false
        toggleAutoScroll(isAutoScrollRunning)
        isFullScreen = false
        toggleFullScreen(isFullScreen)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSharedPreferenceChanged(preference: SharedPreferences, key: String) {
        try {
            // valueOf throws IllegalArgumentException for a key not named in PreferenceType; like
            // any other failure in this block, that removes the key from the preferences.
            when (PreferenceType.valueOf(key)) {
                Style -> {
                    style = getValue<String>(preferences, Style)!!
                    styleColor =
                        resources.getStringArray(R.array.settings_style_reading_style_values)[
                                resources.getStringArray(R.array.settings_style_reading_style_items)
                                    .indexOf(style)
                        ]
                    drawHtml()
                }

                TextSize -> {
                    textSize = getValue<Int>(preferences, TextSize)!!
                    drawHtml()
                }

                Contrast -> {
                    contrast = getValue<Int>(preferences, Contrast)!!
                    drawHtml()
                }

                TTS -> {
                    tts = getValue<Boolean>(preferences, TTS)!!
                    toggleTTS(tts)
                    // A new engine starts from the first paragraph with the off icon until speech
                    // actually begins.
                    paragraphIndex = 0
                    binding.ttsButton.visibility = if (tts) View.VISIBLE else View.GONE
                    binding.ttsButton.setImageResource(R.drawable.ic_tts_off)
                }

                TTSVelocity -> {
                    ttsVelocity = getValue<Int>(preferences, TTSVelocity)!!
                    textToSpeech?.setSpeechRate(ttsVelocity.toFloat() / 100)
                }

                AutoScroll -> {
                    autoScroll = getValue<Boolean>(preferences, AutoScroll)!!
                    binding.autoScrollButton.visibility =
                        if (autoScroll) View.VISIBLE else View.GONE
                    binding.autoScrollButton.setImageResource(R.drawable.ic_scroll_start)
                }

                AutoScrollVelocity -> {
                    // Stops the current job, reads the new velocity and starts a fresh job only if
                    // scrolling was running, so the new speed applies at once.
                    toggleAutoScroll(false)
                    autoScrollVelocity = getValue<Int>(preference, AutoScrollVelocity)!!
                    if (isAutoScrollRunning) toggleAutoScroll(true)
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            // Removing the key is itself a preference change and can call this listener again for
            // the same key.
            preference.edit { remove(key) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps later callbacks, such as the speech listener's UI
        // updates, from touching destroyed views.
        _binding = null
    }

}
