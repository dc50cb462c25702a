/*
 * Shows a device's key description screen. The first of bd's big images becomes the main picture,
 * a KeyDescriptionAdapter fills the list, and back is the only action.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.content.Context;
import android.view.View;

import com.lornerix.newuieasyc.adapter.KeyDescriptionAdapter;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.KeyDesBean;
import com.lornerix.newuieasyc.databinding.ActivityKeyDescriptionBinding;

import java.util.ArrayList;
import java.util.List;

public class KeyDescriptionActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext = this;
    private ActivityKeyDescriptionBinding binding;
    private List<KeyDesBean> mData;
    private KeyDescriptionAdapter keyDescriptionAdapter;

    @Override
    protected void initView() {
        binding = ActivityKeyDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();

        // getBigimages must hold at least one entry, or indexing [0] throws.
        binding.mainPic.setImageResource(bd.getBigimages()[0]);

        mData = new ArrayList<>();
        // Adds one bean per key image, and every bean gets the complete image and text arrays, not
        // the entry at i. The text array's length does not affect the count.
        for (int i = 0; i < bd.getKeydesImage().length; i++) {
            mData.add(new KeyDesBean(bd.getKeydesImage(), bd.getKeydesText()));
        }
        keyDescriptionAdapter = new KeyDescriptionAdapter(mContext, mData);
        binding.listview.setAdapter(keyDescriptionAdapter);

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

    @Override
    protected String getClassName() {
        return "KeyDescriptionActivity";
    }
}
