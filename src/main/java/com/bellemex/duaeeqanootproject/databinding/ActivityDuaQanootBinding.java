/*
 * Typed binding for activity_dua_qanoot, exposing an ad view, play and share images, three
 * RelativeLayouts (llPlay, rlBack, rlShare) and a list view. Static overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated forms. Those inflate
 * or bind R.layout.activity_dua_qanoot via ViewDataBinding, and ActivityDuaQanootBindingImpl finds
 * the views and passes them to the constructor.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public abstract class ActivityDuaQanootBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llPlay;

  @NonNull
  public final ListView lvDua;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Views come in already located; the subclass passes 0 local fields since this layout observes
   * nothing.
   */
  protected ActivityDuaQanootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView ivPlay, ImageView ivShare, RelativeLayout llPlay, ListView lvDua,
      RelativeLayout rlBack, RelativeLayout rlShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llPlay = llPlay;
    this.lvDua = lvDua;
    this.rlBack = rlBack;
    this.rlShare = rlShare;
  }

  @NonNull
  public static ActivityDuaQanootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuaQanootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityDuaQanootBinding>inflateInternal(inflater, R.layout.activity_dua_qanoot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuaQanootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuaQanootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against one and the
    // tree is not attached.
    return ViewDataBinding.<ActivityDuaQanootBinding>inflateInternal(inflater, R.layout.activity_dua_qanoot, null, false, component);
  }

  public static ActivityDuaQanootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuaQanootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dua_qanoot tree, as the result is cast to this
    // type.
    return (ActivityDuaQanootBinding)bind(component, view, R.layout.activity_dua_qanoot);
  }
}
