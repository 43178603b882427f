/*
 * Wraps the views of the log-kill update dialog: the close icon, the option header, a photo row
 * with its image and label, the info text, and the save, confirm and dispute texts. The static map
 * gives each of the nine ids a slot from 1 to 9, and mapBindings collects them with the
 * LinearLayout root at slot 0. The private constructor passes them to the parent in its parameter
 * order rather than slot order. It then clears the root's lookup tag, registers on the root and
 * requests one binding pass, which has no expressions to evaluate.
 */
package com.dorvetix.targettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * The log_kill_update_dialog layout declares no variables, so this binding only maps views.
 */
public class LogKillUpdateDialogBindingImpl extends LogKillUpdateDialogBinding {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1 and mapBindings is given 10 slots.
        sViewsWithIds.put(R.id.logKillCloseIv, 1);
        sViewsWithIds.put(R.id.chooseOptionHeaderTv, 2);
        // llPhoto is a container and is later cast to LinearLayout, so the layout must declare it
        // as one.
        sViewsWithIds.put(R.id.llPhoto, 3);
        sViewsWithIds.put(R.id.uploadPicIv, 4);
        sViewsWithIds.put(R.id.uploadPhotoTv, 5);
        sViewsWithIds.put(R.id.logKillInfoTv, 6);
        sViewsWithIds.put(R.id.saveLogKillTv, 7);
        sViewsWithIds.put(R.id.confirmLogKillTv, 8);
        sViewsWithIds.put(R.id.disputeLogKillTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LogKillUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array covers slots 0 to 9; if a slot were added to the map, this count would have to
        // grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * For example, slot 2 (chooseOptionHeaderTv) goes first and slot 8 (confirmLogKillTv) second.
     * Six of the nine views are TextViews, so a wrong index compiles and only shows up as swapped
     * texts.
     */
    private LogKillUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; each index is the slot of that id above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // If the root is not a LinearLayout, this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked this root during lookup.
        this.mboundView0.setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules one empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Queues the pass for the next frame, not synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
