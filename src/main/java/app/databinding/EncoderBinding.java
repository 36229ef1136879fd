/*
 * Binds the encoder screen's view tree to typed fields. The public constructor maps the tree once
 * with ViewDataBinding.mapBindings. The private constructor casts each array slot to the type its
 * index selects and hands the views to EncoderBindingBase. The only state is mDirtyFlags, guarded
 * by the instance lock: the constructor and invalidateAll() set it and request a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it. There are no variables or
 * observed fields, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.santodev.base64encoderdecoder.R;
import com.startapp.sdk.ads.banner.Banner;

public class EncoderBinding extends EncoderBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
   * slots 1 to 14.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSelectFile, 1);
    sViewsWithIds.put(R.id.tvSFile, 2);
    sViewsWithIds.put(R.id.spnCompression, 3);
    sViewsWithIds.put(R.id.edtQuality, 4);
    sViewsWithIds.put(R.id.btn_encode, 5);
    sViewsWithIds.put(R.id.btn_decode, 6);
    sViewsWithIds.put(R.id.ll_ads, 7);
    sViewsWithIds.put(R.id.native_admob, 8);
    sViewsWithIds.put(R.id.banner_startapp, 9);
    sViewsWithIds.put(R.id.ll_result, 10);
    sViewsWithIds.put(R.id.textView1, 11);
    sViewsWithIds.put(R.id.linearLayout1, 12);
    sViewsWithIds.put(R.id.tvStatus, 13);
    sViewsWithIds.put(R.id.tvResultFilePath, 14);
  }

  public EncoderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 must be one more than the largest slot in sViewsWithIds (14), so adding a view
    // needs both a new slot and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private EncoderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type found at that slot, e.g. slot 9 (banner_startapp) is cast
    // to Banner; a mismatch throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0, (Banner) bindings[9], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[1], (EditText) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (ConstraintLayout) bindings[10], (TemplateView) bindings[8], (Spinner) bindings[3], (ScrollView) bindings[0], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[13]);
    this.scrollView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, where the data binding library
    // looks a binding up from its view.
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
        // The flag is set under the lock before requestRebind() runs, so the scheduled pass finds
        // work pending.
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
