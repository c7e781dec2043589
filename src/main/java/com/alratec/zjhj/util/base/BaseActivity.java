package com.alratec.zjhj.util.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that is its views' click listener and hands every click to clickView.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Every click on a view that registered the activity ends here; clickView must branch on
        // the view.
        clickView(v);
    }

    public abstract void clickView(View v);
}
