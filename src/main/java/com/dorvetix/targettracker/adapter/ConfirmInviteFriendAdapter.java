/*
 * Shows a caller-owned ArrayList of InviteFriendReq as confirm_invite_item rows and passes each
 * Remove tap to the caller's MyClickListener as a position. The adapter keeps the list reference
 * it is given and no copy of it. getItemCount and onBindViewHolder read that same list, so the
 * owner must change that list and then notify the adapter, or the rows and the positions go out of
 * step.
 */
package com.dorvetix.targettracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.ConfirmInviteItemBinding;
import com.dorvetix.targettracker.requestModel.InviteFriendReq;

import java.util.ArrayList;

/**
 * The contacts about to be invited, each with a Remove action that reports its position. The
 * listener removes the entry from the shared list.
 */
public class ConfirmInviteFriendAdapter extends RecyclerView.Adapter<ConfirmInviteFriendAdapter.ViewHolder> {

    private Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * This is the same object the caller holds, so the caller's removals show here after a notify
     * call.
     */
    ArrayList<InviteFriendReq> inviteList;
    public MyClickListener myClickListener;

    public ConfirmInviteFriendAdapter(Context ctx, ArrayList<InviteFriendReq> invite_list, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        inviteList = invite_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfirmInviteItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.confirm_invite_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.confirmInviteItemBinding.contactNameTv.setText(inviteList.get(position).getInvName());
        holder.confirmInviteItemBinding.contactNumberTv.setText(inviteList.get(position).getInvPhone());

        // The tag holds the position from bind time, and the click parses it back to an int. After
        // a removal without a rebind, older rows still report their old positions.
        holder.confirmInviteItemBinding.removeContactTv.setTag(position);
        holder.confirmInviteItemBinding.removeContactTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClickListener.onItemClick(Integer.parseInt(v.getTag().toString()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so an empty list shows no rows.
        return inviteList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConfirmInviteItemBinding confirmInviteItemBinding;

        ViewHolder(ConfirmInviteItemBinding confirmInviteItemBinding) {
            super(confirmInviteItemBinding.getRoot());
            this.confirmInviteItemBinding = confirmInviteItemBinding;
        }
    }

    /**
     * Receives the index into the shared list of the row whose Remove was tapped.
     */
    public interface MyClickListener {
        void onItemClick(int selected_pos);
    }
}
