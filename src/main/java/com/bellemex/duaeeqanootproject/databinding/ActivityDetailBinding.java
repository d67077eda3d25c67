/*
 * Typed binding for the activity_detail layout: an ad view, the included header's own
 * HeaderBinding, an image, a list, a container, a scroll view and a toggle button, all held as
 * final fields. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those inflate or bind R.layout.activity_detail through
 * ViewDataBinding, and ActivityDetailBindingImpl locates the views and calls the constructor.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * A nested binding rather than a view, because the header layout is included and has its own
   * binding class; the subclass observes it as local field 0.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivAyat;

  @NonNull
  public final ListView lvAyat;

  @NonNull
  public final RelativeLayout rlAyat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tbAyat;

  /**
   * Receives views already found in the tree; the subclass passes 1 as _localFieldCount, counting
   * the header.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, HeaderBinding header, ImageView ivAyat, ListView lvAyat, RelativeLayout rlAyat,
      ScrollView scrollView, ToggleButton tbAyat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.header = header;
    this.ivAyat = ivAyat;
    this.lvAyat = lvAyat;
    this.rlAyat = rlAyat;
    this.scrollView = scrollView;
    this.tbAyat = tbAyat;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_detail tree because the result is cast to this
    // type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
