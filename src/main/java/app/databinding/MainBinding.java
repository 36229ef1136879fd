/*
 * Binds the main screen's layout. The public constructor maps the view tree once into a five-slot
 * array. The private constructor passes slots 1 to 4 to MainBindingBase and keeps the slot 0
 * ConstraintLayout in its own field. The lock-guarded mDirtyFlags is the only state: the
 * constructor and invalidateAll() set it, executeBindings() clears it, and hasPendingBindings()
 * reads it. With no variables, a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.santodev.base64encoderdecoder.R;

public class MainBinding extends MainBindingBase {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.bnv_main, 4);
  }

  public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is one more than the largest slot in sViewsWithIds (4), with slot 0 taken by the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[4], (Toolbar) bindings[2], (FrameLayout) bindings[3]);
    // rootLayout is assigned here rather than in MainBindingBase, so only the concrete MainBinding
    // type exposes it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The binding starts dirty, so hasPendingBindings() reports true until executeBindings()
        // clears it. It uses the same lock as executeBindings() and hasPendingBindings().
        mDirtyFlags = 0x1L;
    }
    // The flag is already set when requestRebind() runs.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled, though nothing is stored or bound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a pass does here; hasPendingBindings() then reports false until
        // invalidateAll() sets it again.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
}
