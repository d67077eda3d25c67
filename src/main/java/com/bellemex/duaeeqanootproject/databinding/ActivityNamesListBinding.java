/*
 * Typed view references for the names list screen: a list, a pager with previous and next buttons,
 * the ad view and the nested header binding. Every inflate and bind overload resolves to
 * activity_names_list and passes DataBindingUtil's default component when none is given. The
 * concrete binding fills the final fields through the constructor.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

/**
 * Binding for activity_names_list. header is the binding of the included header layout.
 */
public abstract class ActivityNamesListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * Unlike the other fields, this one is a binding rather than a view. The header's own views,
   * such as rlLeft or ivPlay, are reached through it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ListView lvNames;

  @NonNull
  public final ViewPager vpNames;

  /**
   * The concrete binding passes 1 for _localFieldCount, the one field being header, which it
   * watches for changes.
   */
  protected ActivityNamesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnNext, Button btnPrev, HeaderBinding header, ListView lvNames, ViewPager vpNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.header = header;
    this.lvNames = lvNames;
    this.vpNames = vpNames;
  }

  @NonNull
  public static ActivityNamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityNamesListBinding>inflateInternal(inflater, R.layout.activity_names_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityNamesListBinding>inflateInternal(inflater, R.layout.activity_names_list, null, false, component);
  }

  public static ActivityNamesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNamesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_names_list; the layout id selects the concrete
    // binding.
    return (ActivityNamesListBinding)bind(component, view, R.layout.activity_names_list);
  }
}
