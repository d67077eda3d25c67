/*
 * Typed binding for activity_info_screen, holding an ad view, the btnFb Button, the btnTwitter
 * ImageView, the llNative LinearLayout and the rlBack container. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * R.layout.activity_info_screen through ViewDataBinding, and ActivityInfoScreenBindingImpl locates
 * the views and calls the constructor.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public abstract class ActivityInfoScreenBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnFb;

  /**
   * Typed as an ImageView, unlike btnFb, so code using this field gets only ImageView methods.
   */
  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Views arrive already found; the subclass passes 0 local fields because nothing is observed.
   */
  protected ActivityInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnFb, ImageView btnTwitter, LinearLayout llNative,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnFb = btnFb;
    this.btnTwitter = btnTwitter;
    this.llNative = llNative;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityInfoScreenBinding>inflateInternal(inflater, R.layout.activity_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned tree itself.
    return ViewDataBinding.<ActivityInfoScreenBinding>inflateInternal(inflater, R.layout.activity_info_screen, null, false, component);
  }

  public static ActivityInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_info_screen tree because the result is cast to this
    // type.
    return (ActivityInfoScreenBinding)bind(component, view, R.layout.activity_info_screen);
  }
}
