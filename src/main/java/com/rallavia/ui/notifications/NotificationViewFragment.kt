/*
 * Shows one notification passed in the arguments under the key "notification" and marks it read
 * through the view model. The title is always set. Then exactly one body source is used, in this
 * priority order: HTML rendered in the web view with the asset stylesheet, else an external link
 * opened in a browser, else plain text. Separately, a non-empty extra link shows a button that
 * opens it in a browser.
 */
package com.rallavia.ui.notifications

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.rallavia.data.models.notifications.Notification
import com.rallavia.databinding.FragmentNotificationViewBinding
import com.rallavia.viewModels.NotificationsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationViewFragment : Hilt_NotificationViewFragment() {

    private var _binding: FragmentNotificationViewBinding? = null
    private val binding get() = _binding!!

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationViewBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is required: a missing value or one that is not a Notification makes the
        // cast throw.
        val notification = arguments?.getSerializable("notification") as Notification
        notificationsViewModel.setNotificationRead(notification.id)

        binding.notificationTitle.text = notification.content?.titolo

        // A transparent background lets the fragment's own background show behind the rendered
        // HTML.
        binding.notificationHtmlView.setBackgroundColor(Color.TRANSPARENT)

        if (!notification.content?.browserHtml.isNullOrEmpty()) {

            // Wraps the HTML body in a page that adds a 50px top margin and links Default.css by a
            // relative path.
            val viewHtml: String = """
                    <html>
                        <head>
                            <link rel="stylesheet" type="text/css" href="Default.css" />
                            <style>body {margin-top: 50px; }</style>
                        </head>
                        <body>
                            <div id="contentRoot">${notification.content?.browserHtml}</div>
                        </body>
                    </html>
                """

            binding.notificationHtmlView.loadDataWithBaseURL(
                "file:///android_asset/",
                viewHtml,
                "text/html", "UTF-8", null
            )

        } else if (!notification.content?.browserLink.isNullOrEmpty()) {

            notification.content?.browserLink?.let {

                val browserIntent  = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(if (it.startsWith("http"))
                    it
                else
                    "http://$it")
                // Nothing else is filled in this branch, so the web view and text stay empty
                // behind the opened browser.
                startActivity(browserIntent)

            }

        } else if (!notification.content?.contenuto.isNullOrEmpty()) {

            binding.notificationText.text = notification.content?.contenuto

        }

        // The extra link is handled apart from the body branches above, so its button can appear
        // alongside any of them.
        notification.content?.link?.let {

            if (it.isNotEmpty()) {

                binding.notificationLinkButton.visibility = View.VISIBLE
                binding.notificationLinkButton.text = notification.content.linkTitolo
                // Same prefix rule as above, computed once so the click listener reuses the
                // result.
                val link = if (it.startsWith("http")) it else "http://$it"
                binding.notificationLinkButton.setOnClickListener {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(link)
                    startActivity(browserIntent)
                }

            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
