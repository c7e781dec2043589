/*
 * The adapter holds its items only in mDataList. getItemCount follows the list's size, and
 * subclasses bind rows from getDataList.
 */
package com.alratec.zjhj.util.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items (dataList). setData copies the given list and redraws.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    private List<T> mDataList = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public List<T> getDataList() {
        // This is the live list: changing it directly needs a notify call from the caller.
        return mDataList;
    }

    public void setData(List<T> list) {
        // The copy keeps later changes to the caller's list out of the adapter. Null gives an
        // empty list.
        mDataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
