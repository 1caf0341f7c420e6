/*
 * Shows the activity_test layout and registers this activity as the click listener for seven views
 * in it.
 */
package com.cyrovan.mmk.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cyrovan.mmk.R;

import java.util.ArrayList;

public class SeanTestActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // All seven views share one listener, so onClick tells them apart by view id.
        findViewById(R.id.tv_hycs).setOnClickListener(this);
        findViewById(R.id.tv_head).setOnClickListener(this);
        findViewById(R.id.tv_age).setOnClickListener(this);
        findViewById(R.id.tv_sp).setOnClickListener(this);
        findViewById(R.id.tv_ycq).setOnClickListener(this);
        findViewById(R.id.tv_yyp).setOnClickListener(this);
        findViewById(R.id.tv_cf).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by the clicked view's id; an id with no case of its own falls to default and
        // does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    private ArrayList<String> times =new ArrayList();
    private ArrayList<String> times0 =new ArrayList();
    private ArrayList<String> times1 =new ArrayList();
    private ArrayList<String> times2 =new ArrayList();
    private ArrayList<String> times3 =new ArrayList();
    private ArrayList<String> times4 =new ArrayList();
    private ArrayList<String> times5 =new ArrayList();
    private ArrayList<String> times6 =new ArrayList();
    private ArrayList<String> times7 =new ArrayList();
    private void test() {
    }


}
