/*
 * Sets up the profile screen's toolbar when the screen enters scope: a translated title, a back
 * icon, and a back action that pops the navigator. It is screen-scoped and reaches the controller
 * through the ScreenLifecycleTask set.
 */
package com.nordanex.thor.screens.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nordanex.thor.R;
import com.nordanex.thor.di.ForScreen;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import javax.inject.Inject;

@ScreenScope
public class ProfileUiManager extends ScreenLifecycleTask {

  private LocalisationService localisation;
  private DisposableManager disposableManager;
  private ScreenNavigator screenNavigator;

  /**
   * Public and assigned only in onEnterScope, so it stays null before the first call.
   */
  public Toolbar toolbar;

  @Inject
  ProfileUiManager(LocalisationService localisation,
                   @ForScreen DisposableManager disposableManager,
                   ScreenNavigator screenNavigator) {
    this.localisation = localisation;
    this.disposableManager = disposableManager;
    this.screenNavigator = screenNavigator;
  }

  @Override
  public void onEnterScope(View view) {
    // The view must contain a Toolbar with this id; otherwise the calls below throw
    // NullPointerException.
    toolbar = view.findViewById(R.id.toolbar);

    // The translation subscription goes to the screen's DisposableManager, which owns its release;
    // onExitScope does nothing.
    disposableManager.add(localisation.translate(toolbar, R.string.profile_title));
    toolbar.setNavigationIcon(R.drawable.ic_back);

    toolbar.setNavigationOnClickListener(clickedView -> {
      screenNavigator.pop();
    });
  }

  @Override
  public void onExitScope() { }
}
