/*
 * Concrete names list binding: maps the view tree to fields, nests the header binding and keeps
 * the two in step. Invalidation, pending checks, the lifecycle owner and each rebind are passed
 * down to header, and a change that header reports sets bit 1 here, so this binding rebinds as
 * well. Bit 2 marks a full invalidation.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public class ActivityNamesListBindingImpl extends ActivityNamesListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one include: the header layout, tagged header, goes into slot
        // 1. Seven slots are needed in total: root, header and the five views in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvNames, 2);
        sViewsWithIds.put(R.id.vpNames, 3);
        sViewsWithIds.put(R.id.btnPrev, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    /**
     * -1 sets every bit, so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNamesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNamesListBindingImpl (DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, header, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1, (AdView) bindings[6], (Button) bindings[5], (Button) bindings[4], (HeaderBinding) bindings[1], (ListView) bindings[2], (ViewPager) bindings[3] );
        // Ties header to this binding so it is rebound as part of this one.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation. header is invalidated as well, since its views
            // belong to this screen.
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind that header still has pending also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header takes the same owner, so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is header; any other local field id is ignored and returns false.
            case 0 :
                return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is treated as a change to header as a whole: it sets bit 1 and returns
            // true, so a rebind is scheduled.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // header is rebound within this same pass, after this binding's own flags are cleared.
        executeBindingsOn(header);
    }
}
