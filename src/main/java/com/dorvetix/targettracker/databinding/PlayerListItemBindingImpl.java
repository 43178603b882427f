/*
 * Concrete binding for player_list_item that locates the layout's views and runs an empty rebind
 * cycle. The static table gives ten view ids slots 1 to 10 in the array that mapBindings fills,
 * and slot 0 holds the root card. The private constructor casts those slots into the superclass
 * fields. The class stores no variables and observes no fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.dorvetix.targettracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvetix.targettracker.R;

public class PlayerListItemBindingImpl extends PlayerListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indexes into the Object[] from mapBindings; the size 11 passed to it is these
        // ten slots plus the root in slot 0.
        sViewsWithIds.put(R.id.playerNameTv, 1);
        sViewsWithIds.put(R.id.playerUserCard, 2);
        sViewsWithIds.put(R.id.userProfileIv, 3);
        sViewsWithIds.put(R.id.llPurchaseStatus, 4);
        sViewsWithIds.put(R.id.llInAppPurchase, 5);
        sViewsWithIds.put(R.id.inAppPurchasePaidTv, 6);
        sViewsWithIds.put(R.id.inAppPurchaseNotPaidTv, 7);
        sViewsWithIds.put(R.id.llGameFee, 8);
        sViewsWithIds.put(R.id.gameFeePaidTv, 9);
        sViewsWithIds.put(R.id.gameFeeNotPaidTv, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PlayerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array in a single walk of root and hands it to the private constructor,
        // so every cast reads from the same lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlayerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots look shuffled. For
        // example, the first parameter, gameFeeNotPaidTv, takes bindings[10] because the table
        // maps R.id.gameFeeNotPaidTv to 10. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout gave the root view; setRootTag then records this binding on
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, leaving mDirtyFlags at 1 until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this class uses.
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
        // Nothing is stored; the method reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings reads makes it report false
            // afterwards; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
