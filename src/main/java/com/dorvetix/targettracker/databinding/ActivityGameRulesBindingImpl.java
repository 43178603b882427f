/*
 * Builds the game rules binding in two steps: the public constructor has mapBindings walk the
 * inflated tree into an array indexed by the static id-to-slot table, and the private constructor
 * casts those slots into the superclass view fields and the root field. After that, binding state
 * is one dirty flag, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the object's own lock.
 */
package com.dorvetix.targettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * The activity_game_rules layout has no variables, so this binding only finds and holds views.
 * Visibility and text are set by the activity.
 */
public class ActivityGameRulesBindingImpl extends ActivityGameRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids run from 1 to 8 and mapBindings is given 9 slots.
        sViewsWithIds.put(R.id.addRuleBackIv, 1);
        // For example, addRuleTitleTv lands in bindings[2] and becomes the third view argument of
        // the super call, after addNewRuleTv from bindings[7] and addRuleBackIv from bindings[1].
        sViewsWithIds.put(R.id.addRuleTitleTv, 2);
        // Three RecyclerViews sit in slots 3, 5 and 6, so a swapped index among them still passes
        // the cast and hands the wrong list to a field.
        sViewsWithIds.put(R.id.ruleCategoryRv, 3);
        sViewsWithIds.put(R.id.ruleUpdateInfoTv, 4);
        sViewsWithIds.put(R.id.rulesRv, 5);
        sViewsWithIds.put(R.id.customRuleRv, 6);
        sViewsWithIds.put(R.id.addNewRuleTv, 7);
        sViewsWithIds.put(R.id.submitRuleBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must stay one more than the highest slot in the table, or the array has no room
        // for slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGameRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each index must
        // match its id in the static map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carried a layout tag that let mapBindings recognise it; clearing it frees the
        // plain tag, and setRootTag then stores this binding on the root so it can be fetched from
        // the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending even though nothing is bound, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
