/*
 * Feeds an adapter view with one row per KeyDesBean in the list passed in. getCount and getItem
 * read that list directly, and getView inflates a row binding or reuses a recycled one, then fills
 * the row's icon and text. Each row reads element position from the arrays of the bean at that
 * position, so bean i needs arrays with at least i + 1 elements.
 */
package com.lornerix.newuieasyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornerix.newuieasyc.bean.KeyDesBean;
import com.lornerix.newuieasyc.databinding.ListKeydesItemBinding;

import java.util.List;

/**
 * One row per bean; each bean holds the full arrays, so row i shows element i.
 */
public class KeyDescriptionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored as given, not copied, so later changes to the list show once the view asks for counts
     * and rows again.
     */
    private List<KeyDesBean> mData;

    public KeyDescriptionAdapter(Context context, List<KeyDesBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position, so it changes if rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListKeydesItemBinding binding;
        // A null convertView means there is no old row to reuse. The binding is stored as the
        // view's tag so that later calls can cast it back in the else branch and skip inflating.
        if (convertView == null) {
            binding = ListKeydesItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListKeydesItemBinding) convertView.getTag();
        }
        KeyDesBean keyDesBean = mData.get(position);
        binding.itemIcon.setImageResource(keyDesBean.getImages()[position]);
        binding.itemText.setText(keyDesBean.getTexts()[position]);
        return convertView;
    }
}
