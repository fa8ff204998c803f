/*
 * Connects MainActivity's four @BindView fields and its onClick handler to views in the inflated
 * layout. Each lookup is required, so a missing id or a view of the wrong type throws at bind
 * time. The three clickable views are kept so that unbind can detach their listeners, and unbind
 * can run only once.
 */
package id.delta.hlrlookup.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.delta.hlrlookup.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Hold the mFabCheck, mSetelan and mHistory views only so that unbind can remove their
     * listeners.
     */
    private View view2131230945;
    private View view2131230963;
    private View view2131230947;

    /**
     * Searches from the window's decor view, so setContentView must have run first.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mContent = Utils.findRequiredViewAsType(source, R.id.layoutForAdd, "field 'mContent'", LinearLayout.class);
        target.dInput = Utils.findRequiredViewAsType(source, R.id.mInputNomor, "field 'dInput'", EditText.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.mFabCheck, "method 'onClick'");
        view2131230945 = view;
        // All three views share one onClick, which switches on the view id. The debouncing
        // listener stops a fast double tap from starting two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mSetelan, "method 'onClick'");
        view2131230963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mHistory, "method 'onClick'");
        view2131230947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.dInput = null;
        target.mProgress = null;
        target.mRoot = null;

        // Detaching the listeners ends each view's hold on the activity through the anonymous
        // listener.
        view2131230945.setOnClickListener(null);
        view2131230945 = null;
        view2131230963.setOnClickListener(null);
        view2131230963 = null;
        view2131230947.setOnClickListener(null);
        view2131230947 = null;
    }
}
