/*
 * Concrete binding for activity_detail, which includes the header layout. mapBindings fills eight
 * slots: 0 for the root, 1 for the header's binding from sIncludes, and 2 to 7 for the views from
 * sViewsWithIds. The header is registered as a contained binding and observed as local field 0, so
 * its changes mark this binding dirty. Invalidation and pending checks cascade into the header,
 * and executeBindings runs the header's bindings after clearing its own flags.
 */
package com.bellemex.duaeeqanootproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.bellemex.duaeeqanootproject.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes one layout tagged "header", stored in slot 1 and inflated
        // from R.layout.header.
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbAyat, 2);
        sViewsWithIds.put(R.id.lvAyat, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rlAyat, 5);
        sViewsWithIds.put(R.id.ivAyat, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl (DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 1 passed as the local field count reserves field 0 for the header, matching the case
        // in onFieldChange.
        super(bindingComponent, root, 1, (AdView) bindings[7], (HeaderBinding) bindings[1], (ImageView) bindings[6], (ListView) bindings[3], (RelativeLayout) bindings[5], (ScrollView) bindings[4], (ToggleButton) bindings[2] );
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, apart from bit 0x1 used for header changes;
            // either nonzero value makes hasPendingBindings true.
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
        // Clean own flags still leave pending work if the header has some.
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
        // Forwarded so the included header uses the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the header sets bit 0x1; for example, flags 0 become 1, and true
            // tells the framework to rebind, while other ids return false and are ignored.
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
        // Runs the header's pending bindings now so it is current whenever this binding is.
        executeBindingsOn(header);
    }
}
