package com.pelmelin.core.viewmodels;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import com.pelmelin.core.utils.NavigationRequest;
import com.pelmelin.core.utils.SideEffect;

/**
 * Base view model that publishes navigation requests as a side effect and exposes them as a flow.
 */
@Keep
public class NavigableViewModel extends ViewModel {
  /**
   * Publishes navigation requests. Callers reach it through getNavigateTo, and observers reach it
   * through the flow below.
   */
  private final SideEffect<NavigationRequest> navigateTo = new SideEffect<>();

  /**
   * The flow is built once from navigateTo, so every caller of getNavigationEvents receives the
   * same instance.
   */
  private final Flow<NavigationRequest> navigationEvents = navigateTo.asFlow();

  public final SideEffect<NavigationRequest> getNavigateTo() {
    return navigateTo;
  }

  public final Flow<NavigationRequest> getNavigationEvents() {
    return navigationEvents;
  }
}
