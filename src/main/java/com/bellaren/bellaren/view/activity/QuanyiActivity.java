/*
 * Shows a screen with a fixed title and a back row that closes the screen when tapped.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class QuanyiActivity extends BaseActivity {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanyi);
        // Binding must come after setContentView because the views are looked up in that layout;
        // the two fields used below are only filled here, so calling them earlier would hit null.
        ButterKnife.bind(this);

        titleTv.setText("企寓权益");
        
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity without setting any result.
                QuanyiActivity.this.finish();
            }
        });
    }
}
