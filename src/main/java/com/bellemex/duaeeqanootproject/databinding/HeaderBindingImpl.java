/*
 * Concrete header binding: maps the header's view tree onto the fields and keeps a one-bit dirty
 * flag. There are no variables or observed fields, so a rebind only clears the flag. When the
 * header is included, the names list binding drives its invalidation and rebinds.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.duaeeqanootproject.R;

public class HeaderBindingImpl extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids fill slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked
        // for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeft, 1);
        sViewsWithIds.put(R.id.rlShare, 2);
        sViewsWithIds.put(R.id.rlPlay, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.rlReset, 5);
    }

    /**
     * All bits are set, so the binding reads as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl (DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots map by number: ivPlay is in 4, rlLeft in 1, rlPlay in 3, rlReset in 5 and rlShare
        // in 2.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[2] );
        this.mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
