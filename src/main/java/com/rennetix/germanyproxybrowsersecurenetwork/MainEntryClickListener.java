/*
 * Holds the main activity and one target class, so a single listener class serves both entries.
 * Each click forwards the stored class to open.
 */
package com.rennetix.germanyproxybrowsersecurenetwork;

import android.view.View;

/**
 * Opens the screen of the tapped entry through MainActivity.open.
 */
final class MainEntryClickListener implements View.OnClickListener {
    final MainActivity main;
    final Class screen;

    MainEntryClickListener(MainActivity main, Class screen) {
        this.main = main;
        this.screen = screen;
    }

    @Override
    public final void onClick(View src) {
        this.main.open(this.screen);
    }
}
