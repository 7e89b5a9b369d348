/*
 * Backs a GridView with a list of Item. Count and items come straight from the held list, and item
 * ids are positions. Each cell view is inflated once and reused when the grid recycles it, then
 * gets its item's image URL loaded by Picasso. The list is held by reference, so it is the
 * caller's list that the grid shows, and setGridData swaps in another.
 */
package com.S.wallpaper.love.hd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.S.wallpaper.love.hd.R;
import com.S.wallpaper.love.hd.model.Item;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Fills each grid cell, inflated from the given layout, with its item's image.
 */
public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private int layoutResourceId;
    /**
     * Shared with the caller, not copied; the caller's changes show after notifyDataSetChanged.
     */
    private ArrayList<Item> mGridData;

    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> gridData) {
        this.mContext = context;
        this.layoutResourceId = layoutResourceId;
        this.mGridData = gridData;
    }

    /**
     * Shows the given list. The screens hand in the list they gave the constructor, so it is
     * taken as it is rather than copied into the old one (clearing that would empty both).
     */
    public void setGridData(ArrayList<Item> gridData) {
        this.mGridData = gridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public Item getItem(int position) {
        return mGridData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions as ids stay meaningful only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the GridView adds the returned view itself; recycled
            // views skip this inflation.
            convertView = LayoutInflater.from(mContext).inflate(layoutResourceId, parent, false);
        }
        // Looked up on every call, with no holder cache; the cell layout reuses the details
        // screen's image id.
        ImageView imageView = convertView.findViewById(R.id.activity_details_iv_image);
        // Picasso cancels any pending load aimed at the same ImageView, so a recycled cell does
        // not end up with its previous item's image.
        Picasso.with(mContext).load(getItem(position).getImage()).into(imageView);
        return convertView;
    }
}
