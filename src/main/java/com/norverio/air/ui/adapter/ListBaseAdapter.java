/*
 * Base adapter that keeps RecyclerView rows in a list and pairs each change to that list with the
 * matching RecyclerView notification. Subclasses supply the view holders and read rows through
 * getItem. Most mutators are synchronized on the adapter, and every one of them notifies the
 * RecyclerView, so calls belong on the main thread.
 */
package com.norverio.air.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter {
    protected RecyclerView mRecyclerView;
    protected LayoutInflater mInflater;
    protected Activity mContext;
    /**
     * Owned by the adapter: setData and addAll copy elements into it, while getData hands out this
     * same list.
     */
    protected List<T> data = new ArrayList<>();

    public ListBaseAdapter(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        // The RecyclerView must have been created with an Activity context, or this cast throws
        // ClassCastException.
        mContext = (Activity) mRecyclerView.getContext();
        mInflater = LayoutInflater.from(mContext);
    }

    public synchronized List<T> getData() {
        return data;
    }

    public synchronized void setData(List<T> data) {

        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();

    }

    public synchronized void setItem(int position, T obj) {

        data.set(position, obj);
        notifyItemChanged(position);

    }

    public synchronized void addItem(T obj) {

        data.add(obj);
        // The new item is the last one, so its index is the size minus one after the add.
        notifyItemInserted(data.size() - 1);
    }

    public synchronized void addItem(int position, T obj) {

        data.add(position, obj);
        notifyItemInserted(position);
    }

    public synchronized void addAll(List<T> data) {

        this.data.addAll(data);
        notifyDataSetChanged();

    }

    public synchronized void addAll(int position, List<T> data) {

        this.data.addAll(position, data);
        notifyDataSetChanged();
    }


    public synchronized void removeItem(T obj) {
        // The index is read before removal because it is the position the RecyclerView has to
        // drop.
        int position = data.indexOf(obj);
        data.remove(obj);
        notifyItemRemoved(position);
    }

    public synchronized void removeItem(int position) {

        data.remove(position);
        notifyItemRemoved(position);
    }

    public synchronized void removeAll(List<T> obj) {
        data.removeAll(obj);
        notifyDataSetChanged();
    }

    public void removeAll() {
        data.clear();
        notifyDataSetChanged();
    }


    public synchronized void swap(int from, int to) {

        Collections.swap(data, from, to);
        // Uses a full refresh rather than a move notification.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void getValue(EditText editText, String value) {
        if (TextUtils.isEmpty(value)) {
            editText.setText("");
        } else {
            editText.setText(value);
        }
    }

    public String getValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }


    }

}
