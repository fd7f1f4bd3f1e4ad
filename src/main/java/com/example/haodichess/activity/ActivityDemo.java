/*
 * A plain Activity, outside the shared base class, that only inflates the view_dialog_clause
 * layout as its content.
 */
package com.example.haodichess.activity;

import android.app.Activity;
import android.os.Bundle;

import com.example.haodichess.R;

public class ActivityDemo extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_clause);
    }


}
