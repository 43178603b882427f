/*
 * Concrete binding for game_list_item. mapBindings scans the inflated root into a 15-slot array,
 * the parent constructor receives fourteen of those views cast to their widget types, and the root
 * CardView in slot 0 is kept here privately. The layout has no variables or observed fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit, which
 * hasPendingBindings reports.
 */
package com.dorvetix.targettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public class GameListItemBindingImpl extends GameListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. The slots run from 1 to 14, with 0 reserved for
        // the root, so adding a view id means adding a slot here and raising the count of 15
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isAdmidCard, 1);
        sViewsWithIds.put(R.id.gameItemIv, 2);
        sViewsWithIds.put(R.id.gameNameTv, 3);
        sViewsWithIds.put(R.id.userDisplayMsgTv, 4);
        sViewsWithIds.put(R.id.llStartDate, 5);
        sViewsWithIds.put(R.id.gameStartDateTv, 6);
        sViewsWithIds.put(R.id.editStartDateIv, 7);
        sViewsWithIds.put(R.id.gameStatusTv, 8);
        sViewsWithIds.put(R.id.llRemainingPlayer, 9);
        sViewsWithIds.put(R.id.remainingPLayersTv, 10);
        sViewsWithIds.put(R.id.acceptInviteTv, 11);
        sViewsWithIds.put(R.id.detailTv, 12);
        sViewsWithIds.put(R.id.logKillTv, 13);
        sViewsWithIds.put(R.id.confirmDeathTv, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public GameListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: acceptInviteTv comes from
        // slot 11 and confirmDeathTv from slot 14, so each cast must match the widget type at its
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is only needed while mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind afterwards schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field changed, so no rebind is
        // queued.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
