/*
 * Routes a tap on the policy screen's back image to PolicyAct.onBackPressed, which finishes the
 * activity.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.view.View;

final class PolicyBackClickListener implements View.OnClickListener {
    final PolicyAct policy;

    PolicyBackClickListener(PolicyAct policy) {
        this.policy = policy;
    }

    @Override
    public final void onClick(View src) {
        this.policy.onBackPressed();
    }
}
