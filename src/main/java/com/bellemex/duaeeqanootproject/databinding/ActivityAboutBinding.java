/*
 * Typed binding for the activity_about layout, holding its ad view and back container as final
 * fields. Each static inflate or bind overload without a component fills in DataBindingUtil's
 * default component and delegates to the deprecated overload. That overload asks ViewDataBinding
 * to inflate or bind R.layout.activity_about, and ActivityAboutBindingImpl supplies the located
 * views to the constructor.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout back;

  /**
   * Views arrive already found in the layout; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RelativeLayout back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.back = back;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about tree, since the result is cast to
    // this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
