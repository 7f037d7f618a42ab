/*
 * Defines the data-binding class for the album image layout: typed, non-null references to five
 * views, plus static factories. The inflate overloads differ only in whether a parent and binding
 * component are passed; all of them inflate R.layout.activity_album_image through ViewDataBinding,
 * and bind attaches to a view that is already inflated. ActivityAlbumImageBindingImpl extends this
 * class and supplies the views.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public abstract class ActivityAlbumImageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layStoryType;

  @NonNull
  public final View nextImag;

  @NonNull
  public final View prevImag;

  @NonNull
  public final ProgressBar progressStory;

  @NonNull
  public final AppCompatImageView strotyImageView;

  /**
   * The views arrive already resolved by the subclass, which maps them from the layout.
   */
  protected ActivityAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layStoryType, View nextImag, View prevImag, ProgressBar progressStory,
      AppCompatImageView strotyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layStoryType = layStoryType;
    this.nextImag = nextImag;
    this.prevImag = prevImag;
    this.progressStory = progressStory;
    this.strotyImageView = strotyImageView;
  }

  @NonNull
  public static ActivityAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root can still supply
    // layout params when attachToRoot is false.
    return ViewDataBinding.<ActivityAlbumImageBinding>inflateInternal(inflater, R.layout.activity_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityAlbumImageBinding>inflateInternal(inflater, R.layout.activity_album_image, null, false, component);
  }

  public static ActivityAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityAlbumImageBinding)bind(component, view, R.layout.activity_album_image);
  }
}
