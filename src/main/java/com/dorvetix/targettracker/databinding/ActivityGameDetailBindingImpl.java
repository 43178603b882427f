/*
 * Concrete binding for activity_game_detail that maps its forty-five id-tagged views in one pass
 * and passes them to the parent's fields. A static table assigns each id a slot in the array
 * filled by mapBindings, and slot 0 is the RelativeLayout root. The private constructor casts the
 * slots into the parent's parameter order. Because the layout declares no variables or
 * expressions, invalidation only schedules a pass whose executeBindings clears the dirty flag
 * without touching any view.
 */
package com.dorvetix.targettracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and the root is left out because it
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameOverviewBackIv, 1);
        sViewsWithIds.put(R.id.llAdminDetail, 2);
        sViewsWithIds.put(R.id.adminTypeTv, 3);
        sViewsWithIds.put(R.id.overviewUserNameTv, 4);
        sViewsWithIds.put(R.id.gameImageFrame, 5);
        sViewsWithIds.put(R.id.overviewGameIv, 6);
        sViewsWithIds.put(R.id.captureImage, 7);
        sViewsWithIds.put(R.id.overviewGameNameTv, 8);
        sViewsWithIds.put(R.id.llCurrentRound, 9);
        sViewsWithIds.put(R.id.currentRoundTv, 10);
        sViewsWithIds.put(R.id.llInvitedPlayer, 11);
        sViewsWithIds.put(R.id.invitedPlayerTv, 12);
        sViewsWithIds.put(R.id.llAcceptedPlayer, 13);
        sViewsWithIds.put(R.id.acceptedPlayerTv, 14);
        sViewsWithIds.put(R.id.llRemainingPlayer, 15);
        sViewsWithIds.put(R.id.remainingPlayerTv, 16);
        sViewsWithIds.put(R.id.llEliminatedPlayer, 17);
        sViewsWithIds.put(R.id.eliminatedPlayerTv, 18);
        sViewsWithIds.put(R.id.llCurrentTarget, 19);
        sViewsWithIds.put(R.id.currentTargetTv, 20);
        sViewsWithIds.put(R.id.gameTypeTv, 21);
        sViewsWithIds.put(R.id.llGameTimer, 22);
        sViewsWithIds.put(R.id.gameTimerHeaderTv, 23);
        sViewsWithIds.put(R.id.gameTimerTimeTv, 24);
        sViewsWithIds.put(R.id.potAmountTv, 25);
        sViewsWithIds.put(R.id.llGameWinner, 26);
        sViewsWithIds.put(R.id.gameWinnerTv, 27);
        sViewsWithIds.put(R.id.llInAppGameFee, 28);
        sViewsWithIds.put(R.id.appFeeIv, 29);
        sViewsWithIds.put(R.id.inAppPurchaseHeaderTv, 30);
        sViewsWithIds.put(R.id.gameFeeIv, 31);
        sViewsWithIds.put(R.id.gameFeeHeaderTv, 32);
        sViewsWithIds.put(R.id.llQrCode, 33);
        sViewsWithIds.put(R.id.llLogKill, 34);
        sViewsWithIds.put(R.id.logKillPicIv, 35);
        sViewsWithIds.put(R.id.llWellcomeMessage, 36);
        sViewsWithIds.put(R.id.welcomeInfoTv, 37);
        sViewsWithIds.put(R.id.inAppPurchaseTv, 38);
        sViewsWithIds.put(R.id.llUpdateMessage, 39);
        sViewsWithIds.put(R.id.gameMessageEdit, 40);
        sViewsWithIds.put(R.id.sendMessageTv, 41);
        sViewsWithIds.put(R.id.messagesRv, 42);
        sViewsWithIds.put(R.id.llPlayerRule, 43);
        sViewsWithIds.put(R.id.playerDetailsTv, 44);
        sViewsWithIds.put(R.id.rulesTv, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 46 slots, covering slot 0 for the root and 1 through 45 for the ids above. The
        // count must reach the highest index used, 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, then the slots in the parent's order. For example,
        // acceptedPlayerTv, first in that order, comes from slot 14, and gameOverviewBackIv from
        // slot 1 is the twelfth view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            );
        // The cast requires the layout's root to be a RelativeLayout, and a different root type
        // makes it throw ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping tag the root carried from the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // By now mDirtyFlags holds its all-ones initial value; this sets it to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock as in hasPendingBindings and
                // executeBindings, so a pending check never sees a half-finished update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due, and executePendingBindings can run it
            // at once instead of waiting for the scheduled one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id is answered true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
