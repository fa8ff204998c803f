/*
 * Fills the seven view fields of a SavedAdapter.CardHolder from an item_saved row and clears them
 * on unbind. Each lookup throws if its id is absent from the row or the view has another type, so
 * the row layout must keep all seven ids with these view types. unbind nulls its own target
 * reference first, so a second call throws instead of clearing the fields twice.
 */
package id.delta.hlrlookup.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.delta.hlrlookup.R;

public class SavedAdapter$CardHolder_ViewBinding implements Unbinder {
  private SavedAdapter.CardHolder target;

  /**
   * source is the row view passed to ButterKnife.bind in CardHolder's constructor.
   */
  public SavedAdapter$CardHolder_ViewBinding(SavedAdapter.CardHolder target, View source) {
    this.target = target;

    target.mHolder = Utils.findRequiredViewAsType(source, R.id.mHolder, "field 'mHolder'", FrameLayout.class);
    target.mProvider = Utils.findRequiredViewAsType(source, R.id.mProvider, "field 'mProvider'", TextView.class);
    target.mTimezone = Utils.findRequiredViewAsType(source, R.id.mTimezone, "field 'mTimezone'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.mCountry, "field 'mCountry'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.mCity, "field 'mCity'", TextView.class);
    target.mGarisAtas = Utils.findRequiredViewAsType(source, R.id.mGarisAtas, "field 'mGarisAtas'", RelativeLayout.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.mDelete, "field 'mDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SavedAdapter.CardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHolder = null;
    target.mProvider = null;
    target.mTimezone = null;
    target.mCountry = null;
    target.mCity = null;
    target.mGarisAtas = null;
    target.mDelete = null;
  }
}
