/*
 * Concrete menu binding: it maps the inflated view tree onto the fields of ActivityMenuBinding and
 * keeps one dirty flag. No variables or expressions are bound here, so setVariable accepts any id
 * and a rebind does nothing beyond clearing the flag.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ten ids
        // fill slots 1 to 10, and mapBindings is asked for 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAyatulKursi, 1);
        sViewsWithIds.put(R.id.btnDuaQunoot, 2);
        sViewsWithIds.put(R.id.btnAsmaHusna, 3);
        sViewsWithIds.put(R.id.btnAbout, 4);
        sViewsWithIds.put(R.id.llShare, 5);
        sViewsWithIds.put(R.id.llFeedback, 6);
        sViewsWithIds.put(R.id.llRateApp, 7);
        sViewsWithIds.put(R.id.llInfo, 8);
        sViewsWithIds.put(R.id.rlLangSettings, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMenuBindingImpl (DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are matched to parameters by number, not by order: adView in slot 10 is passed
        // first, then btnAbout from slot 4, btnAsmaHusna from 3, and so on.
        super(bindingComponent, root, 0, (AdView) bindings[10], (Button) bindings[4], (Button) bindings[3], (Button) bindings[1], (Button) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (RelativeLayout) bindings[9] );
        this.mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // After the root's own tag is cleared, the root is tagged with this binding so later
        // lookups on the view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All access to mDirtyFlags holds this object's lock; clearing the flag is the entire
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
