/*
 * Sorts a flat list of help entries into two row kinds and picks each row's layout from whether
 * its entry has content. Headers get their title; item rows get title and content. One flag, set
 * by setAdress, is read by every item row when it is bound and when it is tapped. It switches
 * between showing the content in place and opening it on tap.
 */
package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.api.response.HelpContentListResponse;
import com.norverio.air.ui.activity.HelpDetailActivity;

/**
 * Articles of one help topic. An entry without content is a section header. For the address
 * topic each row shows its content in place; for the others a tap on an article opens its
 * content in HelpDetailActivity.
 */
public class HelpCenterListAdapter extends ListBaseAdapter<HelpContentListResponse.HelpContent> {

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than TYPE_HEADER yields an item row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Read when a row is bound or tapped, not when set, so rows already on screen keep their old
     * content visibility until they are bound again.
     */
    private boolean isAdress = false;

    public HelpCenterListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setAdress(boolean isAdress) {
        this.isAdress = isAdress;
    }

    @Override
    public int getItemViewType(int position) {
        // Only null marks a header; an entry whose content is "" still becomes an item row and,
        // outside the address topic, a tap opens it with that empty text.
        return getItem(position).getContent() == null ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_view_help_content_header, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_view_help_content_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; this matches
        // onCreateViewHolder, which creates one holder class per type.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_help_header.setText(getItem(position).getTitle());
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_help_header;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tv_help_header = (TextView) itemView.findViewById(R.id.tv_help_header);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_help_content_title;
        TextView tv_help_content;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_help_content_title = (TextView) itemView.findViewById(R.id.tv_help_content_title);
            tv_help_content = (TextView) itemView.findViewById(R.id.tv_help_content);
            // Registered once per holder; the position is looked up at tap time because the same
            // holder is reused for other rows.
            itemView.setOnClickListener(this);
        }

        void bind(int position) {
            HelpContentListResponse.HelpContent item = getItem(position);
            tv_help_content_title.setText(item.getTitle());
            tv_help_content.setText(item.getContent());
            // The content text is always set but only shown for the address topic; elsewhere only
            // the title shows and the content is reached by tapping.
            tv_help_content.setVisibility(isAdress ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or the data has changed before
            // layout caught up; the tap is then ignored instead of reading an index that may not
            // match the row.
            int position = getAdapterPosition();
            if (isAdress || position == RecyclerView.NO_POSITION) {
                return;
            }
            HelpDetailActivity.launch(mContext, getItem(position).getContent());
        }
    }
}
