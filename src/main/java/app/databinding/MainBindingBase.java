package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBindingBase extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewPager;

  /**
   * Subclasses pass views already cast, in this parameter order. Every stored field is final and
   * non-null, so each must be supplied here.
   */
  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView bnvMain, Toolbar toolbar,
      FrameLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
