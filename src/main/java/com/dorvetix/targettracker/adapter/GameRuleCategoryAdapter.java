/*
 * Shows a caller-owned list of CommonDataTypeResp as horizontal rule-category tabs, each with a
 * name and an icon chosen by name. The adapter holds one piece of state, selectedPos, which
 * decides which title is dark. A tap changes selectedPos, rebinds every row so only one tab looks
 * selected, and then tells MyClickListener the position and the list name, so the caller can load
 * that category's rules.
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
import com.dorvetix.targettracker.databinding.CustomTabRuleBinding;
import com.dorvetix.targettracker.responseModel.CommonDataTypeResp;

import java.util.ArrayList;

/**
 * The rule category tabs. The tapped tab is drawn as selected and reported with its position and
 * list name. The first tab starts selected.
 */
public class GameRuleCategoryAdapter extends RecyclerView.Adapter<GameRuleCategoryAdapter.ViewHolder> {

    private Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<CommonDataTypeResp> categoryList;
    public MyClickListener myClickListener;
    /**
     * This is an index into categoryList. It starts at 0 whether or not the list has items; with
     * an empty list nothing is bound, so it is never read.
     */
    private int selectedPos = 0;

    public GameRuleCategoryAdapter(Context ctx, ArrayList<CommonDataTypeResp> category_list, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        categoryList = category_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomTabRuleBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.custom_tab_rule, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same name is used for the title, the icon choice, and the value sent to the
        // listener.
        String category = categoryList.get(position).getListName();
        holder.tabRuleBinding.tabTitleTv.setText(category);

        // The four known categories have an icon of their own; any other keeps the general one.
        if ("Kills".equalsIgnoreCase(category)) {
            holder.tabRuleBinding.tabItemIv.setImageResource(R.drawable.ic_kills_rule);
        } else if ("SafeZones".equalsIgnoreCase(category)) {
            holder.tabRuleBinding.tabItemIv.setImageResource(R.drawable.ic_safe_zone_rule);
        } else if ("Weapons".equalsIgnoreCase(category)) {
            holder.tabRuleBinding.tabItemIv.setImageResource(R.drawable.ic_weapons_rule);
        } else {
            holder.tabRuleBinding.tabItemIv.setImageResource(R.drawable.ic_general_rule);
        }

        // The selected tab's title is dark, the others grey.
        if (position == selectedPos) {
            holder.tabRuleBinding.tabTitleTv.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        } else {
            holder.tabRuleBinding.tabTitleTv.setTextColor(mContext.getResources().getColor(R.color.or_grey_color));
        }

        holder.tabRuleBinding.llTabItem.setTag(position);
        holder.tabRuleBinding.llTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped position comes from the tag set at bind time.
                selectedPos = Integer.parseInt(v.getTag().toString());
                // A full rebind is needed so the tab that was selected before turns grey.
                // Otherwise two titles would look selected.
                notifyDataSetChanged();
                // For example, tapping the third tab sets tag 2 and selectedPos 2, makes only row
                // 2's title dark, and calls onItemClick(2, name at index 2).
                myClickListener.onItemClick(selectedPos, categoryList.get(selectedPos).getListName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the caller's list at the time of each query.
        return categoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CustomTabRuleBinding tabRuleBinding;

        ViewHolder(CustomTabRuleBinding tabRuleBinding) {
            super(tabRuleBinding.getRoot());
            this.tabRuleBinding = tabRuleBinding;
        }
    }

    public interface MyClickListener {
        void onItemClick(int selected_pos, String type_data);
    }
}
