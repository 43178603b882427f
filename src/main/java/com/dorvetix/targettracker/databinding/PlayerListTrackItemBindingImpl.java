/*
 * Concrete binding for player_list_track_item that locates thirteen views plus the root
 * LinearLayout and carries an empty rebind cycle. The static id table gives each view a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the
 * superclass fields. The class stores no variables and observes no fields, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings resets it without touching any view.
 */
package com.dorvetix.targettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvetix.targettracker.R;

public class PlayerListTrackItemBindingImpl extends PlayerListTrackItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root; the 14 given to mapBindings is thirteen ids
        // plus that root.
        sViewsWithIds.put(R.id.gameUserCard, 1);
        sViewsWithIds.put(R.id.userProfileIv, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
        sViewsWithIds.put(R.id.trackingInfoTv, 4);
        sViewsWithIds.put(R.id.llPlayerTracking, 5);
        sViewsWithIds.put(R.id.playerTrackedHeader, 6);
        sViewsWithIds.put(R.id.playerTrackingStatusTv, 7);
        sViewsWithIds.put(R.id.changeStatusTv, 8);
        sViewsWithIds.put(R.id.llUpdateStatusPage, 9);
        sViewsWithIds.put(R.id.actionSpn, 10);
        sViewsWithIds.put(R.id.playerSpn, 11);
        sViewsWithIds.put(R.id.reasonSpn, 12);
        sViewsWithIds.put(R.id.saveStatusTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlayerListTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array once here and passes it to the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlayerListTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each field takes its slot from the
        // table above. For example, actionSpn receives bindings[10] and userProfileIv receives
        // bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then attaches this binding to
        // root so a later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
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
        // No variable is kept; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so hasPendingBindings sees false once this returns.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
