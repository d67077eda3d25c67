/*
 * Gives callers typed references to the menu screen's views, so they can reach them without
 * findViewById. Every inflate and bind overload resolves to activity_menu. The overloads that take
 * no component pass DataBindingUtil's default one. ViewDataBinding then builds the concrete
 * binding, which fills these final fields once, through the constructor.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

/**
 * Binding for activity_menu: the menu buttons, the share, feedback, rate and info rows, the
 * language settings and the ad view.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final Button btnAsmaHusna;

  @NonNull
  public final Button btnAyatulKursi;

  @NonNull
  public final Button btnDuaQunoot;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlLangSettings;

  /**
   * Views are stored exactly as passed. The concrete binding passes 0 for _localFieldCount because
   * this layout has no observed fields.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnAbout, Button btnAsmaHusna, Button btnAyatulKursi, Button btnDuaQunoot, LinearLayout llFeedback, LinearLayout llInfo, LinearLayout llRateApp, LinearLayout llShare, RelativeLayout rlLangSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnAbout = btnAbout;
    this.btnAsmaHusna = btnAsmaHusna;
    this.btnAyatulKursi = btnAyatulKursi;
    this.btnDuaQunoot = btnDuaQunoot;
    this.llFeedback = llFeedback;
    this.llInfo = llInfo;
    this.llRateApp = llRateApp;
    this.llShare = llShare;
    this.rlLangSettings = rlLangSettings;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which is the one in effect when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form below, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the view.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
