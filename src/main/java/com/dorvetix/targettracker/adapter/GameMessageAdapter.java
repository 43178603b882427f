/*
 * Shows a caller-owned list of GameMessageResp as message_list_item rows. A tap anywhere on a row
 * is passed to MyClickListener as that row's position. Rows are recycled, so each bind sets the
 * text, the date and the tag tint, and clears the tint when the message has no colour.
 */
package com.dorvetix.targettracker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.MessageListItemBinding;
import com.dorvetix.targettracker.responseModel.GameMessageResp;

import java.util.ArrayList;

/**
 * The messages of a game: text, date and a tag tinted with the message's colour.
 */
public class GameMessageAdapter extends RecyclerView.Adapter<GameMessageAdapter.ViewHolder> {

    private Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<GameMessageResp> messageList;
    public MyClickListener myClickListener;

    public GameMessageAdapter(Context ctx, ArrayList<GameMessageResp> message_list, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        messageList = message_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageListItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.message_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.messageListItemBinding.messageTv.setText(messageList.get(position).getGameMessage());
        // The date text is shown as the model gives it, with no reformatting.
        holder.messageListItemBinding.messageDateTv.setText(messageList.get(position).getGameMessageCreatedDate());
        // Color.parseColor throws on text that is not a colour such as "#RRGGBB".
        if (!TextUtils.isEmpty(messageList.get(position).getMessageColor())) {
            holder.messageListItemBinding.messageTagIv.setColorFilter(Color.parseColor(messageList.get(position).getMessageColor()));
        } else {
            // Without this, a recycled row would keep the tint of the message it showed before.
            holder.messageListItemBinding.messageTagIv.clearColorFilter();
        }

        // The whole row root carries the tag, so a tap anywhere on the row counts.
        holder.messageListItemBinding.getRoot().setTag(position);
        holder.messageListItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position from bind time, which is an index into the caller's list.
                myClickListener.onItemClick(Integer.parseInt(v.getTag().toString()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is empty.
        return messageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        MessageListItemBinding messageListItemBinding;

        ViewHolder(MessageListItemBinding messageListItemBinding) {
            super(messageListItemBinding.getRoot());
            this.messageListItemBinding = messageListItemBinding;
        }
    }

    public interface MyClickListener {
        void onItemClick(int selected_pos);
    }
}
