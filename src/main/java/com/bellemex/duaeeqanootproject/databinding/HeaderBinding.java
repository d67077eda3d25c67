/*
 * Typed references to the header's back, share, play and reset rows and to the play icon. Every
 * inflate and bind overload resolves to the header layout, using DataBindingUtil's default
 * component when none is given. A screen that includes the header reaches these same fields
 * through its own binding's header field.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.duaeeqanootproject.R;

/**
 * Binding for the included header: back, share, play with its icon, and reset.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  /**
   * The tests read this icon's background resource to tell the play state from the pause state.
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * In the tests, clicking this row finishes the screen.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Views are stored in parameter order. The concrete binding passes 0 local fields.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, RelativeLayout rlLeft, RelativeLayout rlPlay, RelativeLayout rlReset, RelativeLayout rlShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.rlLeft = rlLeft;
    this.rlPlay = rlPlay;
    this.rlReset = rlReset;
    this.rlShare = rlShare;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller attaches the returned root.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the header layout.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
