/*
 * Holds the encoder screen's views as final public fields and offers inflate(), which inflates
 * R.layout.encoder and builds an EncoderBinding over it with a null binding component. The
 * constructor passes the component, the root and the local field count up to ViewDataBinding, then
 * stores the view arguments. linearLayout1 and llAds arrive as arguments but are kept in no field,
 * so callers reach those two views only through the view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.santodev.base64encoderdecoder.R;
import com.startapp.sdk.ads.banner.Banner;

public abstract class EncoderBindingBase extends ViewDataBinding {
  public static final int classInitMarker;

  @NonNull
  public final Banner bannerStartapp;

  @NonNull
  public final MaterialButton btnDecode;

  @NonNull
  public final MaterialButton btnEncode;

  @NonNull
  public final MaterialButton btnSelectFile;

  @NonNull
  public final EditText edtQuality;

  @NonNull
  public final ConstraintLayout llResult;

  @NonNull
  public final TemplateView nativeAdmob;

  @NonNull
  public final Spinner spnCompression;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvResultFilePath;

  @NonNull
  public final TextView tvSFile;

  @NonNull
  public final TextView tvStatus;

  static {
    classInitMarker = 0;
  }

  /**
   * Argument order must match the casts in EncoderBinding, which passes slot 9 as bannerStartapp,
   * slot 0 as scrollView and so on. Swapping two arguments of the same type, such as the four
   * TextViews, would still compile but bind the wrong view.
   */
  public EncoderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerStartapp, MaterialButton btnDecode, MaterialButton btnEncode,
      MaterialButton btnSelectFile, EditText edtQuality, LinearLayout linearLayout1,
      LinearLayout llAds, ConstraintLayout llResult, TemplateView nativeAdmob,
      Spinner spnCompression, ScrollView scrollView, TextView textView1,
      TextView tvResultFilePath, TextView tvSFile, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerStartapp = bannerStartapp;
    this.btnDecode = btnDecode;
    this.btnEncode = btnEncode;
    this.btnSelectFile = btnSelectFile;
    this.edtQuality = edtQuality;
    this.llResult = llResult;
    this.nativeAdmob = nativeAdmob;
    this.spnCompression = spnCompression;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.tvResultFilePath = tvResultFilePath;
    this.tvSFile = tvSFile;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static EncoderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater returns root rather than the
    // inflated layout, and that view is what the binding then maps.
    return new EncoderBinding(null, inflater.inflate(R.layout.encoder, root, attachToRoot));
  }
}
