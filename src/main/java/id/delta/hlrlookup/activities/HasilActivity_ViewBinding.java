/*
 * Connects HasilActivity's @BindView fields and its onClick handler to views in the inflated
 * layout. The constructor looks up each id, and each lookup is required, so a missing id or a view
 * of the wrong type throws at bind time with the field name in the message. The two clickable
 * views are kept so that unbind can remove their listeners. unbind clears everything and can run
 * only once.
 */
package id.delta.hlrlookup.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.delta.hlrlookup.R;

public class HasilActivity_ViewBinding implements Unbinder {
    private HasilActivity target;

    /**
     * Hold the mBack and mShare views only so that unbind can detach their listeners.
     */
    private View view2131230937;
    private View view2131230964;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    public HasilActivity_ViewBinding(HasilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HasilActivity_ViewBinding(final HasilActivity target, View source) {
        this.target = target;

        View view;
        target.dToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'dToolbar'", Toolbar.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.layoutForAdd, "field 'mContent'", LinearLayout.class);
        target.mCity = Utils.findRequiredViewAsType(source, R.id.mCity, "field 'mCity'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.mCode, "field 'mCode'", TextView.class);
        target.mNumberValue = Utils.findRequiredViewAsType(source, R.id.mNumberValue, "field 'mNumberValue'", TextView.class);
        target.mCountry = Utils.findRequiredViewAsType(source, R.id.mCountry, "field 'mCountry'", TextView.class);
        target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.mCountryCode, "field 'mCountryCode'", TextView.class);
        target.mProvider = Utils.findRequiredViewAsType(source, R.id.mProvider, "field 'mProvider'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.mType, "field 'mType'", TextView.class);
        target.mTimezone = Utils.findRequiredViewAsType(source, R.id.mTimezone, "field 'mTimezone'", TextView.class);
        target.mContentHasil = Utils.findRequiredViewAsType(source, R.id.mContentHasil, "field 'mContentHasil'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.mBack, "method 'onClick'");
        view2131230937 = view;
        // ButterKnife's debouncing listener ignores more clicks until the main thread has run its
        // pending work, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mShare, "method 'onClick'");
        view2131230964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HasilActivity target = this.target;
        // target is set to null first, so a second unbind throws instead of clearing everything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected while the activity object is
        // still referenced.
        target.dToolbar = null;
        target.mContent = null;
        target.mCity = null;
        target.mCode = null;
        target.mNumberValue = null;
        target.mCountry = null;
        target.mCountryCode = null;
        target.mProvider = null;
        target.mType = null;
        target.mTimezone = null;
        target.mContentHasil = null;

        // Removing the listeners ends the hold each view's anonymous listener has on target.
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131230964.setOnClickListener(null);
        view2131230964 = null;
    }
}
