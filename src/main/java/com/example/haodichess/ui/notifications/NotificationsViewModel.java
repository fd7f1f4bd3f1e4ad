package com.example.haodichess.ui.notifications;

import androidx.lifecycle.ViewModel;

/**
 * Fetched by NotificationsFragment through ViewModelProviders; it reads nothing from it.
 */
public class NotificationsViewModel extends ViewModel {
}
