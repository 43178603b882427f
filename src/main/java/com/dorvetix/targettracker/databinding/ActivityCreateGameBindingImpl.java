/*
 * Concrete binding for activity_create_game that finds its fourteen id-tagged views in one pass
 * and stores them in the parent's fields. A static table gives each view id an index in the array
 * that mapBindings fills, and index 0 holds the NestedScrollView root. The private constructor
 * casts each slot and passes the slots in the parent's order. The layout has no variables or
 * expressions, so the dirty-flag methods only schedule a pass that clears the flag and never
 * touches a view.
 */
package com.dorvetix.targettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public class ActivityCreateGameBindingImpl extends ActivityCreateGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes start at 1 because the root takes slot 0 and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createGameBackIv, 1);
        sViewsWithIds.put(R.id.gamePictureIv, 2);
        sViewsWithIds.put(R.id.gameNameEdt, 3);
        sViewsWithIds.put(R.id.gameTypeSpn, 4);
        sViewsWithIds.put(R.id.llPlayerSize, 5);
        sViewsWithIds.put(R.id.teamSizeEdt, 6);
        sViewsWithIds.put(R.id.gamePlayTypeSpn, 7);
        sViewsWithIds.put(R.id.llNoDaysPerKill, 8);
        sViewsWithIds.put(R.id.maxNoDaysEdt, 9);
        sViewsWithIds.put(R.id.llPointAwarded, 10);
        sViewsWithIds.put(R.id.pointsPerKillEdt, 11);
        sViewsWithIds.put(R.id.startDateTv, 12);
        sViewsWithIds.put(R.id.entryFeeEdt, 13);
        sViewsWithIds.put(R.id.submitTv, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCreateGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the root at 0 plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, entryFeeEdt sits in
        // slot 13 but is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout carried for view mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. This call
        // lowers it to 0x1 and schedules the first pass that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, which matches the count of 0 passed to the parent, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
