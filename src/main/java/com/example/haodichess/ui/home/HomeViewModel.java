package com.example.haodichess.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Fetched by HomeFragment and RemnantFragment through ViewModelProviders; they read nothing from it.
 */
public class HomeViewModel extends ViewModel {
}
