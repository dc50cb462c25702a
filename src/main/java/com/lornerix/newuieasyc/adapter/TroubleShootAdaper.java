/*
 * Supplies troubleshooting rows to an adapter view from the list of TroubleShootBean passed in.
 * getCount and getItem read that list directly. getView inflates a row binding once for each
 * recycled view and then sets the question, analysis and solution texts from the bean at that
 * position. The list is kept by reference, so edits to it show the next time the view asks for
 * rows.
 */
package com.lornerix.newuieasyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornerix.newuieasyc.bean.TroubleShootBean;
import com.lornerix.newuieasyc.databinding.ListTroubleshootItemBinding;

import java.util.List;

/**
 * One row per bean: question, analysis and solution string resources.
 */
public class TroubleShootAdaper extends BaseAdapter {
    private Context mContext;
    private List<TroubleShootBean> mData;

    public TroubleShootAdaper(Context context, List<TroubleShootBean> data) {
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
        // The id is the position itself, so it follows a row's place rather than its content.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListTroubleshootItemBinding binding;
        // With no view to recycle, a binding is inflated and kept as the view's tag. The else
        // branch depends on that tag being a ListTroubleshootItemBinding.
        if (convertView == null) {
            binding = ListTroubleshootItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListTroubleshootItemBinding) convertView.getTag();
        }
        // The three texts are set on every call, including on reused rows, so no text from an
        // earlier row stays behind.
        TroubleShootBean troubleShootBean = mData.get(position);
        binding.itemQuestion.setText(troubleShootBean.getQuestion());
        binding.itemAnalyse.setText(troubleShootBean.getAnalyse());
        binding.itemSolve.setText(troubleShootBean.getSolve());
        return convertView;
    }
}
