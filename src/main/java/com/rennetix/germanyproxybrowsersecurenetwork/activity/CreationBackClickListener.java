/*
 * Sends a tap on the back button to MyCreation.onBackPressed, which returns to MainActivity.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.view.View;

final class CreationBackClickListener implements View.OnClickListener {
    final MyCreation creation;

    CreationBackClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public final void onClick(View src) {
        this.creation.onBackPressed();
    }
}
