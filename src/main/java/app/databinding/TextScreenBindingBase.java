/*
 * Exposes the text screen's source field, copy and paste icons, encode and decode buttons, ad
 * views and result text as final public fields. inflate() builds a TextScreenBinding over
 * R.layout.text_screen with no binding component. llAds and textView1 are accepted by the
 * constructor but kept in no field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.santodev.base64encoderdecoder.R;
import com.startapp.sdk.ads.banner.Banner;

public abstract class TextScreenBindingBase extends ViewDataBinding {
  public static final int classInitMarker;

  @NonNull
  public final Banner bannerStartapp;

  @NonNull
  public final MaterialButton btnDecode;

  @NonNull
  public final MaterialButton btnEncode;

  @NonNull
  public final TextInputEditText edtSource;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ConstraintLayout llResult;

  @NonNull
  public final TemplateView nativeAdmob;

  @NonNull
  public final TextView tvResult;

  static {
    classInitMarker = 0;
  }

  /**
   * Parameter order must match the casts in TextScreenBinding; same-typed pairs such as ivCopy and
   * ivPaste, or textView1 and tvResult, would compile swapped yet bind the wrong views.
   */
  public TextScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerStartapp, MaterialButton btnDecode, MaterialButton btnEncode,
      TextInputEditText edtSource, ImageView ivCopy, ImageView ivPaste, LinearLayout llAds,
      ConstraintLayout llResult, TemplateView nativeAdmob, TextView textView1, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerStartapp = bannerStartapp;
    this.btnDecode = btnDecode;
    this.btnEncode = btnEncode;
    this.edtSource = edtSource;
    this.ivCopy = ivCopy;
    this.ivPaste = ivPaste;
    this.llResult = llResult;
    this.nativeAdmob = nativeAdmob;
    this.tvResult = tvResult;
  }

  @NonNull
  public static TextScreenBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater returns root, and the binding
    // maps that view instead of the inflated layout.
    return new TextScreenBinding(null, inflater.inflate(R.layout.text_screen, root, attachToRoot));
  }
}
