/*
 * Maps the invite friends layout into its binding: the public constructor collects views into a
 * 16-slot array via mapBindings and the static table, and the private constructor hands them,
 * cast, to the superclass in its parameter order. With no expressions, the rest of the class only
 * manages one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.dorvetix.targettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * The activity_invite_friends layout declares no variables, so this binding only maps views. The
 * activity switches the panels and fills the lists.
 */
public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids run from 1 to 15 and mapBindings is given 16 slots.
        sViewsWithIds.put(R.id.playersBackIv, 1);
        // Seven TextViews occupy slots 2, 3, 4, 6, 11, 13 and 15, so only the index, never the
        // cast, keeps each one in its own field.
        sViewsWithIds.put(R.id.allContactTv, 2);
        sViewsWithIds.put(R.id.nonContactTv, 3);
        sViewsWithIds.put(R.id.prevContactTv, 4);
        sViewsWithIds.put(R.id.rlContact, 5);
        sViewsWithIds.put(R.id.addContactTv, 6);
        sViewsWithIds.put(R.id.inviteContactRv, 7);
        sViewsWithIds.put(R.id.llNonContact, 8);
        // nameEdt takes slot 9 and mobileNoEdt slot 10, yet the super call passes bindings[10]
        // before bindings[9] because mobileNoEdt comes first among the superclass parameters; both
        // are EditText, so a swap would compile and run while routing the typed name into the
        // number field.
        sViewsWithIds.put(R.id.nameEdt, 9);
        sViewsWithIds.put(R.id.mobileNoEdt, 10);
        sViewsWithIds.put(R.id.addNonContactTv, 11);
        sViewsWithIds.put(R.id.rlPrevContact, 12);
        sViewsWithIds.put(R.id.addPrevContactTv, 13);
        sViewsWithIds.put(R.id.prevContactRv, 14);
        sViewsWithIds.put(R.id.confirmInviteFriendTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each index must
        // match its id in the static map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag mapBindings used to find the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing bit 0 replaces any earlier value, including the all-ones start value,
                // and requestRebind leads to executeBindings clearing it.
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
        // The layout has no variables, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the super constructor, so no observable ever reports a
        // change here.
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
