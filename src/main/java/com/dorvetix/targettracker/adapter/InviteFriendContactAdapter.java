/*
 * Shows a list of contacts in a RecyclerView, one data-bound invite_friend_item row per
 * InviteFriendReq, with name, first letter, phone number and a checkbox. Each bind fills the row
 * from the shared contact list. A checkbox tap is passed to the caller's MyClickListener as the
 * row position, and the adapter never changes the list or its checked flags itself.
 */
package com.dorvetix.targettracker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.InviteFriendItemBinding;
import com.dorvetix.targettracker.requestModel.InviteFriendReq;

import java.util.ArrayList;

public class InviteFriendContactAdapter extends RecyclerView.Adapter<InviteFriendContactAdapter.ViewHolder> {

    private Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Held by reference and not copied, so the caller's later changes to this list show up on the
     * next bind, and getItemCount reads its current size.
     */
    ArrayList<InviteFriendReq> contactList;
    public MyClickListener myClickListener;


    public InviteFriendContactAdapter(Context ctx, ArrayList<InviteFriendReq> contact_list,
                                   MyClickListener listner) {

        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        contactList = contact_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        InviteFriendItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.invite_friend_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.friendItemBinding.contactNameTv.setText(contactList.get(position).getInvName());
        // Only a non-empty name is cut to its first character, so "Maria" gives "M". A null or
        // empty name is passed to the letter view as it is.
        if (!TextUtils.isEmpty(contactList.get(position).getInvName()))
            holder.friendItemBinding.contactFirstLetterTv.setText(contactList.get(position).getInvName().substring(0, 1));
        else
            holder.friendItemBinding.contactFirstLetterTv.setText(contactList.get(position).getInvName());
        holder.friendItemBinding.phoneNoTv.setText(contactList.get(position).getInvPhone());

        // Both branches set the box, so a recycled row never keeps the checked state of the
        // contact it showed before.
        if (contactList.get(position).getCheckedStatus()) {
            holder.friendItemBinding.contactCb.setChecked(true);
        } else {
            holder.friendItemBinding.contactCb.setChecked(false);
        }

        // The position is stored on the view at each bind and read back on click, so a recycled
        // checkbox reports the row it shows now rather than an older one.
        holder.friendItemBinding.contactCb.setTag(position);
        holder.friendItemBinding.contactCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                myClickListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        InviteFriendItemBinding friendItemBinding;

        ViewHolder(InviteFriendItemBinding friendItemBinding) {
            super(friendItemBinding.getRoot());
            this.friendItemBinding = friendItemBinding;
        }
    }

    public interface MyClickListener {
        void onItemClick(int position);
    }
}
