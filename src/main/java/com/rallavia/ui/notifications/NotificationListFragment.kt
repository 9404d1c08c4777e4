/*
 * Shows the list of notifications. It inflates a data-bound layout, gives the layout the view
 * model with the view's lifecycle as owner, and then gives the list a vertical linear layout
 * manager and a fresh notifications adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.rallavia.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallavia.adapters.NotificationsAdapter
import com.rallavia.databinding.FragmentNotificationListBinding
import com.rallavia.viewModels.NotificationsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment() {

    /**
     * Backing field for the binding, null outside the view's lifetime. Reading binding at those
     * times throws.
     */
    private var _binding: FragmentNotificationListBinding? = null
    private val binding get() = _binding!!

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops layout observers when the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = notificationsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notifications.layoutManager = LinearLayoutManager(context)
        binding.notifications.adapter = NotificationsAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
