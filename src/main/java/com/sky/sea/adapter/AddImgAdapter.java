/*
 * Shows the picked picture paths from a list held by reference and appends an add cell while fewer
 * than maxNum are picked. Glide loads each picture into its cell. A tap on a delete mark passes
 * the cell's position to OnPicDeleteListener, which must change the list and refresh the adapter
 * itself.
 */
package com.sky.sea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.novel.jalvilia.R;

import java.util.List;

/**
 * The picked pictures of a post, then one "add" cell while fewer than maxNum are picked. Each
 * picture has a delete mark that reports its index in the list.
 */
public class AddImgAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    private final int maxNum;
    private OnPicDeleteListener onPicDeleteListener;

    public interface OnPicDeleteListener {
        void onPicDelete(int index);
    }

    public AddImgAdapter(Context context, List<String> list, int maxNum) {
        this.context = context;
        this.list = list;
        this.maxNum = maxNum;
    }

    public void setOnPicDeleteListener(OnPicDeleteListener onPicDeleteListener) {
        this.onPicDeleteListener = onPicDeleteListener;
    }

    @Override
    public int getCount() {
        // With maxNum 9, three pictures give four cells (the last is the add cell), while nine
        // pictures give nine cells and no add cell.
        return list.size() < maxNum ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data item, so it returns null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_img_layout, parent, false);
        }
        ImageView ivImg = convertView.findViewById(R.id.iv_img);
        ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
        if (position < list.size()) {
            Glide.with(context).load(list.get(position)).into(ivImg);
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                // position is the index into list, because the pictures come before the add cell.
                if (onPicDeleteListener != null) onPicDeleteListener.onPicDelete(position);
            });
        } else {
            // A recycled picture cell can become the add cell, so the image is replaced and the
            // delete mark hidden here.
            ivImg.setImageResource(android.R.drawable.ic_input_add);
            ivDelete.setVisibility(View.GONE);
        }
        return convertView;
    }
}
