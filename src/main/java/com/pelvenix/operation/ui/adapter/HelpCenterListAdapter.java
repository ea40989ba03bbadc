/*
 * Sorts each help entry into one of two row kinds by whether its content is null. The view type,
 * the layout, which text view gets the title and whether the content shows all repeat that same
 * test, so they cannot disagree. One holder class serves both layouts. The isAdress flag is read
 * again at every bind and tap, and rows already on screen keep their current visibility until they
 * are bound again.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.HelpContentListResponse;

/**
 * Articles of one help topic. An entry without content is a section header. For the address
 * topic each row shows its content; for the others a tap on an article shows or hides it.
 */
public class HelpCenterListAdapter extends ListBaseAdapter<HelpContentListResponse.HelpContent> {

    private boolean isAdress = false;

    public HelpCenterListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setAdress(boolean isAdress) {
        this.isAdress = isAdress;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header (null content) and type 1 an article; onCreateViewHolder and onClick
        // both rely on these two values.
        return getData().get(position).getContent() == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(viewType == 0 ? R.layout.air_view_help_content_header
                : R.layout.air_view_help_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(getData().get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_help_header;
        TextView tv_help_content_title;
        TextView tv_help_content;

        ItemViewHolder(View itemView) {
            super(itemView);
            // bind sets text on all three views whatever the view type, so both layouts need all
            // three ids or bind will throw.
            tv_help_header = (TextView) itemView.findViewById(R.id.tv_help_header);
            tv_help_content_title = (TextView) itemView.findViewById(R.id.tv_help_content_title);
            tv_help_content = (TextView) itemView.findViewById(R.id.tv_help_content);
            itemView.setOnClickListener(this);
        }

        void bind(HelpContentListResponse.HelpContent item) {
            boolean header = item.getContent() == null;
            tv_help_header.setText(header ? item.getTitle() : null);
            tv_help_content_title.setText(header ? null : item.getTitle());
            // Written for headers too (as null), so a reused view never keeps an article's old
            // text.
            tv_help_content.setText(item.getContent());
            // Reset on every bind, which also folds back a row expanded by an earlier tap when its
            // view is reused.
            tv_help_content.setVisibility(isAdress && !header ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Headers never toggle, and in the address mode the content is already always shown.
            if (!isAdress && getItemViewType() == 1) {
                // The expanded state lives only in the view, not in the entry, so a row scrolled
                // away and back comes back collapsed.
                tv_help_content.setVisibility(tv_help_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }
}
