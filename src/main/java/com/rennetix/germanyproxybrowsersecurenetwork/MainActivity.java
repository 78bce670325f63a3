/*
 * Builds the start screen with two entries, each bound to a MainEntryClickListener that calls open
 * with its target class. open starts that screen and, for My Creation alone, also finishes this
 * activity.
 */
package com.rennetix.germanyproxybrowsersecurenetwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rennetix.germanyproxybrowsersecurenetwork.activity.MyCreation;
import com.rennetix.germanyproxybrowsersecurenetwork.activity.PolicyAct;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.my_creation).setOnClickListener(new MainEntryClickListener(this, MyCreation.class));
        findViewById(R.id.privacy_policy).setOnClickListener(new MainEntryClickListener(this, PolicyAct.class));
    }

    /**
     * My Creation takes this screen's place, since its back starts MainActivity again; the policy
     * screen only covers it.
     */
    void open(Class screen) {
        startActivity(new Intent(this, screen));
        // The check is by class identity, so only MyCreation itself finishes this screen, and any
        // other class leaves it underneath.
        if (screen == MyCreation.class) {
            finish();
        }
    }
}
