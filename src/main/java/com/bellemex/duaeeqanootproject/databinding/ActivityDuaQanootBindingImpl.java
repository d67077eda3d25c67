/*
 * Concrete binding for activity_dua_qanoot: mapBindings fills eight slots, 0 for the root and 1 to
 * 7 for the views listed in sViewsWithIds, and the constructor casts each slot to its field. With
 * no variables or observed fields, its only state is mDirtyFlags. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under a lock on this.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public class ActivityDuaQanootBindingImpl extends ActivityDuaQanootBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the private constructor; for example llPlay is
        // slot 1 but is passed as the parent's fourth view argument, while ivPlay is slot 2 and
        // passed second.
        sViewsWithIds.put(R.id.llPlay, 1);
        sViewsWithIds.put(R.id.ivPlay, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.lvDua, 4);
        sViewsWithIds.put(R.id.rlShare, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    /**
     * Starting at -1 makes a new binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDuaQanootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDuaQanootBindingImpl (DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0, (AdView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[1], (ListView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5] );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
