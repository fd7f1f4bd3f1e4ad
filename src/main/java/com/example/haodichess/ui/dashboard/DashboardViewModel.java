/*
 * Prints a message when constructed and implements Unbinder with an unbind that does nothing; the
 * activity and root view passed in are not kept.
 */
package com.example.haodichess.ui.dashboard;

import android.app.Activity;
import android.view.View;

import butterknife.Unbinder;

public class DashboardViewModel implements Unbinder {

    public DashboardViewModel(Activity activity, View rootView) {
        System.out.println("DashboardViewModel init");
    }

    @Override
    public void unbind() {

    }

}
