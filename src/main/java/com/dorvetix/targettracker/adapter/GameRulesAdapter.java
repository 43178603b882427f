/*
 * Shows a caller-owned list of RulesGameTypeBasedResp as view_game_rule_item rows. Each check box
 * state is derived from the rule's selectedOrNot text, and whether it can be clicked comes from
 * the isAdmin flag fixed at construction. A tap only reports the position. The caller changes the
 * rule and notifies the adapter, and the next bind shows the state from the model.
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
import com.dorvetix.targettracker.databinding.ViewGameRuleItemBinding;
import com.dorvetix.targettracker.responseModel.RulesGameTypeBasedResp;

import java.util.ArrayList;

/**
 * Rules with a check box that is ticked when the rule's selectedOrNot is "Select". Only an admin
 * ("Y") can tick; a tap reports the position, and the listener updates the rule.
 */
public class GameRulesAdapter extends RecyclerView.Adapter<GameRulesAdapter.ViewHolder> {

    private Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<RulesGameTypeBasedResp> ruleList;
    /**
     * This is compared with "Y" only. Any other value, including null, leaves every check box
     * disabled.
     */
    String isAdmin;
    public MyClickListener myClickListener;

    public GameRulesAdapter(Context ctx, ArrayList<RulesGameTypeBasedResp> rule_list, String is_admin, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        ruleList = rule_list;
        isAdmin = is_admin;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGameRuleItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_game_rule_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ruleItemBinding.ruleNameTv.setText(ruleList.get(position).getRuleDescription());
        // "Select".equals is null-safe and case-sensitive, so "select" or null shows as unticked.
        holder.ruleItemBinding.ruleCb.setChecked("Select".equals(ruleList.get(position).getSelectedOrNot()));
        // A disabled CheckBox does not fire clicks, so for a non-admin the listener below never
        // runs.
        holder.ruleItemBinding.ruleCb.setEnabled("Y".equals(isAdmin));

        holder.ruleItemBinding.ruleCb.setTag(position);
        // A CheckBox toggles itself before this listener runs. The model stays unchanged until the
        // listener updates it, and a rebind sets the box from the model again.
        holder.ruleItemBinding.ruleCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClickListener.onItemClick(Integer.parseInt(v.getTag().toString()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so rules added or removed by the caller show after
        // a notify call.
        return ruleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGameRuleItemBinding ruleItemBinding;

        ViewHolder(ViewGameRuleItemBinding ruleItemBinding) {
            super(ruleItemBinding.getRoot());
            this.ruleItemBinding = ruleItemBinding;
        }
    }

    public interface MyClickListener {
        void onItemClick(int selected_pos);
    }
}
