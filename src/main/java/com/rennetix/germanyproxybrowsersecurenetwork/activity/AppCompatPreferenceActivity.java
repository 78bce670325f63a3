/*
 * Gives a PreferenceActivity the AppCompat action bar, toolbar, menu inflater and content views by
 * routing them, and the lifecycle callbacks overridden here, to one AppCompatDelegate made on
 * first use. Subclasses call setSupportActionBar and getSupportActionBar, which reach that same
 * delegate. Opening the screen plays a slide-in transition, and finishing plays the reverse one
 * from onPause.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.rennetix.germanyproxybrowsersecurenetwork.R;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity {

  private AppCompatDelegate delegate;

  /**
   * Created lazily with a null callback, so every override shares the one delegate, whichever of
   * them is called first.
   */
  private AppCompatDelegate getDelegate() {
    if (delegate == null) {
      delegate = AppCompatDelegate.create(this, null);
    }
    return delegate;
  }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

  protected final ActionBar getSupportActionBar() {
    return getDelegate().getSupportActionBar();
  }

  protected final void setSupportActionBar(Toolbar toolbar) {
    getDelegate().setSupportActionBar(toolbar);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {

      // below line is for animation
      overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_scale);

      // The view factory has to be installed before any layout is inflated, and both delegate
      // calls run before super.onCreate, which builds the preference screen.
      getDelegate().installViewFactory();

    getDelegate().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onTitleChanged(CharSequence title, int color) {
    super.onTitleChanged(title, color);
    // Keeps the delegate's action bar title in step with the activity title.
    getDelegate().setTitle(title);
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    getDelegate().onPostResume();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    getDelegate().onPostCreate(savedInstanceState);
  }

  @Override
  public void setContentView(View view) {
    // Content is placed through the delegate rather than super, so it sits in the delegate's
    // layout next to its action bar.
    getDelegate().setContentView(view);
  }

  @Override
  public void setContentView(int layoutResID) {
    getDelegate().setContentView(layoutResID);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().setContentView(view, params);
  }

  @Override
  public void addContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().addContentView(view, params);
  }

  @Override
  protected void onStop() {
    super.onStop();
    getDelegate().onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getDelegate().onDestroy();
  }

  @Override
  public void invalidateOptionsMenu() {
    // The menu is rebuilt through the delegate, whose action bar shows it.
    getDelegate().invalidateOptionsMenu();
  }
    @Override
    protected void onPause() {
        super.onPause();

        // The exit animation replaces the default one only when the activity is going away, not on
        // a plain pause such as switching apps.
        if (isFinishing()) {
            // below is the animation
            overridePendingTransition(R.anim.fade_in_scale, R.anim.slide_out_to_right);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }
}
