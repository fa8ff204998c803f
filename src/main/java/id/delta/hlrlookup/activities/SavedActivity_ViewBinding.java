/*
 * Connects SavedActivity's toolbar, recycler and ad container fields to views in its layout and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or the view has the wrong type. unbind works only once: a
 * second call throws because target is already null.
 */
package id.delta.hlrlookup.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.delta.hlrlookup.R;

public class SavedActivity_ViewBinding implements Unbinder {
  private SavedActivity target;

  public SavedActivity_ViewBinding(SavedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavedActivity_ViewBinding(SavedActivity target, View source) {
    this.target = target;

    target.dToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'dToolbar'", Toolbar.class);
    target.dRecyclerSaved = Utils.findRequiredViewAsType(source, R.id.recycler_saved, "field 'dRecyclerSaved'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.layoutForAdd, "field 'mContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SavedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dToolbar = null;
    target.dRecyclerSaved = null;
    target.mContent = null;
  }
}
