/*
 * Binds the text screen's view tree: the source input, paste and copy icons, encode and decode
 * buttons, ad views and result area. The public constructor maps the tree once into a twelve-slot
 * array. The private constructor passes slots 1 to 11 to TextScreenBindingBase and keeps the slot
 * 0 ScrollView itself. The lock-guarded mDirtyFlags is the only state: the constructor and
 * invalidateAll() set it, executeBindings() clears it, and hasPendingBindings() reads it. With no
 * variables or observed fields, rebinding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.santodev.base64encoderdecoder.R;
import com.startapp.sdk.ads.banner.Banner;

public class TextScreenBinding extends TextScreenBindingBase {
  /**
   * Slot 0 is the root scroll view, so the ids here take slots 1 to 11.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ScrollView rootScroll;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_source, 1);
    sViewsWithIds.put(R.id.iv_paste, 2);
    sViewsWithIds.put(R.id.btn_encode, 3);
    sViewsWithIds.put(R.id.btn_decode, 4);
    sViewsWithIds.put(R.id.ll_ads, 5);
    sViewsWithIds.put(R.id.native_admob, 6);
    sViewsWithIds.put(R.id.banner_startapp, 7);
    sViewsWithIds.put(R.id.ll_result, 8);
    sViewsWithIds.put(R.id.textView1, 9);
    sViewsWithIds.put(R.id.tv_result, 10);
    sViewsWithIds.put(R.id.iv_copy, 11);
  }

  public TextScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is one more than the largest slot in sViewsWithIds (11); a new view needs a new
    // slot and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private TextScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, e.g. slot 11 (copy
    // icon) goes to ivCopy before slot 2 (paste icon) goes to ivPaste. Both are ImageViews, so
    // swapping them would compile yet bind the wrong icon.
    super(bindingComponent, root, 0, (Banner) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (TextInputEditText) bindings[1], (ImageView) bindings[11], (ImageView) bindings[2], (LinearLayout) bindings[5], (ConstraintLayout) bindings[8], (TemplateView) bindings[6], (TextView) bindings[9], (TextView) bindings[10]);
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where the data binding library finds
    // a view's binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The binding starts dirty, so hasPendingBindings() reports true until executeBindings()
        // clears it. It uses the same lock as executeBindings() and hasPendingBindings().
        mDirtyFlags = 0x1L;
    }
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
