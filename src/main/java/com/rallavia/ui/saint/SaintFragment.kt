/*
 * Shows one saint passed in the fragment arguments under "saint": its image, name and subtitle,
 * and its text rendered as HTML. The HTML is styled by Default.css from the app assets and uses a
 * font size read from preferences. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.rallavia.ui.saint

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.rallavia.data.models.day.Saint
import com.rallavia.databinding.FragmentSaintBinding
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaintFragment : Hilt_SaintFragment() {

    /**
     * Non-null only while the view exists, so the fragment does not hold views after they are
     * destroyed.
     */
    private var _binding: FragmentSaintBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSaintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null, so a missing or non-Saint argument throws here.
        val saint: Saint = arguments?.getSerializable("saint") as Saint

        saint.let {
            // An empty image string skips Glide and leaves the image view unchanged.
            if (it.image.isNotEmpty()) {
                Glide.with(binding.root).load(it.image).into(binding.saintImage)
            }

            binding.saintName.text = it.name
            binding.saintSubTitle.text = it.subtitle

            // Transparent, so the fragment background shows behind the HTML.
            binding.saintHtmlView.setBackgroundColor(Color.TRANSPARENT)

            // A stored 20 gives "font-size: 20px"; with nothing stored the default is 16.
            val textSizeValue: Int = PreferenceHelper.get(
                PreferenceHelper.defaultPrefs(context), PreferenceType.TextSize, 16
            )

            val htmlString = """
            <html>
                <head>
                    <link rel="stylesheet" type="text/css" href="Default.css" />
                    <style>body { font-size: ${textSizeValue}px; }</style>
                </head>
                <body>
                    <div id="contentRoot">${it.text}</div>
                </body>
            </html>
        """

            // The asset base URL lets the relative href Default.css load from the app assets; the
            // saint text is placed inside contentRoot as markup.
            binding.saintHtmlView.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlString,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference to match the view's lifetime.
        _binding = null
    }
}
