/*
 * Exposes the main screen's bottom navigation view, toolbar and content frame. inflate() builds a
 * MainBinding over R.layout.main with no binding component. The appbar argument is accepted but
 * stored in no field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.santodev.base64encoderdecoder.R;

public abstract class MainBindingBase extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewPager;

  /**
   * Arguments arrive from MainBinding in slot order 1, 4, 2, 3, and the casts there must agree
   * with these parameter types.
   */
  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView bnvMain, Toolbar toolbar,
      FrameLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view LayoutInflater returns, root itself when attaching to a non-null root, becomes the
    // binding's root.
    return new MainBinding(null, inflater.inflate(R.layout.main, root, attachToRoot));
  }
}
