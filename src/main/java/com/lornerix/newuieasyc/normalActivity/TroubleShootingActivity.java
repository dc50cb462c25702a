/*
 * Shows a header image and a list of troubleshooting entries, each joining a question, an analysis
 * and a solution taken from three arrays on bd at the same index. initView builds the list of
 * TroubleShootBean objects and hands it to TroubleShootAdaper, which fills the list view. The back
 * button only returns through onBackPressed.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.view.View;

import com.lornerix.newuieasyc.adapter.TroubleShootAdaper;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.TroubleShootBean;
import com.lornerix.newuieasyc.databinding.ActivityTroubleShootingBinding;

import java.util.ArrayList;
import java.util.List;

public class TroubleShootingActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTroubleShootingBinding binding;
    private TroubleShootAdaper troubleShootAdaper;
    private List<TroubleShootBean> mData;
    private Context mContext = this;

    @Override
    protected void initView() {
        binding = ActivityTroubleShootingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        // Uses the first element of getBigimages as the header picture.
        binding.mainPic.setImageResource(bd.getBigimages()[0]);
        mData = new ArrayList<>();
        // The question array sets the entry count, so the analyse and solve arrays need at least
        // as many elements or the loop throws on an index.
        for (int i = 0; i < bd.getTroubleshoot_question().length; i++) {
            TroubleShootBean troubleShootBean = new TroubleShootBean(bd.getTroubleshoot_question()[i], bd.getTroubleshoot_analyse()[i], bd.getTroubleshoot_solve()[i]);
            mData.add(troubleShootBean);
        }
        troubleShootAdaper = new TroubleShootAdaper(mContext, mData);
        binding.listview.setAdapter(troubleShootAdaper);
    }

    @Override
    protected String getClassName() {
        return "TroubleShootingActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.back)) {
            onBackPressed();
        }
    }


    public void eventbind() {
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
